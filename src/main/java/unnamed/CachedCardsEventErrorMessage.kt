/*
 * Supplies, as a lambda, the log text when the cached cards event cannot be retrieved.
 */
package unnamed

internal val cachedCardsEventErrorMessage = { "Failed to retrieve the cached ContentCardsUpdatedEvent." }
