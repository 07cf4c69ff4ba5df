/*
 * Builds the log text for a failed push open, quoting the push id.
 */
package unnamed

internal class PushOpenLogErrorMessage(private val pushId: String?) : () -> String {
    override fun invoke() = "Failed to log push open for '$pushId'"
}
