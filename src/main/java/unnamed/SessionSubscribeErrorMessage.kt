/*
 * Supplies, as a lambda, the log text for a failed subscription to session updates.
 */
package unnamed

internal val sessionSubscribeErrorMessage = { "Failed to add subscriber for session updates." }
