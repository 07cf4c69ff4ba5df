/*
 * Supplies, as a lambda, the log text for a failed offline feed publish.
 */
package unnamed

internal val offlineFeedErrorMessage: () -> String = { "Failed to retrieve and publish feed from offline cache." }
