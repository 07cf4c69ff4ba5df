/*
 * Adds one card built from serialized JSON for the given user id, then republishes the cached
 * cards as a ContentCardsUpdatedEvent; blank JSON only logs a warning.
 */
package unnamed

import unnamed.BrazeLogger.Priority.W
import unnamed.BrazeLogger.brazelog

internal class AddCardToStorageAction(
    private val json: String,
    private val sdk: SdkInstanceProvider,
    private val userId: String?
) : () -> Unit {
    override fun invoke() {
        // Blank covers both empty and whitespace-only strings, and nothing after this point runs
        // for them.
        if (json.isBlank()) {
            sdk.brazelog(W, message = EmptyCardJsonMessage(userId, json))
            return
        }
        val card = bo.app.z(json)
        sdk.udm.i().a(card, userId)
        // Publish the cached cards to ContentCardsUpdatedEvent subscribers
        sdk.externalIEventMessenger.a(
            sdk.udm.i().getCachedCardsAsEvent(),
            ContentCardsUpdatedEvent::class.java
        )
    }
}
