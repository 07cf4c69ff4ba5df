/*
 * Adds the empty-cart display to the base view contract used by a presenter.
 */
package unnamed;

/**
 * The talk cart list screen, as its presenter sees it.
 */
public interface CartListView extends BaseView {
    void setNoItemView();
}
