/*
 * Supplies, as a lambda, the log text for a session request made with a null activity.
 */
package unnamed

internal val nullActivityMessage = { "Cannot open session with null activity." }
