/*
 * Wraps a Long whose 64 bits are read as unsigned, and delegates ordering and text to
 * UnsignedUtils.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
public value class UnsignedLong (val data:Long) : Comparable<UnsignedLong> {
    override operator fun compareTo(other: UnsignedLong): Int {
        return UnsignedUtils.ulongCompare(data,other.data)
    }

    override fun toString() = UnsignedUtils.ulongToString(data)

    companion object {
        // -1L has all 64 bits set, which is the largest unsigned value.
        const val MAX_VALUE: Long = -1L
        const val MIN_VALUE: Long = 0L
        const val SIZE_BITS: Int = 64
        const val SIZE_BYTES: Int = 8
    }
}
