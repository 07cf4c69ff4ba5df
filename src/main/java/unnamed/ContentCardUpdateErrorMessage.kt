/*
 * Builds the log text for a failed single-card storage update, naming the user id and the
 * serialized JSON; null values print as "null".
 */
package unnamed

internal class ContentCardUpdateErrorMessage(
    private val userId: String?,
    private val serializedJson: String?
) : () -> String {
    override fun invoke() = "Failed to update ContentCard storage provider with single card update. User id: $userId" +
        " Serialized json: $serializedJson"
}
