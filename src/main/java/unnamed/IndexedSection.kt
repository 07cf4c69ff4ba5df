/*
 * Tags a position index with one of four section kinds, told apart by subclass type.
 */
package unnamed

sealed class IndexedSection(val index: Int) {
    class EmptySection(index: Int) : IndexedSection(index)
    class HeaderSection(index: Int) : IndexedSection(index)
    class BodySection(index: Int) : IndexedSection(index)
    class FooterSection(index: Int) : IndexedSection(index)
}
