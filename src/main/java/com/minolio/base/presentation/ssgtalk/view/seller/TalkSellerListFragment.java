/*
 * Builds the recommended-seller list: load() requests the recommendations, turns each returned
 * seller into a ContactData in the SELLER_RECOMMEND group, puts that group into the adapter and
 * then calls loadFromDatabase(). initData() must run before load(), because the success callback
 * writes straight into the adapter it creates. Notifications from the shared SyncObservable reach
 * update(), which usually calls load() again. The fragment is removed from that observable in
 * onDestroy().
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.os.Bundle;
import android.text.TextUtils;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkRecommend;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerData;
import com.minolio.base.data.entity.ssgtalk.RecSellerResult;

import java.util.ArrayList;
import java.util.Observable;

import unnamed.ContactListAdapter2;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.SyncObservable;
import unnamed.TalkContactAdapter;
import unnamed.ReactingLogSender;

public class TalkSellerListFragment extends TalkCommonSellerListFragment {

    /**
     * Null until initData() runs, so getListAdapter() returns null before then.
     */
    public TalkContactAdapter adapter;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkseller_list;
    }

    @Override
    public ContactListAdapter2 getListAdapter() {
        return adapter;
    }

    @Override
    public void initData() {
        adapter = new TalkContactAdapter(
                getActivity(),
                getDisplayMall(), recyclerView,
                this, this, this);

        adapter.setSearchHint(StringResourceIds.talk_search_hint_txt_seller);
        // Stable ids are possible because load() gives each item the seller home id through
        // setId().
        adapter.setHasStableIds(true);
        adapter.setStoreClickListener(this);
    }

    @Override
    public void load() {
        // The spinner appears only when there is no search query, so a reload while a search is
        // typed does not show progress.
        if (TextUtils.isEmpty(query)) {
            showProgress();
        }

        new ReqTalkRecommend("likers", 0, 50).send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public boolean onResultError(BaseNetRequest request, IResult result) {
                return super.onResultError(request, result);
            }

            @Override
            public void onResultSuccess(boolean bCache, BaseNetRequest request, IResult result) {
                super.onResultSuccess(bCache, request, result);
                // The response can arrive after the fragment is detached, and the adapter is not
                // touched then.
                if (getActivity() == null) {
                    return;
                }

                if (result != null) {
                    // The cast assumes this request always yields a RecSellerResult; any other
                    // IResult type would throw ClassCastException here.
                    RecSellerResult recResult = (RecSellerResult) result;
                    ArrayList<RecSellerData> list = recResult.getData().getList();
                    if (list != null && list.size() > 0) {
                        ArrayList<ContactData> tempList = new ArrayList<>();
                        ContactData tempData = null;
                        for (RecSellerData data : list) {
                            // Each entry gives one active contact in the same order, so three
                            // sellers from the server become three SELLER_RECOMMEND rows.
                            tempData = ContactData.getSellerToContactData(data.getSellerHome(), ContactData.GROUP.SELLER_RECOMMEND);
                            tempData.setId(data.getSellerHomeId());
                            tempData.setActive(true);
                            tempList.add(tempData);
                        }

                        TalkSellerListFragment.this.adapter.addItem(ContactData.GROUP.SELLER_RECOMMEND, tempList);
                    } else {
                        // 추천 스토어가 없으면 빈 목록으로 초기화
                        TalkSellerListFragment.this.adapter.addItem(ContactData.GROUP.SELLER_RECOMMEND, new ArrayList<ContactData>());
                    }

                    // Reached only when the result is non-null, after the recommend group has been
                    // replaced; a null result skips both the group and the database load.
                    loadFromDatabase();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            KeyboardUtils.hide(getActivity());
            // Exceptions are caught so that super.onDestroy() still runs.
            SyncObservable.getInstance().deleteObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onSearchFocusChange(boolean hasFocus) {
        super.onSearchFocusChange(hasFocus);

        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "친구맺은스토어|헤더|검색창_클릭");
    }

    @Override
    public void update(Observable observable, Object o) {
        if (getContext() == null) {
            return;
        }

        if (observable instanceof SyncObservable) {
            if (o instanceof Bundle) {
                Bundle bundle = (Bundle) o;
                String type = bundle.getString(SyncObservable.TYPE);

                // A Bundle of any type other than DENY_SELLER reloads the list; a DENY_SELLER
                // bundle does not call load().
                if ("DENY_SELLER".equals(type)) {
                    int pos = bundle.getInt(SyncObservable.POS, -1);
                } else {
                    load(); // 목록갱신
                }
            } else {
                // A payload that is not a Bundle, null included, also reloads the list.
                load();
            }
        }
    }

    @Override
    public boolean isSubFragment() {
        return true;
    }
}
