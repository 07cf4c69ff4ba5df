/*
 * Fetches one page of the user's clipped items for the talk widget and appends it to the list
 * view. loadListData raises the loading flag and builds a JSON body with the current page, a page
 * size of 30, the item image width and attnDivCd set to "10". It sends the body for the current
 * display mall's site. On success each clip becomes a UI unit carrying the checkbox listener from
 * the constructor and is appended with the next-page flag; with no clips the no-item view is
 * shown.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas.presenter;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkVasMyClip;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssgtalk.ClipListItem;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;

import com.minolio.base.data.datastore.BaseNetRequest;
import unnamed.ResultCallback;
import unnamed.BridgeCallback;
import unnamed.ClipListView;
import unnamed.DataListPresenter;
import unnamed.ImageUrls;
import unnamed.ItemManager;
import unnamed.ProductUnitKt2;

public class TalkMyClipPresenter extends BaseListPresenter<ClipListView> implements DataListPresenter {

    /**
     * Passed to every clip unit built, so checkbox changes reach the presenter's creator.
     */
    private final CompoundButton.OnCheckedChangeListener checkChangeListener;

    public TalkMyClipPresenter(@NonNull ClipListView view, ItemManager dataManager, BridgeCallback bridgeCallback, CompoundButton.OnCheckedChangeListener listener) {
        super(view, dataManager, bridgeCallback);
        this.checkChangeListener = listener;
    }

    @Override
    public void loadListData(int param, String... args) {
        setLoading(true);

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("page", getCurrentPage());
            jsonObject.addProperty("pageSize", "30");
            jsonObject.addProperty("itemImgSize", ImageUrls.getItemImageWidth());
            // attnDivCd is always sent as "10" in addition to the paging fields that the other
            // talk presenters also send.
            jsonObject.addProperty("attnDivCd", "10");

        } catch (Exception e) {
            e.printStackTrace();
        }

        new ReqTalkVasMyClip(jsonObject).send(new ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.EmptyResultCallback<ReqTalkVasMyClip, GetCommonData<ClipListItem>>() {

            @Override
            public void onRetryCancel() {
                // Leaves the view and the loading flag untouched and defers fully to the base
                // callback.
                super.onRetryCancel();
            }

            @Override
            public boolean onResultError(ReqTalkVasMyClip req, GetCommonData<ClipListItem> param) {
                // Unlike the other talk presenters, an error here only clears loading and keeps
                // whatever list is already shown.
                setLoading(false);
                return super.onResultError(req, param);
            }

            @Override
            public void onResultSuccess(boolean isCacheUsed, ReqTalkVasMyClip req, GetCommonData<ClipListItem> param) {
                super.onResultSuccess(isCacheUsed, req, param);

                ClipListItem resData = param.getData();

                // A null or empty clip list falls through to the no-item view without updating the
                // paging flag.
                if (resData.getItemClipList() != null && resData.getItemClipList().size() > 0) {
                    ArrayList itemList = new ArrayList<>();

                    // A missing hasNext is treated as no further pages.
                    setHasNext("Y".equals(resData.getHasNext()) || "true".equals(resData.getHasNext()));

                    // Creates one UI unit per clip in itemList and attaches the shared checkbox
                    // listener to each as it is built.
                    ProductUnitKt2.setProductUnitList(itemList, 1, resData.getItemClipList(), bridgeCallback, "", "", -1, -1, (uiData) -> {
                        uiData.setCheckChangedListener(checkChangeListener);
                        return null;
                    });

                    addDataANDUpdateView(itemList, hasNext());
                } else {
                    getView().setNoItemView();
                }

                // Reached on both branches, so loading ends whether or not clips were found.
                setLoading(false);

            }
        });
    }
}
