/*
 * Adds one requirement to LoadingViewListener: the host must return the BaseDisplayAdapter its
 * list uses.
 */
package unnamed;

/**
 * A list screen as its RecyclerViewPresenter sees it: it supplies the adapter, and shows or hides
 * its loading view while the footer loads more.
 */
public interface ListFragmentHost extends LoadingViewListener {
    BaseDisplayAdapter getAdapter();
}
