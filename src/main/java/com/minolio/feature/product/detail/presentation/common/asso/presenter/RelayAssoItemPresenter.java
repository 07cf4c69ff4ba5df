/*
 * Loads a set of related products from the network and turns each one into a tracked list item.
 * `loadListData` marks the list as loading and sends `ReqRelayAssoItem` with the mall's site
 * number and the query parameters parsed from `url`. A success result with data goes through
 * `processSuccess` to `setData`, which sets the title, adds one `ListItem2` per product to the
 * shared model and refreshes the view. The tracking area code used in every item's log data is
 * fixed once in the constructor from `reactingDepth1`.
 */
package com.minolio.feature.product.detail.presentation.common.asso.presenter;

import android.net.Uri;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.presentation.BaseListPresenter;
import com.minolio.feature.product.detail.data.datastore.ReqRelayAssoItem;
import com.minolio.feature.product.detail.data.entity.cmm.relay.GetRelayAssoItem;
import com.minolio.feature.product.detail.data.entity.cmm.relay.RelayItemList;

import java.util.Set;

import kotlin.Unit;

import unnamed.BridgeCallback;
import unnamed.ItemFactory2;
import unnamed.ItemManager;
import unnamed.ListItem2;
import unnamed.ListUtils;
import unnamed.LogBuilders;
import unnamed.ProductUnitUtil;
import unnamed.ReactingDepths;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.ShopLinkType;
import unnamed.SpanItemConfig;
import unnamed.TitleListView;

/**
 * <pre>
 * 설명 : 다다익선 아이템 상품 리스트 퍼블리셔
 * </pre>
 */

public class RelayAssoItemPresenter extends BaseListPresenter<TitleListView> {
    /**
     * Only the query part of this URL is used; `getParameter` turns it into the request
     * parameters.
     */
    public String url;

    /** @설명 메뉴 tracking 용 값 */
    public String reactingDepth1;
    public String prodItemId;
    /**
     * Set once in the constructor and reused for every item's react log.
     */
    public String tareaCd;

    public RelayAssoItemPresenter(TitleListView view, ItemManager itemManger, String url, BridgeCallback bridgeCallback, String reactingDepth1, String prodItemId) {
        super(view, itemManger, bridgeCallback);
        this.url = url;
        this.reactingDepth1 = reactingDepth1;
        // Calling `equals` on the literal makes a null `reactingDepth1` take the else branch. Any
        // value other than this exact string, including "" and null, selects the second code.
        if("상품상세".equals(this.reactingDepth1)) {
            tareaCd = "00006_000000494";
        } else {
            tareaCd = "00005_000000494";
        }

        this.prodItemId = prodItemId;
    }

    /**
     * @설명 요청할 URL에 들어간 파라미터를 파싱해서 만들어준다.
     */
    private RequestParams getParameter() {
        RequestParams rp = RequestParams.create();
        Uri parsedParameters = Uri.parse(url);
        Set<String> names = parsedParameters.getQueryParameterNames();
        if (names != null) {
            for (String name : names) {
                rp.put(name, parsedParameters.getQueryParameter(name));
            }
        }
        return rp;
    }

    /**
     * @설명 응답 결과가 있으면 list로 파싱해서 가져온다.
     */
    private void loadListDataResult(GetRelayAssoItem data, RequestParams param) {
        // Applies the same null guard as the success callback in `loadListData` before handing the
        // result to `processSuccess`.
        if (data != null && data.getData() != null) {
            processSuccess(data);
        }
    }

    private void processSuccess(GetRelayAssoItem data) {
        RelayItemList relayItemList = data.getData().getRelayItemList();
        setData(relayItemList);
        // Loading is cleared only after `setData` has filled the model and refreshed the list.
        setLoading(false);
    }

    private void setData(RelayItemList data) {
        // A null list returns before the title is set or the view is updated.
        if (data == null) {
            return;
        }

        //다다익선 타이틀 명 셋팅
        getView().setTitle(data.getRelayNm());

        // With a null or empty item list, the title is still set and `updateListView` still runs.
        if(data.getItemList() != null && data.getItemList().size() > 0) {
            ListUtils.forEachIndexed(data.getItemList(), (position, ssgItemUnit) -> {
                // `position` is the index supplied by `forEachIndexed` and is passed into the
                // react log builder. Each item gets span type 1 and a universal span config.
                ListItem2 listItem = ItemFactory2.create(
                        1,
                        ProductUnitUtil.getProductUnitData(ssgItemUnit, bridgeCallback),
                        reactingDepth1,
                        "다다익선_레이어",
                        "",
                        "",
                        new SpanItemConfig.UniversalSpanC()
                );

                //@설명 tracking
                listItem.setLogData(LogBuilders.ItemUnitBuilders.INSTANCE
                        .getReactBuilder(bridgeCallback, tareaCd, ssgItemUnit, ShopLinkType.ITEM, prodItemId, position)
                        .setTareaCdOld(new ReactingDepths(reactingDepth1, "다다익선_레이어"))
                        .get());

                //리스트에 추가
                getModel().addItem(listItem);
            });
        }

        // The view is refreshed once, after all items have been added to the model.
        updateListView();
    }

    @Override
    public void loadListData(int offset, String... params) {
        // The loading flag set here is cleared by `processSuccess` or by `onResultError`.
        setLoading(true);

        //데이터 요청
        ReqRelayAssoItem reqRelayAssoItem = new ReqRelayAssoItem();
        // `offset` and `params` are not used; every call sends the same request, built from `url`
        // and the mall's site number.
        reqRelayAssoItem.send(new com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), getParameter(), new ResultCallback.EmptyResultCallback<ReqRelayAssoItem, GetRelayAssoItem>() {

            @Override
            public void onResultSuccess(boolean success, ReqRelayAssoItem request, GetRelayAssoItem result) {
                // A result with no data is ignored here, so the model and title stay as they were.
                if (result != null && result.getData() != null) {
                    processSuccess(result);
                }
            }

            @Override
            public boolean onResultError(ReqRelayAssoItem request, GetRelayAssoItem result) {
                setLoading(false);
                // Returning the superclass result keeps its default error handling after loading
                // has been cleared.
                return super.onResultError(request, result);
            }
        });
    }
}
