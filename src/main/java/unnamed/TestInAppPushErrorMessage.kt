/*
 * Supplies, as a lambda, the log text for a failed test in-app message push.
 */
package unnamed

internal val testInAppPushErrorMessage = { "Error handling test in-app message push" }
