/*
 * Forwards each RandomHolder call to the java.util.Random that a subclass supplies through impl.
 */
package unnamed

import java.util.Random

abstract class RandomAdapter: RandomHolder() {
    abstract val impl: Random

    /**
     * Draws one full int from impl and hands it, with bitCount, to takeUpperBits.
     */
    override fun nextBits(bitCount: Int): Int = takeUpperBits(impl.nextInt(), bitCount)
    override fun nextBoolean(): Boolean = impl.nextBoolean()
    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }
    override fun nextDouble(): Double = impl.nextDouble()
    override fun nextFloat(): Float = impl.nextFloat()
    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(until: Int): Int = impl.nextInt(until)
    override fun nextLong(): Long = impl.nextLong()
}
