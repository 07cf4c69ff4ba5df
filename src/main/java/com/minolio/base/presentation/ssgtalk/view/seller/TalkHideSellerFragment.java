/*
 * Lists the sellers the user has hidden and lets each row be blocked or un-hidden. onViewCreated
 * builds the header and list around hiddenSellers, which is shared with HiddenSellerAdapter, and
 * then calls load to fetch hidden sellers from the server. Row actions arrive through the
 * ContactListener callbacks onBlock and onCancel, which hand the request to helper classes. On
 * success, the contact is removed from hiddenSellers after a short delay and a toast is shown.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkHiddenSeller;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;

import unnamed.ContactListener;
import unnamed.DrawableIds2;
import unnamed.HiddenSellerAdapter;
import unnamed.HiddenUpdateHelper;
import unnamed.LayoutIds;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.TalkBlockHelper;
import unnamed.ToastManager;
import unnamed.ViewIds2;

public class TalkHideSellerFragment extends TalkSwipeBaseFragment implements ContactListener {

    public HiddenSellerAdapter adapter;
    public RecyclerView hiddenList;
    public TalkSubHeader talkHeader;
    /**
     * Handed to the adapter by reference, so it is changed in place (clear, addAll, remove) and
     * never reassigned.
     */
    public ArrayList<ContactData> hiddenSellers = new ArrayList<>();
    public Context context;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talk_manage_list;
    }

    /**
     * Results replace hiddenSellers, so calling this again does not duplicate rows.
     */
    public final void load() {
        showProgress();
        // The fragment itself is passed as the wrapped callback, and the wrapper is run first on
        // success.
        new ReqTalkHiddenSeller().send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public void onResultSuccess(boolean isRequestFinished, BaseNetRequest request, IResult result) {
                super.onResultSuccess(isRequestFinished, request, result);
                // A null activity means the fragment is detached, so the adapter is not touched.
                if (getActivity() != null) {
                    if (result != null) {
                        SellerList sellerList = (SellerList) result;
                        ArrayList sellerItems = ContactData.getSellerToContactData(sellerList, ContactData.GROUP.SELLER);
                        hiddenSellers.clear();
                        hiddenSellers.addAll(sellerItems);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onBlock(final View view, final ContactData contact) {
        // true is passed as the requested block state for this single contact.
        TalkBlockHelper.blockUpdate(this, view, contact, true, new TalkBlockHelper.BlockCallback() {
            @Override
            public void onBlocked(@Nullable View blockView, ContactData data, boolean blockOn) {
                // When the tapped view is an AddProgressView, its progress is completed with a
                // drawable before the row goes away.
                if (blockView != null && blockView instanceof AddProgressView) {
                    ((AddProgressView) blockView).complete(DrawableIds2.a_ssgtalk_nation_selected);
                }

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Removes the contact captured from the row, compared by equals, not the
                        // data passed to the callback.
                        hiddenSellers.remove(contact);
                        adapter.notifyDataSetChanged();
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_on), 3000L);
                    }
                }, 300L);
            }

            @Override
            public void onBlockError(@Nullable View view) {
            }
        });
    }

    @Override
    public void onCancel(final View view, final ContactData contact) {
        // false asks for the hidden state to be turned off, which is why success shows the
        // hidden-off toast.
        HiddenUpdateHelper.hideUpdate(this, view, contact, false, new HiddenUpdateHelper.HiddenUpdateCallback() {
            @Override
            public void onHide(@Nullable View hideView, ContactData data, @NonNull boolean hidden) {
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hiddenSellers.remove(contact);
                        adapter.notifyDataSetChanged();
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_hidden_off), 3000L);
                    }
                }, 300L);
            }

            @Override
            public void onHideError(@Nullable View view) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = this.getContext();
        talkHeader = (TalkSubHeader) view.findViewById(ViewIds2.talk_header);
        talkHeader.setHeaderTitle(StringResourceIds.manage_hidden_seller);
        talkHeader.setOnCloseSsgTalkListener(this);
        talkHeader.setBackBtnGone();

        hiddenList = (RecyclerView) view.findViewById(ViewIds2.list);
        adapter = new HiddenSellerAdapter(this.getContext(), hiddenSellers, this);
        hiddenList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        // With splitting disabled, a second finger cannot send touches to another row at the same
        // time.
        hiddenList.setMotionEventSplittingEnabled(false);
        // Without an item animator, rows change instantly on notifyDataSetChanged.
        hiddenList.setItemAnimator(null);
        hiddenList.setAdapter(adapter);
        // Only records whether the list is at the top, then returns false so that normal scrolling
        // still happens.
        hiddenList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                setListViewIsTop(v);
                return false;
            }
        });
        // Called after the adapter is attached, because the response callback calls
        // adapter.notifyDataSetChanged.
        load();
    }
}
