/*
 * Builds the log text for a failed feed card click, including the card id.
 */
package unnamed

internal class FeedCardClickErrorMessage(private val cardId: String?) : () -> String {
    override fun invoke(): String = "Failed to log feed card clicked. Card id: $cardId"
}
