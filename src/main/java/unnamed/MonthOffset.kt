/*
 * Names a month relative to the current one: previous, current or next.
 */
package unnamed

enum class MonthOffset {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
