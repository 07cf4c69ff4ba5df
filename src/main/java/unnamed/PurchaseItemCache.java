/*
 * Keeps one process-wide set of purchased item IDs, which setMyPurchItem replaces wholesale and
 * getMyPurchItemSet returns by reference.
 */
package unnamed;

import com.minolio.base.data.entity.MyPurchItem;

import java.util.HashSet;

public class PurchaseItemCache {

    public static HashSet<String> purchItems = new HashSet<> ();

    public static HashSet<String> getMyPurchItemSet() {
        return purchItems;

    }

    public static void setMyPurchItem(MyPurchItem result) {
        setMyPurchItem(result, true);
    }
    public static void setMyPurchItem(MyPurchItem result, boolean notify) {
        // Cleared first, so a null result or null list leaves the set empty; with notify set,
        // UPDATE_MY_PURCHASE_LIST goes out on RxEventBus.
        purchItems.clear();
        if (result != null && result.getPurchList() != null) {
            for (String itemId : result.getPurchList()) {
                purchItems.add(itemId);
            }
        }
        if(notify) {
            RxEventBus.get().send("UPDATE_MY_PURCHASE_LIST");
        }
    }

}
