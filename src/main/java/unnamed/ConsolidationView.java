/*
 * Methods the bundle-shipping presenter calls on its screen; header data arrives as a plain Object
 * keyed by the int type.
 */
package unnamed;

/**
 * View contract for the bundle-shipping product list: the list contract plus the title, the two
 * list headers (0 filter, 1 category) and the fragment resume/pause that the presenter forwards.
 */
public interface ConsolidationView extends ListViewContract {

    void setTitle(String title);

    void addHeaderData(int type, Object data);

    void onResumeFragment();

    void onPauseFragment();
}
