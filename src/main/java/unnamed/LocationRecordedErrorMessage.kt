/*
 * Supplies, as a lambda, the log text for a failed location recorded event.
 */
package unnamed

internal val locationRecordedErrorMessage: () -> String = { "Failed to log location recorded event." }
