/*
 * Builds the log text for a failed attempt to set the external id.
 */
package unnamed

internal class ExternalIdErrorMessage(private val externalId: String?) : () -> String {
    override fun invoke() = "Failed to set external id to: $externalId"
}
