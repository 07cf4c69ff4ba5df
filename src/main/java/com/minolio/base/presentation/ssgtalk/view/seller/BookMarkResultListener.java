/*
 * Completes a bookmark toggle started from TalkCommonSellerListFragment's long-press menu by
 * redrawing the fragment's list and showing a toast.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;

import unnamed.BookmarkManager;
import unnamed.StringResourceIds;
import unnamed.ToastManager;

public class BookMarkResultListener implements BookmarkManager.BookmarkListener {
    private final TalkCommonSellerListFragment fragment;
    /**
     * True when the caller asked to add the bookmark, false to remove it; it is only used to pick
     * the on or off toast text.
     */
    private final boolean bookmarkOn;
    public BookMarkResultListener(TalkCommonSellerListFragment fragment, boolean bookMarkOn) {
        this.fragment = fragment;
        this.bookmarkOn = bookMarkOn;
    }
    @Override
    public void onBookMark(@Nullable View v, ContactData data, @NonNull boolean result) {
        // Only a redraw is needed here, unlike hide or block, because the contact is not removed
        // from the adapter.
        fragment.getListAdapter().notifyDataSetChanged();
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, bookmarkOn ? fragment.getString(StringResourceIds.talk_bookmark_on) : fragment.getString(StringResourceIds.talk_bookmark_off), 3000L);
    }

    @Override
    public void onBookMarkError(@Nullable View v) {

    }
}
