/*
 * Callbacks for refreshing, clearing and scrolling filter items, with the selected count passed
 * alongside the changed FilterItem4.
 */
package unnamed;

public interface LnbCallback {
    void onRefreshLNB(int selectedCount, FilterItem4 lnbListItemData);
    void clearOptionFilter();
    void onRemoveLnbFragment();
    void refreshLnbFilter();
    void onRefreshLNBGroup(int selectedCount, FilterItem4 lnbGroupListItemData);
    void onScrollToGroupLNB(int scrollItemId);
}
