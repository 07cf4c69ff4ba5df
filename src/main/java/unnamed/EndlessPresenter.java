/*
 * Adds to the paged-list presenter one call that reloads the list starting from a chosen tab
 * index.
 */
package unnamed;

/**
 * The presenter of an EndlessView: a paged list that moves on to the next tab's data when one tab
 * ends, and that can start over from a chosen tab.
 */
public interface EndlessPresenter<V extends EndlessView> extends PagedDataView<V> {
    void loadDataSelectTab(int index);
}
