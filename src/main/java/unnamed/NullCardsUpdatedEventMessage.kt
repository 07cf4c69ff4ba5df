/*
 * Supplies, as a lambda, the log text when a null cached-cards list is returned.
 */
package unnamed

internal val nullCardsUpdatedEventMessage = { "The ContentCardsUpdatedEvent was null. Returning null for the list of cached cards." }
