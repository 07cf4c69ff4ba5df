/*
 * Membership checks read fundingItems directly. setFundingList refills that same set object in
 * place, so any holder of a reference sees the new ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Process-wide set of the item ids that the member funds, shared through static state like
 * PurchaseItemCache; ReqMyUrrFundingList fills it.
 */
public class FundingManager {

    public static HashSet<String> fundingItems = new HashSet<>();

    /**
     * Replaces the whole set with the given ids (a null list leaves it empty) and tells listeners
     * on the event bus.
     */
    public static void setFundingList(ArrayList<String> itemIdList) {
        fundingItems.clear();
        if (itemIdList != null) {
            fundingItems.addAll(itemIdList);
        }
        RxEventBus.get().send(EventTypes.UPDATE_MY_FUNDING_LIST);
    }
}
