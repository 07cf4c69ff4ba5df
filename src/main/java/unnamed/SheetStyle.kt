/*
 * Declares the six display styles a sheet can take.
 */
package unnamed

enum class SheetStyle {
    SLIDEUP,
    MODAL,
    FULL,
    HTML_FULL,
    HTML,
    CONTROL;
}
