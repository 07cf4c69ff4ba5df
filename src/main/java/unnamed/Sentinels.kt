/*
 * Holds one shared MarkerSymbol instance, exposed to Java as a static field.
 */
package unnamed

object Sentinels {
    @JvmField
    val REMOVE_PREPARED: Any = MarkerSymbol("REMOVE_PREPARED")
}
