/*
 * Holds a note title and a mutable, nullable edit-text focus flag.
 */
package unnamed

data class MemoNoteAddUiData(
    val title: String,
    var editTextFocus: Boolean?
) {
    override fun toString(): String {
        return "MemoNoteAddUiData(title=$title, editTextFocus=$editTextFocus)"
    }
}
