package unnamed;

import android.content.Context;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

/**
 * View contract for the inventory screen: its context, the loading view and view updates, plus
 * real-time item updates and the no-inventory dialog.
 */
public interface ItemInventoryView extends ContextProvider {
    @Override
    Context getContext();

    void showLoadingView();

    void hideLoadingView();

    void updateRealTimeItem(ArrayList<ItemList> realTimeItems, String sellersSiteNo, String itemID);

    void updateView(Object... obj);

    void showDialogNoInventory(String message);
}
