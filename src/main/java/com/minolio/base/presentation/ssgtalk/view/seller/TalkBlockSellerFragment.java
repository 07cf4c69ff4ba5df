/*
 * Shows the sellers the user has blocked and lets each one be unblocked. When the view is created
 * it wires the header and a vertical list backed by contacts, and load then fetches the blocked
 * sellers for the current mall's site from the server and puts them into contacts. onCancel sends
 * an unblock request; on success the row's progress view is marked complete, and after a short
 * delay the contact is removed and a toast is shown.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkBlockedSeller;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;

import unnamed.BlockedContactAdapter;
import unnamed.ContactListener;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.TalkBlockHelper;
import unnamed.ToastManager;
import unnamed.ViewIds2;

public class TalkBlockSellerFragment extends TalkSwipeBaseFragment implements ContactListener {

    public TalkSubHeader header;
    public BlockedContactAdapter adapter;
    public RecyclerView recyclerView;
    public Context context2;
    /**
     * One list instance is handed to the adapter, so load and onCancel change it in place and then
     * notify the adapter instead of replacing it.
     */
    public ArrayList<ContactData> contacts = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talk_manage_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context2 = getContext();
        header = view.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(StringResourceIds.manage_block_seller);
        header.setOnCloseSsgTalkListener(this);
        header.setBackBtnGone();
        recyclerView = view.findViewById(ViewIds2.list);
        adapter = new BlockedContactAdapter(getContext(), contacts, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Only one child receives a touch stream at a time, so two rows cannot be pressed
        // together.
        recyclerView.setMotionEventSplittingEnabled(false);
        // With no item animator, notifyDataSetChanged redraws rows at once without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes the list to setListViewIsTop on every touch; returning false lets the
                // list still handle the event.
                setListViewIsTop(v);
                return false;
            }
        });
        load();
    }

    /**
     * Replaces contacts with the server result, so calling load again does not list a seller twice.
     */
    public final void load() {
        showProgress();
        ReqTalkBlockedSeller ds = new ReqTalkBlockedSeller();
        ds.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public void onResultSuccess(boolean isCache, BaseNetRequest req, IResult result) {
                super.onResultSuccess(isCache, req, result);
                // The fragment may be detached by the time the reply arrives; the list is then
                // left untouched.
                if (getActivity() == null) {
                    return;
                }

                if (result == null) {
                    return;
                }

                contacts.clear();
                // The reply is cast to SellerList and converted into contacts tagged as the SELLER
                // group.
                contacts.addAll(ContactData.getSellerToContactData((SellerList) result, ContactData.GROUP.SELLER));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCancel(View v, ContactData data) {
        // The false flag requests unblocking, the opposite of the true used by the seller list's
        // block menu item.
        TalkBlockHelper.blockUpdate(TalkBlockSellerFragment.this, v, data, false, new TalkBlockHelper.BlockCallback() {
            @Override
            public void onBlocked(@Nullable View v, ContactData contactData, boolean result) {
                // The row's button is only moved to its done state when it is an AddProgressView.
                if ((v != null) && v instanceof AddProgressView) {
                    ((AddProgressView) v).complete(DrawableIds2.a_ssgtalk_nation_selected);
                }
                // The Handler binds to the current thread's looper; removing the row 300 ms later
                // keeps the completed button visible for that time.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The user may have left the screen during the delay; getString would
                        // throw then.
                        if (getActivity() == null) {
                            return;
                        }
                        // remove matches by equals, so data must be the same or an equal object to
                        // one held in contacts.
                        contacts.remove(data);
                        adapter.notifyDataSetChanged();
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_off), 3000L);
                    }
                }, 300);
            }

            @Override
            public void onBlockError(@Nullable View v) {

            }
        });
    }

    @Override
    public void onBlock(View view, ContactData group) {

    }
}
