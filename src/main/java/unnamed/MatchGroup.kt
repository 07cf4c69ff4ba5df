/*
 * A data class pairing a string value with an IntRange.
 */
package unnamed

data class MatchGroup(
        val value: String,
        val range: IntRange
)
