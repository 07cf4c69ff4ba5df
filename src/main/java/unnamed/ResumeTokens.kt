/*
 * Declares one shared marker constant, exposed to Java as a static field.
 */
package unnamed

@JvmField
val RESUME_TOKEN: MarkerSymbol = MarkerSymbol("RESUME_TOKEN")
