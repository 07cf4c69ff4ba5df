package unnamed

/**
 * Builds Pair3, not kotlin.Pair, so the stdlib infix form is not what is called.
 */
fun <A, B> A.to(that: B): Pair3<A, B> = Pair3(this, that)
/**
 * Keeps the order first, then second.
 */
fun <T> Pair3<T, T>.toList(): List<T> = listOf(this.first, this.second)
fun <T> Triple3<T, T, T>.toList(): List<T> = listOf(this.first, this.second, this.third)
