package unnamed

/**
 * Returns the classifier names of all these scopes,
 * or null if any scope does not know its classifier names.
 */
fun Iterable<MemberScope>.flatMapClassifierNamesOrNull(): Set<Name>? =
    flatMapTo(hashSetOf()) { it.classifierNames ?: return null }
