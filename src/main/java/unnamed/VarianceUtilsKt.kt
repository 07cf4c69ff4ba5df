/*
 * Maps every Variance value to its Direction: invariant, in or out.
 */
package unnamed

internal fun Variance.convertVariance(): Direction {
    return when (this) {
        Variance.INVARIANT -> Direction.INV
        Variance.IN_VARIANCE -> Direction.IN
        Variance.OUT_VARIANCE -> Direction.OUT
    }
}
