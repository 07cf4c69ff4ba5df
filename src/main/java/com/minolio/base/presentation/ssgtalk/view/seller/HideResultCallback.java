/*
 * Applies a successful hide response to the seller edit screen. Every returned seller is converted
 * to a contact, updated in TalkManager and removed from the adapter. The selection state and
 * header are then refreshed, a hidden-on toast is shown and SyncObservable observers are notified.
 * The update is skipped when the fragment is detached or the result is null.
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

public class HideResultCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {
    /**
     * Back-reference used only to reach the fragment field of the listener.
     */
    private final HideClickListener hideClickListener;

    public HideResultCallback(HideClickListener hideClickListener, ResultCallback resultCallback) {
        super(resultCallback);
        this.hideClickListener = hideClickListener;
    }

    @Override
    public void onResultSuccess(boolean isRequestFinished, BaseNetRequest request, IResult result) {
        // The wrapped base class runs before any of the screen changes below.
        super.onResultSuccess(isRequestFinished, request, result);
        // A detached fragment has no activity, and getString would fail, so the response is
        // ignored in that case.
        if (this.hideClickListener.fragment.getActivity() != null) {
            if (result != null) {
                SellerList sellerList = (SellerList) result;
                // The removal set is built from the server response, so sellers missing from it
                // stay in the list.
                ArrayList items = ContactData.getSellerToContactData(sellerList, ContactData.GROUP.SELLER);

                for(int i = 0; i < items.size(); ++i) {
                    ContactData contactData = (ContactData) items.get(i);
                    TalkManager.getInstance().updateList(contactData);
                }
                this.hideClickListener.fragment.adapter.removeItems(items);
                // Recomputes the selected count so the title count and bottom bar match what is
                // left in the adapter.
                this.hideClickListener.fragment.updateSelectionState();
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, this.hideClickListener.fragment.getString(StringResourceIds.talk_hidden_on), 3000L);
                SyncObservable.getInstance().notifyObservers();
            }
        }
    }
}
