/*
 * Lists three section kinds: header, category list and items.
 */
package unnamed

enum class CategorySection {
    HEADER,
    CTG_LIST,
    ITEMS,
}
