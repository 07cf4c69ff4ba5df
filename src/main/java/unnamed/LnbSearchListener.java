/*
 * Callback set for search panel events: reset, hide, refresh, re-search, pause, resume and item
 * detail.
 */
package unnamed;

public interface LnbSearchListener {
    void onResetButtonClicked();
    void onHideLnbRootFragment();
    void onRefreshViewType();
    void onRefreshSearchResult();
    void onReseachClicked();

    void onPauseLnbFragment();

    void onResumeLnbFragment();

    void onItemDtlSet();
}
