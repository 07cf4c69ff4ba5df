/*
 * Supplies, as a lambda, the log text for null content card JSON.
 */
package unnamed

internal val nullCardJsonMessage: () -> String = { "Cannot deserialize null content card json string. Returning null." }
