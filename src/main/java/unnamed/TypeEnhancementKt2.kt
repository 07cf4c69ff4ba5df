/*
 * True for every flexibility value except INFLEXIBLE, which is never enhanced.
 */
package unnamed

fun Flexibility.shouldEnhance(): Boolean = this != Flexibility.INFLEXIBLE
