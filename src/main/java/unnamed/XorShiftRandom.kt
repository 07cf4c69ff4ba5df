/*
 * Generates pseudo-random ints from five shifting state words plus a counter that grows by 362437
 * each step. The state must not be all zero, and the first 64 outputs are thrown away at creation.
 */
package unnamed

import java.io.Serializable

internal class XorShiftRandom constructor(
    private var stateX: Int,
    private var stateY: Int,
    private var stateZ: Int,
    private var stateW: Int,
    private var stateV: Int,
    private var addend: Int
) : RandomHolder(), Serializable {

    /**
     * For example, seed1=1 and seed2=16 give stateV=-2 and addend=1024 xor 1=1025. Because stateV
     * is the inverse of seed1, the require check always passes here.
     */
    constructor(seed1: Int, seed2: Int) : this(
        stateX = seed1,
        stateY = seed2,
        stateZ = 0,
        stateW = 0,
        stateV = seed1.inv(),
        addend = (seed1 shl 10) xor (seed2 ushr 4)
    )

    init {
        require(stateX or stateY or stateZ or stateW or stateV != 0) { "Initial state must have at least one non-zero element." }
        repeat(64) { nextInt() }
    }

    override fun nextBits(bitCount: Int): Int = takeUpperBits(nextInt(), bitCount)

    /**
     * Each call moves the words down one slot and mixes the old first word with the old last word
     * into a new last word.
     */
    override fun nextInt(): Int {
        val x = stateX
        var t = x xor (x ushr 2)
        stateX = stateY
        stateY = stateZ
        stateZ = stateW
        val v = stateV
        stateW = v
        t = t xor (t shl 1) xor v xor (v shl 4)
        stateV = t
        addend = addend + 362437
        return t + addend
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
