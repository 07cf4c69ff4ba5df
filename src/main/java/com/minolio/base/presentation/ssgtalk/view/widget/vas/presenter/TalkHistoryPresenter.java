/*
 * Fetches one page of the viewing history for the talk widget and appends it to the list view.
 * loadListData raises the loading flag and fills request parameters with the current page, a fixed
 * infloSiteNo, a page size of 30 and the item image width. It sends them for the current display
 * mall's site. On success each history entry becomes a UI unit wired to the checkbox listener from
 * the constructor, and the units are appended with the next-page flag; with no entries the no-item
 * view is shown. The retry-cancel, error and success paths each lower the loading flag.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas.presenter;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.history.ReqHistoryListPaginated;
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.entity.common.GetFrontCommonData;
import com.minolio.base.data.entity.history.HistoryPaginatedData;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;

import com.minolio.base.data.datastore.BaseNetRequest;
import unnamed.ResultCallback;
import unnamed.BridgeCallback;
import unnamed.ChatListView;
import unnamed.ImageUrls;
import unnamed.ItemManager;
import unnamed.PagedDataView2;
import unnamed.ProductUnitKt2;
import unnamed.RequestParams;

public class TalkHistoryPresenter extends BaseListPresenter<ChatListView> implements PagedDataView2 {

    /**
     * Set on every history unit built from a response, so checkbox toggles go back to the
     * presenter's creator.
     */
    private final CompoundButton.OnCheckedChangeListener checkChangeListener;

    public TalkHistoryPresenter(@NonNull ChatListView view, ItemManager dataManager, BridgeCallback bridgeCallback, CompoundButton.OnCheckedChangeListener listener) {
        super(view, dataManager, bridgeCallback);
        this.checkChangeListener = listener;
    }

    @Override
    public void loadListData(int param, String... args) {
        // Stays raised until one of the callback paths below clears it.
        setLoading(true);

        RequestParams jsonObject = RequestParams.create();
        try {
            jsonObject.put("page", getCurrentPage());
            // infloSiteNo is always sent as the fixed string "7018" together with the paging
            // fields.
            jsonObject.put("infloSiteNo", "7018");
            jsonObject.put("pageSize", "30");
            jsonObject.put("itemImgSize", ImageUrls.getItemImageWidth());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the cart request, the parameters go to send as their own argument, followed by a
        // false flag.
        new ReqHistoryListPaginated().send(new ViewSiteParam(getDisplayMall().getSiteNo()), jsonObject, false, new ResultCallback.EmptyResultCallback<ReqHistoryListPaginated, GetFrontCommonData<HistoryPaginatedData>>() {

            @Override
            public void onRetryCancel() {
                getView().setNoItemView();
                setLoading(false);
            }

            @Override
            public boolean onResultError(ReqHistoryListPaginated req, GetFrontCommonData<HistoryPaginatedData> param) {
                // A failed request replaces the list with the empty state before the base handler
                // decides the return value.
                getView().setNoItemView();
                setLoading(false);
                return super.onResultError(req, param);
            }

            @Override
            public void onResultSuccess(boolean isCacheUsed, ReqHistoryListPaginated req, GetFrontCommonData<HistoryPaginatedData> param) {
                super.onResultSuccess(isCacheUsed, req, param);

                HistoryPaginatedData resData = param.getData();

                // A null or empty history list skips the paging update entirely and falls through
                // to the no-item view.
                if (resData.getHistoryList() != null && resData.getHistoryList().size() > 0) {
                    ArrayList itemList = new ArrayList<>();

                    // A missing hasNext is treated as no further pages.
                    setHasNext("Y".equals(resData.getHasNext()) || "true".equals(resData.getHasNext()));

                    // Builds one UI unit per history entry into itemList, attaching the shared
                    // checkbox listener to each unit as it is created.
                    ProductUnitKt2.setProductUnitList(itemList, 1, resData.getHistoryList(), bridgeCallback, "", "", -1, -1, (uiData) -> {
                        uiData.setCheckChangedListener(checkChangeListener);
                        return null;
                    });

                    // The page is appended together with the flag just computed, so the view knows
                    // whether to request another page.
                    addDataANDUpdateView(itemList, hasNext());
                } else {
                    getView().setNoItemView();
                }

                setLoading(false);

            }
        });
    }
}
