/*
 * Declares two constants, SOURCE and BINARY, with no state or behavior.
 */
package unnamed

enum class SourceKind {
    SOURCE,
    BINARY
}
