package unnamed

/**
 * On a tie the first argument is returned, and minOf does the same.
 */
public fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b

/**
 * Returns the smallest of two values.
 */
public fun <T : Comparable<T>> minOf(a: T, b: T): T = if (a <= b) a else b

/**
 * Returns the largest of three values.
 */
@JvmName("maxOf")
public fun <T : Comparable<T>> maxOf(a: T, b: T, c: T): T = maxOf(a, maxOf(b, c))

/**
 * Returns the smallest of three values.
 */
@JvmName("minOf")
public fun <T : Comparable<T>> minOf(a: T, b: T, c: T): T = minOf(a, minOf(b, c))

/**
 * Returns the largest of the given values.
 */
@JvmName("maxOf")
public fun <T : Comparable<T>> maxOf(a: T, vararg other: T): T {
    // With no extra values, a is returned.
    var max = a
    for (e in other) max = maxOf(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 */
@JvmName("minOf")
public fun <T : Comparable<T>> minOf(a: T, vararg other: T): T {
    var min = a
    for (e in other) min = minOf(min, e)
    return min
}

/**
 * Returns the largest of the given values.
 */
@JvmName("maxOf")
public fun maxOf(a: Byte, vararg other: Byte): Byte {
    var max = a
    // Each value is widened to Int and narrowed back. The result is always one of the inputs, so
    // narrowing loses nothing.
    for (e in other) max = Math.max(max.toInt(), e.toInt()).toByte()
    return max
}

/**
 * Returns the smallest of the given values.
 */
@JvmName("minOf")
public fun minOf(a: Byte, vararg other: Byte): Byte {
    var min = a
    for (e in other) min = Math.min(min.toInt(), e.toInt()).toByte()
    return min
}

/**
 * Returns the largest of the given values.
 */
@JvmName("maxOf")
public fun maxOf(a: Short, vararg other: Short): Short {
    var max = a
    // Same widening as the Byte version; the result always fits in a Short.
    for (e in other) max = Math.max(max.toInt(), e.toInt()).toShort()
    return max
}

/**
 * Returns the smallest of the given values.
 */
@JvmName("minOf")
public fun minOf(a: Short, vararg other: Short): Short {
    var min = a
    for (e in other) min = Math.min(min.toInt(), e.toInt()).toShort()
    return min
}

/**
 * Returns the largest of the given values.
 */
@JvmName("maxOf")
public fun maxOf(a: Int, vararg other: Int): Int {
    var max = a
    for (e in other) max = Math.max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 */
@JvmName("minOf")
public fun minOf(a: Int, vararg other: Int): Int {
    var min = a
    for (e in other) min = Math.min(min, e)
    return min
}

/**
 * Returns the largest of the given values.
 */
@JvmName("maxOf")
public fun maxOf(a: Long, vararg other: Long): Long {
    var max = a
    for (e in other) max = Math.max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 */
@JvmName("minOf")
public fun minOf(a: Long, vararg other: Long): Long {
    var min = a
    for (e in other) min = Math.min(min, e)
    return min
}

/**
 * Returns the largest of the given values.
 */
@JvmName("maxOf")
public fun maxOf(a: Float, vararg other: Float): Float {
    var max = a
    // Math.max returns NaN if any value is NaN, and treats 0.0 as larger than -0.0.
    for (e in other) max = Math.max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 */
@JvmName("minOf")
public fun minOf(a: Float, vararg other: Float): Float {
    var min = a
    // Math.min returns NaN if any value is NaN, and treats -0.0 as smaller than 0.0.
    for (e in other) min = Math.min(min, e)
    return min
}

/**
 * Returns the largest of the given values.
 */
@JvmName("maxOf")
public fun maxOf(a: Double, vararg other: Double): Double {
    var max = a
    for (e in other) max = Math.max(max, e)
    return max
}

/**
 * Returns the smallest of the given values.
 */
@JvmName("minOf")
public fun minOf(a: Double, vararg other: Double): Double {
    var min = a
    for (e in other) min = Math.min(min, e)
    return min
}
