/*
 * Supplies, as a lambda, the log text for a failed feed refresh request.
 */
package unnamed

internal val feedRefreshErrorMessage = { "Failed to request refresh of feed." }
