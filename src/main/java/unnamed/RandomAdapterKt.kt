package unnamed

import java.util.Random

/**
 * Returns the adapter's own impl when there is one, so converting back and forth avoids nesting
 * wrappers.
 */
fun KotlinRandom.asJavaRandom() : Random {
    return ((this as? RandomAdapter)?.impl) ?: WrappedRandom(this)
}

fun Random.asKotlinRandom() : KotlinRandom {
    return ((this as? WrappedRandom)?.impl) ?: PlatformRandom(this)
}

// Builds a double in [0, 1) from 26 high bits and 27 low bits (53 bits in total).
fun doubleFromParts(hi26: Int, low27: Int): Double {
    return ((hi26.toLong() shl 27) + low27) / (1L shl 53).toDouble()
}
