/*
 * Division rounded up for positive operands, as in 7.ceilDiv(2) = 4.
 */
package unnamed

fun Int.ceilDiv(other: Int): Int {
    return this / other + if (this % other != 0) 1 else 0
}
