package unnamed

import java.io.Serializable

/**
 * 직렬화 가능한 두 값의 쌍
 */
data class Pair3<out A, out B> (
    val first: A,
    val second: B,
) : Serializable {
    /**
     * Prints as "(1, b)" for Pair3(1, "b").
     */
    override fun toString(): String = "($first, $second)"
}
