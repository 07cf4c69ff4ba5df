/*
 * Three shared MarkerSymbol singletons, exposed as static fields to Java callers.
 */
package unnamed

object SentinelValues {
    @JvmField
    val NULL = MarkerSymbol("NULL")
    @JvmField
    val UNINITIALIZED = MarkerSymbol("UNINITIALIZED")
    @JvmField
    val DONE = MarkerSymbol("DONE")
}
