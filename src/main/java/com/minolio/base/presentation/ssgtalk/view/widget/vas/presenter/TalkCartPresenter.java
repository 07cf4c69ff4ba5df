/*
 * Fetches one page of the talk cart product list and feeds it into the list view held by the base
 * list presenter. loadListData raises the loading flag and builds a JSON body from the current
 * page, a page size of 30 and the item image width. It sends that body for the current display
 * mall's site. The callback turns each returned product into a UI unit carrying the checkbox
 * listener given at construction, then appends the units with the next-page flag, or shows the
 * no-item view. All three callback paths lower the loading flag.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas.presenter;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkVasCart;
import com.minolio.base.data.entity.base.ProductListItem;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;

import com.minolio.base.data.datastore.BaseNetRequest;
import unnamed.ResultCallback;
import unnamed.BridgeCallback;
import unnamed.CartListView;
import unnamed.DataPresenter;
import unnamed.ImageUrls;
import unnamed.ItemManager;
import unnamed.ProductUnitKt2;

public class TalkCartPresenter extends BaseListPresenter<CartListView> implements DataPresenter {

    /**
     * Attached to every list unit built from a response, so checkbox changes on cart items reach
     * whoever created this presenter.
     */
    private final CompoundButton.OnCheckedChangeListener checkChangeListener;

    public TalkCartPresenter(@NonNull CartListView view, ItemManager dataManager, BridgeCallback bridgeCallback, CompoundButton.OnCheckedChangeListener listener) {
        super(view, dataManager, bridgeCallback);
        this.checkChangeListener = listener;
    }

    @Override
    public void loadListData(int param, String... args) {
        // Raised before the request and lowered in each callback below, so it spans the whole
        // round trip.
        setLoading(true);

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("page", getCurrentPage());
            jsonObject.addProperty("pageSize", "30");
            jsonObject.addProperty("itemImgSize", ImageUrls.getItemImageWidth());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request is tagged with the site number of the current display mall, and the results
        // arrive in the anonymous callback.
        new ReqTalkVasCart(jsonObject).send(new ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.EmptyResultCallback<ReqTalkVasCart, GetCommonData<ProductListItem>>() {

            @Override
            public void onRetryCancel() {
                // Cancelling a retry leaves the list showing its empty state rather than stale
                // loading.
                getView().setNoItemView();
                setLoading(false);
            }

            @Override
            public boolean onResultError(ReqTalkVasCart req, GetCommonData<ProductListItem> param) {
                getView().setNoItemView();
                setLoading(false);
                return super.onResultError(req, param);
            }

            @Override
            public void onResultSuccess(boolean isCacheUsed, ReqTalkVasCart req, GetCommonData<ProductListItem> param) {
                super.onResultSuccess(isCacheUsed, req, param);

                ProductListItem resData = param.getData();

                // Here only "Y" counts, and a null value gives false, which is what stays when the
                // item list below is empty.
                setHasNext(resData.getHasNext() == null ? false : resData.getHasNext().equals("Y"));

                if (resData.getItemList() != null && resData.getItemList().size() > 0) {
                    ArrayList itemList = new ArrayList<>();

                    // With items present the flag is recomputed to accept "true" as well as "Y";
                    // for example "true" gives false above but true here.
                    setHasNext("Y".equals(resData.getHasNext()) || "true".equals(resData.getHasNext()));

                    // Appends one UI unit per server item to itemList, and the lambda runs for
                    // each unit to attach the shared checkbox listener.
                    ProductUnitKt2.setProductUnitList(itemList, 1, resData.getItemList(), bridgeCallback, "", "", -1, -1, (uiData) -> {
                        uiData.setCheckChangedListener(checkChangeListener);
                        return null;
                    });

                    addDataANDUpdateView(itemList, hasNext());
                } else {
                    // Both a null list and an empty list end up here.
                    getView().setNoItemView();
                }

                setLoading(false);

            }
        });
    }
}
