/*
 * Supplies, as a lambda, the log text used when the user dependency manager is uninitialized.
 */
package unnamed

internal val uninitializedDependencyMessage = { "User dependency manager is uninitialized. Not publishing error." }
