/*
 * Two search-suggestion kinds, shortcut and keyword, carrying no extra data.
 */
package unnamed

enum class SearchSuggestType {
    SHORTCUT,
    KEYWORD
}
