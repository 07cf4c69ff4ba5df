/*
 * Supplies the review list of a deal page with the request parameters of either the whole deal or
 * one of its component items. The constructor stores the deal data and starting position, then
 * calls updateParameters, which fills the fields that the overridden getters hand to
 * ReviewCollectionPresenter. Position -1 is total mode and reads the shared ItemInfo state. Other
 * positions index the deal's component list. getSelectionLayoutData builds the selector choices,
 * led by an entry at index -1. syncReviewData calls refresh() only when a given item id belongs to
 * the component currently shown.
 */
package com.minolio.feature.product.detail.presentation.deal.presenter;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.presentation.common.review.collection.presenter.ReviewCollectionPresenter;

import java.util.ArrayList;

import unnamed.BridgeCallback;
import unnamed.DealCmptMergeItem;
import unnamed.DealData;
import unnamed.ItemInfo;
import unnamed.LoadingDataFactory;
import unnamed.RefreshItemData;
import unnamed.ReviewOptionView;
import unnamed.ReviewTypes;
import unnamed.SectionRecyclerHost;

public class DealReviewCollectionPresenter extends ReviewCollectionPresenter {
    /**
     * Deal whose component list the positions index; read by updateParameters,
     * getSelectionLayoutData and syncReviewData.
     */
    private final DealData mIDealMergeItemData;
    /**
     * Either -1 for total mode or an index into the component list; also keys loading data and the
     * isRepItemYn answer.
     */
    private int mCurrentPosition;
    private boolean isInTotalMode;
    private String siteNo;
    private String dispSiteNo;
    private String saleStrNo;
    private String splVenId;
    private String lrnkSplVenId;
    private Pair<String, String> itemIdPair;
    private String itemRegDivCd;

    public DealReviewCollectionPresenter(@NonNull ReviewOptionView reviewOptionView,
                                         @NonNull DealData parentItemData,
                                         @NonNull SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> recyclerView,
                                         BridgeCallback bridgeCallback,
                                         ItemInfo state,
                                         int currentPosition) {
        super("DEAL", reviewOptionView, recyclerView, bridgeCallback, state);
        mCurrentPosition = currentPosition;
        // Assigned before updateParameters, which reads the component list for any non-negative
        // starting position.
        mIDealMergeItemData = parentItemData;
        //로딩을 위한 펙토리 정보 입력해주고
        updateParameters(mCurrentPosition);
    }

    /**
     * 리뷰 셀렉션 레이아웃을 보여주기 위한 데이터를 리턴한다.
     */
    public ArrayList<DealCmptMergeItem> getSelectionLayoutData() {
        ArrayList<DealCmptMergeItem> selectionData = new ArrayList<>();
        //전체라는 문구를 넣어준다.
        DealCmptMergeItem totalData = new DealCmptMergeItem();
        // Index -1 matches total mode in updateParameters, so this leading entry stands for the
        // whole deal.
        totalData.setItemIndex(-1);
        selectionData.add(totalData);
        //나머지를 다 넣어준다.
        ArrayList<DealCmptMergeItem> parents = mIDealMergeItemData.getDealCmptMergeItems();
        // Components keep the deal's order after the total entry; two components give three
        // entries, none gives just the total entry.
        selectionData.addAll(parents);

        return selectionData;
    }

    @Override
    public boolean isInTotalMode() {
        return isInTotalMode;
    }

    @Override
    public String getSiteNo() {
        return siteNo;
    }

    @Override
    public String getDispSiteNo() {
        return dispSiteNo;
    }

    @Override
    public String getSaleStrNo() {
        return saleStrNo;
    }

    @Override
    public String getSplVenId() {
        return splVenId;
    }

    @Override
    public String getLrnkSplVenId() {
        return lrnkSplVenId;
    }

    @Override
    public Pair<String, String> getItemIdPair() {
        return itemIdPair;
    }

    @Override
    public String getItemRegDivCd() {
        return itemRegDivCd;
    }

    @Override
    public boolean isRepItemYn() {
        // True exactly when updateParameters last ran with -1, the same case in which
        // isInTotalMode is true.
        return mCurrentPosition == -1;
    }

    @Override
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Only rewrites the stored fields and position; a reload has to be started separately for the
     * new values to be used.
     */
    public void updateParameters(int position) {
        mCurrentPosition = position;
        // Any value other than -1 must be a valid list index, otherwise ArrayList.get throws
        // IndexOutOfBoundsException.
        if(position == -1) {
            isInTotalMode = true;
            ItemInfo itemInfo = getState();
            //대표 아이템으로 호출
            itemIdPair = Pair.create("repItemId", itemInfo.getItemId());
            siteNo = itemInfo.getSiteNo();
            dispSiteNo = itemInfo.getDispSiteNo();
            saleStrNo = itemInfo.getSaleStrNo();
            // In total mode both vendor ids are empty strings, whereas the QnA presenter keeps the
            // state's vendor id here.
            splVenId = "";
            lrnkSplVenId = ""; //대표 상품은 빈값
            itemRegDivCd = itemInfo.getItemRegDivCd();

        } else {
            isInTotalMode = false;
            // Without deal data, the mode flag and position are already updated but every other
            // field keeps its previous value, or null on the first call.
            if( mIDealMergeItemData == null) {
                return;
            }
            DealCmptMergeItem dealCmptMergeItem = mIDealMergeItemData.getDealCmptMergeItems().get(position);
            DealCmptItemList cmptItemData = dealCmptMergeItem.getCmptItemList();
            // Component requests name the id "itemId", while total mode sends the representative
            // id as "repItemId".
            itemIdPair = Pair.create("itemId", cmptItemData.getItemId());
            siteNo = cmptItemData.getSiteNo();
            dispSiteNo = getState().getDispSiteNo();  //요것만 대표값으로 쓰이야 한다.
            saleStrNo = cmptItemData.getSalestrNo();
            splVenId = cmptItemData.getSplVenId();
            lrnkSplVenId = cmptItemData.getLrnkSplVenId();
            itemRegDivCd = cmptItemData.getItemRegDivCd();
        }
    }

    @Override
    public RefreshItemData getLoadingData() {
        // Loading and refresh data are identical, keyed to "REVIEW" and the current position.
        return LoadingDataFactory.getSubLoadingData("REVIEW", mCurrentPosition);
    }

    @Override
    public RefreshItemData getRefreshData() {
        return LoadingDataFactory.getSubLoadingData("REVIEW", mCurrentPosition);
    }

    @Override
    public boolean isItemReviewYn() {
        // Always false for this presenter, whatever the selected position.
        return false;
    }

    /**
     * Reloads only when itemId belongs to the component on screen; it does nothing in total mode
     * or when no component carries that id.
     */
    public void syncReviewData(String itemId) {
        if( mCurrentPosition == -1) {
            //전체 모드에서는 새로고침하지 않는다.
            return;
        }

        //해당 아이템이 mCurrentPosition 인지 찾는다.
        int targetItemIndex = -1;
        // Scans in list order and stops at the first component with an equal id; that component's
        // getItemIndex(), not its list slot, is compared below.
        ArrayList<DealCmptMergeItem> parents = mIDealMergeItemData.getDealCmptMergeItems();
        for (DealCmptMergeItem parent : parents) {
            if(parent.getCmptItemList().getItemId().equals(itemId)) {
                targetItemIndex = parent.getItemIndex();
                break;
            }
        }

        // With position 2 and a matching component whose item index is 2, refresh() runs. With no
        // match the index stays -1, which cannot equal the position because total mode already
        // returned.
        if( targetItemIndex == mCurrentPosition) {
            refresh();
        }
    }
}
