/*
 * Forwards each java.util.Random generator method overridden here to RandomHolder, so code typed
 * against Random draws its values from impl.
 */
package unnamed

import java.util.Random

/**
 * Wraps [RandomHolder] so it can be used as a [java.util.Random].
 *
 * @constructor Creates an instance using the specified [impl]
 */
internal class WrappedRandom(val impl: RandomHolder) : Random() {
    companion object {
        private const val serialVersionUID = 0L
    }

    var seedSet = false

    /**
     * next(bits) also goes to impl, so inherited Random methods built on next draw from impl too.
     */
    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(bound: Int): Int = impl.nextInt(bound)

    override fun nextLong(): Long = impl.nextLong()

    /**
     * setSeed never reseeds impl. A call while seedSet is false only sets the flag, and every call
     * after that throws.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        } else {
            seedSet = true
        }
    }
}
