package unnamed;

import android.content.Context;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

/**
 * View contract for the inventory screen, adding real-time item updates and the no-inventory
 * dialog to v30.
 */
public interface ItemInventoryView extends v30 {
    @Override
    Context getContext();

    @Override
    void showLoadingView();

    @Override
    void hideLoadingView();

    void updateRealTimeItem(ArrayList<ItemList> realTimeItems, String sellersSiteNo, String itemID);

    @Override
    void updateView(Object... obj);

    void showDialogNoInventory(String message);
}
