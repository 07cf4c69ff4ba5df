/*
 * Holds a millisecond timestamp pattern with no time zone, and a corner radius.
 */
package unnamed

val eventDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"

const val cornerRadius = 8.0F
