/*
 * Supplies, as a lambda, the log text when the current user cannot be retrieved.
 */
package unnamed

internal val currentUserErrorMessage: () -> String = { "Failed to retrieve the current user." }
