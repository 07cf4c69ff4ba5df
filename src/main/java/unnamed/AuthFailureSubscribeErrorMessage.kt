/*
 * Supplies, as a lambda, the log text for a failed subscription to authentication failures.
 */
package unnamed

internal val authFailureSubscribeErrorMessage = { "Failed to add subscriber for SDK authentication failures." }
