/*
 * One shared exception instance whose stack trace is captured only once.
 */
package unnamed

object SilentException : Exception()
