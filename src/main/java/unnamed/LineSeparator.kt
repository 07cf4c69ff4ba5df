/*
 * Holds the system line separator as a static field for Java callers.
 */
package unnamed

object LineSeparator {
    @JvmField
    val LINE_SEPARATOR = System.getProperty("line.separator")!!
}
