/*
 * Builds the log text for a failed push token update, including the token.
 */
package unnamed

internal class PushTokenErrorMessage(private val token: String?) : () -> String {
    override fun invoke() = "Failed to set the push token $token"
}
