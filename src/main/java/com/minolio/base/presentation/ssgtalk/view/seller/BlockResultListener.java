/*
 * Handles the outcome of a block request started from TalkCommonSellerListFragment's long-press
 * menu, removing the blocked contact from that fragment's adapter and confirming it with a toast.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;

import unnamed.StringResourceIds;
import unnamed.TalkBlockHelper;
import unnamed.ToastManager;

public class BlockResultListener implements TalkBlockHelper.BlockCallback {
    private final TalkCommonSellerListFragment fragment;
    public BlockResultListener(TalkCommonSellerListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onBlocked(@Nullable View v, ContactData contactData, boolean result) {
        fragment.getListAdapter().remove(contactData);
        // With no search text the list is reloaded from the local database; during a search only
        // the adapter is redrawn, so the shown results stay in place.
        if (TextUtils.isEmpty(fragment.query)) {
            fragment.loadFromDatabase();
        } else {
            fragment.getListAdapter().notifyDataSetChanged();
        }
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, fragment.getString(StringResourceIds.talk_block_on), 3000L);
    }

    @Override
    public void onBlockError(@Nullable View v) {

    }
}
