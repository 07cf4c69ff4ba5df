/*
 * Extends ProductDetailView, so an implementation must also answer every product detail call. The
 * added methods take DealCmptMergeItem and LiveMsgUiData lists built by the caller, plus positions
 * into the component list for the header and the option bar.
 */
package unnamed;

import java.util.ArrayList;

/**
 * View of the component (deal) detail screen, as CmptDetailPresenter drives it: the product detail
 * view plus the description preload, the live messages, the component header and the option bar
 * of the chosen component.
 */
public interface CmptDetailView extends ProductDetailView {

    void onPreLoadUrl(String itemDescInfoUrl, int maxHeight);

    /** True when no child page is open above the detail list. */
    boolean isEmptyChild();

    void onLoadingLiveMsg();

    void setLiveMsgMid(ArrayList<LiveMsgUiData> liveInfoList);

    void setHeaderData(ArrayList<DealCmptMergeItem> list, int position, ReactingLogData logData);

    void updateDealMergeItemList(ArrayList<DealCmptMergeItem> list);

    void updateOptionBar(int itemIndex);
}
