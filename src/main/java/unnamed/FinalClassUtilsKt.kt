/*
 * True only for final classes that are not enum classes.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
inline fun ClassDescriptor.isFinalClass(): Boolean {
    return modality == Modality.FINAL && kind != ClassKind.ENUM_CLASS
}
