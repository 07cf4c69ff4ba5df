/*
 * Enum with two constants, FILTER and ITEM, marking an entry's kind.
 */
package unnamed

enum class FilterItemType {
    FILTER,
    ITEM,
}
