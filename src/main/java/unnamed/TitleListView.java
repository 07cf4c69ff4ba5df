/*
 * A view that implements this interface receives its title as a plain string from its presenter.
 */
package unnamed;

/**
 * The view of a list layer with a title bar (RelayAssoItemListFragment): its presenter sets the
 * title once the data has arrived.
 */
public interface TitleListView extends BaseView {
    void setTitle(String title);
}
