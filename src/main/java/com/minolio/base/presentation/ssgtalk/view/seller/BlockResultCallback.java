/*
 * Applies a successful block response to the seller edit screen. Each seller in the returned
 * SellerList is converted to a contact, pushed into TalkManager and removed from the screen's
 * adapter. The header count and bottom bar are then refreshed, a toast is shown and SyncObservable
 * observers are notified. Nothing happens when the fragment is detached or the result is null.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.ArrayList;

import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.SyncObservable;
import unnamed.TalkManager;
import unnamed.ToastManager;

public class BlockResultCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {
    /**
     * The only state this callback reads; it reaches the fragment through the listener's fragment
     * field.
     */
    private final BlockClickListener blockClickListener;

    public BlockResultCallback(BlockClickListener blockClickListener, ResultCallback resultCallback) {
        super(resultCallback);
        this.blockClickListener = blockClickListener;
    }

    @Override
    public void onResultSuccess(boolean isRequestFinished, BaseNetRequest request, IResult result) {
        // The wrapped base class is called first with the same arguments, before any screen update
        // below.
        super.onResultSuccess(isRequestFinished, request, result);
        // getActivity returns null once the fragment is detached, and getString or view updates
        // would then fail, so the whole update is dropped.
        if (this.blockClickListener.fragment.getActivity() != null) {
            if (result != null) {
                SellerList sellerList = (SellerList) result;
                // Rows are removed based on the sellers the server returned, not the local
                // selection, so only sellers listed in the response leave the adapter.
                ArrayList items = ContactData.getSellerToContactData(sellerList, ContactData.GROUP.SELLER);

                for (int i = 0; i < items.size(); ++i) {
                    ContactData newItem = (ContactData) items.get(i);
                    TalkManager.getInstance().updateList(newItem);
                }
                this.blockClickListener.fragment.adapter.removeItems(items);
                // Re-reads the adapter's selected count after the removal, updating the header
                // count and sliding the bottom bar out if the count is zero.
                this.blockClickListener.fragment.updateSelectionState();
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, this.blockClickListener.fragment.getString(StringResourceIds.talk_block_on), 3000L);
                SyncObservable.getInstance().notifyObservers();
            }
        }
    }
}
