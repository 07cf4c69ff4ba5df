/*
 * Supplies, as a lambda, the log text when the device id cannot be retrieved.
 */
package unnamed

internal val deviceIdErrorMessage: () -> String = { "Failed to retrieve the device id." }
