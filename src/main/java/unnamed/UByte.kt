package unnamed

@JvmInline
public value class UByte public constructor(private val data: Byte): Comparable<UByte> {
    /**
     * Bytes are masked to 0..255 before comparing, so a stored -1 orders above 0.
     */
    public override operator fun compareTo(other: UByte): Int = (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    // Unsigned value of the stored byte
    public override fun toString(): String = (data.toInt() and 0xFF).toString()

    public companion object {
        /**
         * A constant holding the minimum value an instance of UByte can have.
         */
        public const val MIN_VALUE: Byte = 0

        /**
         * A constant holding the maximum value an instance of UByte can have.
         */
        public const val MAX_VALUE: Byte = -1

        /**
         * The number of bytes used to represent an instance of UByte in a binary form.
         */
        public const val SIZE_BYTES: Int = Byte.SIZE_BYTES

        /**
         * The number of bits used to represent an instance of UByte in a binary form.
         */
        public const val SIZE_BITS: Int = Byte.SIZE_BITS
    }
}
