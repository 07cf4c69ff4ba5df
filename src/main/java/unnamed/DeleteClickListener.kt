/*
 * Callback interface that receives the MemoNoteItem whose delete control was clicked.
 */
package unnamed

interface DeleteClickListener {
    fun onDeleteClicked(data: MemoNoteItem)
}
