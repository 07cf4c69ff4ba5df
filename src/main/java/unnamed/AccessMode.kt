/*
 * Two-state mode that marks something as either read-only or mutable.
 */
package unnamed

enum class AccessMode {
    READ_ONLY,
    MUTABLE
}
