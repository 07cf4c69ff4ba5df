/*
 * Supplies product-level values to ReviewCollectionPresenter, reading the site, display site, sale
 * store, vendor and item id from getState() on every call. The one stored field is the review mode
 * flag passed in by ProdReviewCollectionFragment. Loading and refresh share REVIEW sub-loading
 * data, while current position, lower-ranked vendor id, total mode and rep-item flag return fixed
 * values.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.minolio.feature.product.detail.presentation.common.review.collection.presenter.ReviewCollectionPresenter;

import unnamed.BridgeCallback;
import unnamed.ItemInfo;
import unnamed.LoadingDataFactory;
import unnamed.RefreshItemData;
import unnamed.ReviewOptionView;
import unnamed.ReviewTypes;
import unnamed.SectionRecyclerHost;

public class ProdReviewCollectionPresenter extends ReviewCollectionPresenter {
    /**
     * The flag is fixed at construction from the fragment's isItemReviewYn, so the mode cannot
     * change for this presenter's lifetime.
     */
    private final boolean isItemReviewYn;

    public ProdReviewCollectionPresenter(String inflowType, @NonNull ReviewOptionView viewCallback, @NonNull SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> recyclerHost, BridgeCallback bridgeCallback, ItemInfo itemInfo, boolean isItemReviewYn) {
        super(inflowType, viewCallback, recyclerHost, bridgeCallback, itemInfo);
        this.isItemReviewYn = isItemReviewYn;
    }

    @Override
    public String getDispSiteNo() {
        return getState().getDispSiteNo();
    }

    @Override
    public Pair<String, String> getItemIdPair() {
        // This builds the pair ("itemId", <state item id>) fresh on each call.
        return Pair.create("itemId", getState().getItemId());
    }

    @Override
    public String getItemRegDivCd() {
        return getState().getItemRegDivCd();
    }

    @Override
    public RefreshItemData getLoadingData() {
        // This is the same factory call as getRefreshData, so loading and refresh get the same
        // REVIEW data.
        return LoadingDataFactory.getSubLoadingData("REVIEW");
    }

    @Override
    public RefreshItemData getRefreshData() {
        return LoadingDataFactory.getSubLoadingData("REVIEW");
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
    public boolean isItemReviewYn() {
        // The value returns the constructor argument unchanged, so it matches the title mode the
        // fragment chose.
        return isItemReviewYn;
    }

    @Override
    public int getCurrentPosition() {
        // This returns the constant -1 no matter what the list shows.
        return -1;
    }

    @Override
    public String getLrnkSplVenId() {
        return "";
    }

    @Override
    public boolean isInTotalMode() {
        return false;
    }

    @Override
    public boolean isRepItemYn() {
        // This is always false, as are isInTotalMode and the empty getLrnkSplVenId.
        return false;
    }
}
