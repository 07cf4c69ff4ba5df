/*
 * Callback surface for the presenter; notifyDataSetChanged redraws the entire list, not single
 * rows.
 */
package unnamed

/**
 * The review media list screen as ReviewMediaListPresenter drives it: its title and a refresh of
 * the whole list.
 */
interface ReviewMediaListView : ContextProvider {
    fun setTitle(title: String)

    fun notifyDataSetChanged()
}
