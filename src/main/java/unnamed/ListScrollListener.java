package unnamed;

/**
 * Receives scroll position updates for a list of type LISTVIEW.
 */
public interface ListScrollListener<LISTVIEW> {
    /**
     * Called when the given list view has been scrolled.
     */
    void onListScrolled(LISTVIEW listView, int firstVisibleItem, int totalItemCount, int topItemVerticalPos);
}
