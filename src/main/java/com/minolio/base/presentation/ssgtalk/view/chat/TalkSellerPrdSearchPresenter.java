/*
 * Loads a seller's products, optionally filtered by keyword, into the list model it shares with
 * the fragment. loadListData reads the seller JSON and keyword from its parameters, builds a JSON
 * body with the page, image width and seller identifiers, and sends ReqTalkSellerHomeProduct. On
 * success the returned items become list units wired to the fragment's checkbox listener, are
 * appended to the model, and the view is told whether more pages follow. An empty or missing
 * result switches the view to its no-result state instead. searchKeyword stores new parameters and
 * reloads through refreshData.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import kotlin.Unit;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerHomeProduct;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeProductData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeProductResult;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BridgeCallback;
import unnamed.ContentListView;
import unnamed.ImageUrls;
import unnamed.ItemManager;
import unnamed.KeywordSearchView;
import unnamed.ProductUnitKt2;
import unnamed.ResultCallback;

public class TalkSellerPrdSearchPresenter extends BaseListPresenter<ContentListView> implements KeywordSearchView {

    /**
     * Attached to every product unit built from a response, so that ticks reach the fragment's
     * selection.
     */
    private final CompoundButton.OnCheckedChangeListener checkChangeListener;

    public TalkSellerPrdSearchPresenter(@NonNull ContentListView itemView,
                                        ItemManager itemManager,
                                        BridgeCallback bridgeCallback,
                                        CompoundButton.OnCheckedChangeListener checkChangeListener) {
        super(itemView, itemManager, bridgeCallback);

        this.checkChangeListener = checkChangeListener;
    }


    /**
     * params[0] is the seller JSON and params[1] the keyword, and either may be absent; direction
     * is not read.
     */
    @Override
    public void loadListData(int direction, String... params) {

        // Clears any earlier no-result state before each request.
        getView().setVisibilityNoResultLayout(View.GONE);
        getView().setVisibilityContentContainer(View.VISIBLE);

        setLoading(true);

        ContactData sellerInfo = null;
        // With no parameters sellerInfo stays null, and every seller field is sent as an empty
        // string.
        if (params.length >= 1) {
            String sellerInfoJson = params[0];
            Gson gson = new Gson();
            sellerInfo = gson.fromJson(sellerInfoJson, ContactData.class);
        }

        String keyword = "";
        if (params.length >= 2) {
            keyword = params[1];
        }

        String splVenId = "";
        String lrnkSplVenId = "";
        String salestrNo = "";
        String brands = "";

        if (sellerInfo != null) {
            splVenId = sellerInfo.getSplVenId();
            lrnkSplVenId = sellerInfo.getLrnkSplVenId();
            // A seller without a store number falls back to the fixed value "6005".
            salestrNo = sellerInfo.getSalestrNo() == null ? "6005" : sellerInfo.getSalestrNo();
            brands = sellerInfo.getBrands();
        }

        JsonObject obj = new JsonObject();
        try {
            // A blank keyword leaves out the query; "  " trims to empty, so it sends a plain
            // product listing.
            if (!keyword.trim().isEmpty())
                obj.addProperty("query", keyword);

            // The page comes from the base presenter's counter, so later pages reuse this same
            // body layout.
            obj.addProperty("page", getCurrentPage());
            obj.addProperty("itemImgSize", ImageUrls.getItemImageWidth());

            obj.addProperty("splVenId", splVenId);
            obj.addProperty("lrnkSplVenId", lrnkSplVenId);
            obj.addProperty("salestrNo", salestrNo);


            // brandId is sent only when brands is non-empty.
            if (!TextUtils.isEmpty(brands))
                obj.addProperty("brandId", brands);

        } catch (Exception e) {
            e.printStackTrace();
        }

        new ReqTalkSellerHomeProduct(obj).setIdentifier("home_product").send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                new ResultCallback.EmptyResultCallback<ReqTalkSellerHomeProduct, RecSellerHomeProductResult>() {

                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();
                    }

                    @Override
                    public boolean onResultError(ReqTalkSellerHomeProduct request, RecSellerHomeProductResult receivedData) {
                        // Clears the loading flag before the base error handling so that it does
                        // not stay set after a failure.
                        setLoading(false);
                        return super.onResultError(request, receivedData);
                    }

                    @Override
                    public void onResultSuccess(boolean retried, ReqTalkSellerHomeProduct request, RecSellerHomeProductResult receivedData) {
                        super.onResultSuccess(retried, request, receivedData);

                        RecSellerHomeProductData data = receivedData.getData();

                        if (data != null) {

                            // Only the exact string "true" enables further pages; null or any
                            // other value ends paging.
                            setHasNext(data.getHasNext() == null ? false : data.getHasNext().equals("true"));

                            List<ItemUnit> itemUnits = data.getItemList();
                            // A null or empty item list hides sharing and the list and shows the
                            // no-result layout.
                            if (itemUnits == null || itemUnits.size() <= 0) {
                                getView().setVisibilityShare(View.GONE);
                                getView().setVisibilityNoResultLayout(View.VISIBLE);
                                getView().setVisibilityContentContainer(View.GONE);
                            } else {

                                // Filled by setProductUnitList with one unit per returned
                                // ItemUnit.
                                ArrayList baseUnits = new ArrayList<>();
                                ProductUnitKt2.setProductUnitList(baseUnits,
                                        1,
                                        new ArrayList<>(itemUnits),
                                        bridgeCallback,
                                        "", "",
                                        -1,
                                        -1,
                                        productUnit -> {
                                            // Returns Unit.INSTANCE to satisfy the Kotlin function
                                            // type the helper expects.
                                            productUnit.setCheckChangedListener(checkChangeListener);
                                            return Unit.INSTANCE;
                                        },
                                        true);

                                getView().setVisibilityShare(View.VISIBLE);
                                // Appends to the existing model, so each further page extends the
                                // list.
                                getModel().addItems(baseUnits);
                                // hasNext is passed so the list knows whether to keep its
                                // load-more state.
                                getView().updateListView(hasNext());
                            }
                        } else {
                            getView().setVisibilityShare(View.GONE);
                            getView().setVisibilityNoResultLayout(View.VISIBLE);
                            getView().setVisibilityContentContainer(View.GONE);
                        }


                        // Loading is cleared after both the data and no-data branches.
                        setLoading(false);
                    }
                });

    }

    @Override
    public void searchKeyword(String... params) {
        // Keeps the seller JSON and keyword as the load parameters, then asks the base presenter
        // to reload with them.
        this.mLoadDataParams = params;
        refreshData();
    }

}
