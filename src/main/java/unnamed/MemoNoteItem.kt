/*
 * Holds one memo note entry with a mutable isLast flag; toString reports a different class label.
 */
package unnamed

data class MemoNoteItem(
    val query: String,
    var isLast: Boolean,
    val number: String
) {
    override fun toString(): String {
        return "MemoNoteItemInnerUiData(query=$query, isLast=$isLast, number=$number)"
    }
}
