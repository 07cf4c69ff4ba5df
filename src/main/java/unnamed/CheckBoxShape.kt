/*
 * Two constants, where ROUND has ordinal 0 and RECT has ordinal 1.
 */
package unnamed

/**
 * The two check box shapes of GlobalCheckBox: round boxes in the grocery flavor, rectangular ones
 * elsewhere.
 */
enum class CheckBoxShape {
    ROUND, RECT;
}
