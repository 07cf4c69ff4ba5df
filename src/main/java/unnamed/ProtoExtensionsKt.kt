/*
 * Reads protobuf lite extensions as nullable values. The single-value form returns null when the
 * extension is not set, and the repeated form returns null when the position is at or past the
 * element count.
 */
package unnamed

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? {
    return if (hasExtension(extension)) getExtension(extension) else null
}

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    position: Int
): T? {
    // With 2 elements, position 1 returns the second element and position 2 returns null.
    return if (position < getExtensionCount(extension)) getExtension(extension, position) else null
}
