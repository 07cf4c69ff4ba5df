/*
 * Handles a tap on the block button of the seller edit screen. It first opens a confirmation
 * dialog whose message includes the number of selected sellers. Only when the positive button is
 * pressed does it send a single block update request covering the whole selection. The response
 * goes to BlockResultCallback, which is given both this listener and the fragment as the wrapped
 * callback.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.content.DialogInterface;
import android.view.View;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerBlockUpdate;

import java.util.ArrayList;

import unnamed.CustomAlertDialog;
import unnamed.StringResourceIds;
import unnamed.TalkRequestFactory;

public class BlockClickListener implements View.OnClickListener {
    /**
     * Package-private so that BlockResultCallback can reach the fragment's adapter, header and
     * bottom bar through this listener.
     */
    final TalkEditSellerListFragment fragment;

    public BlockClickListener(TalkEditSellerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        (new CustomAlertDialog.Builder(this.fragment.getContext())).setMessage(this.fragment.getString(StringResourceIds.talk_message_seller_block, this.fragment.adapter.getSelectedData().size())).setPositiveButton(StringResourceIds.talk_btn_block, (dialogInterface, i) -> this.sendBlockUpdate(dialogInterface, i)).setNegativeButton(StringResourceIds.cancel).show();
    }

    /**
     * Runs only from the dialog's positive button and ignores the dialog arguments. It reads the
     * selection again at send time, so the request covers the current selection rather than the
     * count shown in the message.
     */
    private void sendBlockUpdate(DialogInterface dialogInterface, int i) {
        this.fragment.showProgress();
        // This is the adapter's selected list, turned into the request body by getSellerUpdateBody
        // with the flag true; the site number comes from the fragment's display mall.
        ArrayList data = this.fragment.adapter.getSelectedData();
        (new ReqTalkSellerBlockUpdate(TalkRequestFactory.getSellerUpdateBody(data, true))).send(new BaseNetRequest.ViewSiteParam(this.fragment.getDisplayMall().getSiteNo()), null, false, (new BlockResultCallback(this, this.fragment)));
    }
}
