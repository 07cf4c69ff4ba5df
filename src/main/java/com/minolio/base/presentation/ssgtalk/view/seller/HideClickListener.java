/*
 * Handles a tap on the hide button of the seller edit screen. It follows the same flow as the
 * block path: a confirmation dialog with the selected count, then one hidden-state update request
 * for the whole selection. The request is built through ReqTalkFriendSellerHiddenUpdateFactory,
 * and the result goes to HideResultCallback with the fragment as the wrapped callback.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.content.DialogInterface;
import android.view.View;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkFriendSellerHiddenUpdateFactory;

import java.util.ArrayList;

import unnamed.CustomAlertDialog;
import unnamed.StringResourceIds;
import unnamed.TalkRequestFactory;

public class HideClickListener implements View.OnClickListener {
    /**
     * Package-private so that HideResultCallback can reach the fragment's adapter and views
     * through this listener.
     */
    final TalkEditSellerListFragment fragment;

    public HideClickListener(TalkEditSellerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        (new CustomAlertDialog.Builder(this.fragment.getContext())).setMessage(this.fragment.getString(StringResourceIds.talk_message_seller_hide, this.fragment.adapter.getSelectedData().size()))
                .setPositiveButton(StringResourceIds.talk_btn_hide, (dialogInterface, i)-> {
                    this.sendHideUpdate(dialogInterface, i);
                }).setNegativeButton(StringResourceIds.cancel).show();
    }

    /**
     * Reached only from the dialog's positive button; the dialog and index arguments are not used.
     */
    private void sendHideUpdate(DialogInterface dialogInterface, int i) {
        this.fragment.showProgress();
        // The selection is read at send time, so it reflects any change made after the dialog's
        // count was computed.
        ArrayList data = this.fragment.adapter.getSelectedData();
        // Uses the same body builder and true flag as the block request; only the request type
        // differs.
        ReqTalkFriendSellerHiddenUpdateFactory.makeSellerHiddenUpdate(TalkRequestFactory.getSellerUpdateBody(data, true)).send(new BaseNetRequest.ViewSiteParam(this.fragment.getDisplayMall().getSiteNo()), null, false, (new HideResultCallback(this, this.fragment)));
    }
}
