/*
 * Because the ordinal is the key, inserting a constant anywhere except just before BLANK shifts
 * the key of every section after it.
 */
package unnamed

/**
 * The memo screen's sections, in the order they are shown (a section's ordinal is its key): the
 * title, the add row, recommendations, the note's items, the tool tip, the empty note, the search
 * filter and search results, and the trailing spacer, always last.
 */
enum class MemoSection {
    TITLE,
    NOTE_ADD,
    NOTE_RECOMMEND,
    NOTE_ITEM,
    NOTE_TOOLTIP,
    NOTE_EMPTY,
    SEARCH_FILTER,
    SEARCH_ITEM,
    BLANK
}
