/*
 * Two section kinds: a title and a block of items.
 */
package unnamed

enum class SectionType {
    TITLE,
    ITEMS
}
