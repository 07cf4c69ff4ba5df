package unnamed

/**
 * Builds Pair3, not kotlin.Pair; named apart from the stdlib infix `to`, which a package member
 * of the same name would hide in the whole package.
 */
fun <A, B> A.toPair3(that: B): Pair3<A, B> = Pair3(this, that)
/**
 * Keeps the order first, then second.
 */
fun <T> Pair3<T, T>.toList(): List<T> = listOf(this.first, this.second)
fun <T> Triple3<T, T, T>.toList(): List<T> = listOf(this.first, this.second, this.third)
