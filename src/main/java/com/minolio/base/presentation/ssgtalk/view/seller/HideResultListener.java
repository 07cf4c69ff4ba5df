/*
 * Completes a hide request started from TalkCommonSellerListFragment's long-press menu: the hidden
 * contact leaves the fragment's adapter and a toast confirms it.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;

import unnamed.HiddenUpdateHelper;
import unnamed.StringResourceIds;
import unnamed.ToastManager;

public class HideResultListener implements HiddenUpdateHelper.HiddenUpdateCallback {
    private final TalkCommonSellerListFragment fragment;

    public HideResultListener(TalkCommonSellerListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onHide(@Nullable View v, ContactData contactData, @NonNull boolean result) {
        // Removal comes first so that a redraw during a search no longer shows the contact;
        // without search text the list is instead rebuilt from the local database.
        fragment.getListAdapter().remove(contactData);
        if (TextUtils.isEmpty(fragment.query)) {
            fragment.loadFromDatabase();
        } else {
            fragment.getListAdapter().notifyDataSetChanged();
        }
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, fragment.getString(StringResourceIds.talk_hidden_on), 3000L);
    }

    @Override
    public void onHideError(@Nullable View v) {

    }
}
