/*
 * Builds the warning logged when card JSON is blank, naming the user id and the serialized JSON.
 */
package unnamed

internal class EmptyCardJsonMessage(
    private val userId: String?,
    private val serializedJson: String?
) : () -> String {
    override fun invoke() = "Cannot add null or blank card json to storage. Returning. User id: $userId " +
        "Serialized json: $serializedJson"
}
