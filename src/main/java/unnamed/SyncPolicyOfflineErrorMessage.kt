/*
 * Builds the log text for a failed attempt to change the offline sync policy.
 */
package unnamed

internal class SyncPolicyOfflineErrorMessage(
    private val offline: Boolean
) : () -> String {
    override fun invoke() = "Failed to set sync policy offline to $offline"
}
