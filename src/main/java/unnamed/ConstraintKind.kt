/*
 * Declares three constraint kinds as plain enum constants, with no behaviour attached.
 */
package unnamed

enum class ConstraintKind {
    FOR_SUBTYPING,

    FOR_INCORPORATION,

    FROM_EXPRESSION;
}
