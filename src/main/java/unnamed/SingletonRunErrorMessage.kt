/*
 * Supplies, as a lambda, the log text for an error in a singleton run that returns no result.
 */
package unnamed

internal val singletonRunErrorMessage = { "Got error in singleton run without result" }
