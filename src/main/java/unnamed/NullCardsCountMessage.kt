/*
 * Supplies, as a lambda, the log text when a default card count is returned.
 */
package unnamed

internal val nullCardsCountMessage = { "The ContentCardsUpdatedEvent was null. Returning the default value for the card count." }
