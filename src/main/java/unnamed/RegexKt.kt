package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

/**
 * Returns the first match of a regular expression in the char sequence, starting from the specified [startIndex].
 */
fun Matcher.findNextMatch(startIndex: Int, input: CharSequence): unnamed.MatchResult? {
    return if (find(startIndex)) MatcherMatchResult(this, input) else null
}

/**
 * Attempts to match the regular expression against the whole input.
 */
fun Matcher.matchEntire(input: CharSequence): unnamed.MatchResult? {
    return if (matches()) MatcherMatchResult(this, input) else null
}

fun MatchResult.range(): IntRange {
    // The range is half-open at end() via until, so an empty match where start equals end gives an
    // empty range.
    return start() until end()
}

fun MatchResult.groupRange(groupIndex: Int): IntRange {
    // A group that did not take part in the match has start and end of -1, which gives the empty
    // range -1 until -1.
    return start(groupIndex) until end(groupIndex)
}

fun Iterable<MaskedValue>.combineFlags(): Int {
    // An empty iterable gives 0. Duplicate flags are harmless because or is idempotent; for
    // example, values 1, 4 and 4 give 5.
    var mask = 0
    for (element in this) mask = mask or element.value
    return mask
}
