/*
 * Supplies product-level values to QnACollectionPresenter. The site, display site, sale store,
 * vendor and item id are read from getState() on every call rather than cached, so they follow the
 * current state. Loading and refresh both use QNA sub-loading data, the lower-ranked vendor id is
 * always empty and total mode is always off.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnAData;
import com.minolio.feature.product.detail.presentation.common.qna.collection.presenter.QnACollectionPresenter;

import unnamed.BridgeCallback;
import unnamed.ItemInfo;
import unnamed.LoadingDataFactory;
import unnamed.QnaActionCallback;
import unnamed.QnATitleUiData;
import unnamed.QnaTitleUiFactory;
import unnamed.QnaViewTypes;
import unnamed.RefreshItemData;
import unnamed.SectionRecyclerHost;

public class ProdQnACollectionPresenter extends QnACollectionPresenter {

    public ProdQnACollectionPresenter(String inflowType, @NonNull QnaActionCallback viewCallback, @NonNull SectionRecyclerHost<QnaViewTypes.QnaSectionType> recyclerHost, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        super(inflowType, viewCallback, recyclerHost, bridgeCallback, itemInfo);
    }

    @Override
    public String getDispSiteNo() {
        return getState().getDispSiteNo();
    }

    @Override
    public Pair<String, String> getItemIdPair() {
        // The key is the literal "itemId" and the value is the state's current item id, giving
        // e.g. ("itemId", <state item id>).
        return Pair.create("itemId", getState().getItemId());
    }

    @Override
    public String getItemRegDivCd() {
        return getState().getItemRegDivCd();
    }

    @Override
    public RefreshItemData getLoadingData() {
        // This is the same factory call as getRefreshData, so the initial load and a refresh get
        // the same loading data.
        return LoadingDataFactory.getSubLoadingData("QNA");
    }


    @Override
    public RefreshItemData getRefreshData() {
        return LoadingDataFactory.getSubLoadingData("QNA");
    }

    @Override
    public String getSaleStrNo() {
        return getState().getSaleStrNo();
    }

    @Override
    public String getSiteNo() {
        return getState().getSiteNo();
    }

    @Override
    public String getSplVenId() {
        return getState().getSplVenId();
    }

    @Override
    public QnATitleUiData getTitleData(QnAData deal) {
        // The title data depends on both the given deal and the current state.
        return QnaTitleUiFactory.getQnaTitleUiData(deal, getState());
    }

    @Override
    public String getLrnkSplVenId() {
        // The empty string is the fixed value for every call.
        return "";
    }

    @Override
    public boolean isInTotalMode() {
        return false;
    }
}
