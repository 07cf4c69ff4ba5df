/*
 * Supplies the QnA list of a deal page with the request parameters of either the whole deal or one
 * of its component items. The constructor stores the deal data and starting position, then calls
 * updateParameters, which fills the site, store, vendor, item-id and registration fields that the
 * overridden getters hand to QnACollectionPresenter. Position -1 is total mode and reads the
 * shared ItemInfo state. Any other position indexes the deal's component list.
 * getSelectionLayoutData builds the selector choices, led by an entry whose index -1 matches total
 * mode.
 */
package com.minolio.feature.product.detail.presentation.deal.presenter;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnAData;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.presentation.common.qna.collection.presenter.QnACollectionPresenter;

import java.util.ArrayList;

import unnamed.BridgeCallback;
import unnamed.DealCmptMergeItem;
import unnamed.DealData;
import unnamed.ItemInfo;
import unnamed.LoadingDataFactory;
import unnamed.QnaActionCallback;
import unnamed.QnATitleUiData;
import unnamed.QnaTitleUiFactory;
import unnamed.QnaViewTypes;
import unnamed.RefreshItemData;
import unnamed.SectionRecyclerHost;

public class DealQnACollectionPresenter extends QnACollectionPresenter {
    /**
     * Deal whose component list the positions index; read by updateParameters,
     * getSelectionLayoutData and getTitleData.
     */
    private DealData mIParentDealMergeItemData;
    /**
     * Either -1 for total mode or an index into getDealCmptMergeItems(); it also keys the loading
     * data and the title.
     */
    private int mCurrentPosition;
    private boolean isInTotalMode;
    private String siteNo;
    private String dispSiteNo;
    private String saleStrNo;
    private String splVenId;
    private String lrnkSplVenId;
    /**
     * First part is the request parameter name, "repItemId" in total mode or "itemId" for a
     * component; second part is the id value.
     */
    private Pair<String, String> itemIdPair;
    private String itemRegDivCd;

    public DealQnACollectionPresenter(@NonNull QnaActionCallback host,
                                      @NonNull DealData parentItemData,
                                      @NonNull SectionRecyclerHost<QnaViewTypes.QnaSectionType> recyclerView,
                                      BridgeCallback bridgeCallback,
                                      ItemInfo state,
                                      int currentPosition) {
        super("DEAL", host, recyclerView, bridgeCallback, state);
        mCurrentPosition = currentPosition;
        // The deal data must be set before updateParameters runs, because a non-negative starting
        // position reads its component list.
        mIParentDealMergeItemData = parentItemData;
        //로딩을 위한 펙토리 정보 입력해주고
        updateParameters(mCurrentPosition);
    }

    @Override
    public RefreshItemData getLoadingData() {
        // Loading and refresh data are identical, keyed to "QNA" and the position from the latest
        // updateParameters call.
        return LoadingDataFactory.getSubLoadingData("QNA", mCurrentPosition);
    }

    @Override
    public RefreshItemData getRefreshData() {
        return LoadingDataFactory.getSubLoadingData("QNA", mCurrentPosition);
    }

    /**
     * QnA 셀렉션 레이아웃을 보여주기 위한 데이터를 리턴한다.
     */
    public ArrayList<DealCmptMergeItem> getSelectionLayoutData() {
        ArrayList<DealCmptMergeItem> selectionData = new ArrayList<>();
        //전체라는 문구를 넣어준다.
        DealCmptMergeItem totalData = new DealCmptMergeItem();
        // Index -1 is the same value updateParameters treats as total mode, so this leading entry
        // stands for the whole deal.
        totalData.setItemIndex(-1);
        selectionData.add(totalData);
        //나머지를 다 넣어준다.
        ArrayList<DealCmptMergeItem> parents = mIParentDealMergeItemData.getDealCmptMergeItems();
        // Components follow in the deal's own order, so three components give four entries; an
        // empty component list leaves only the total entry.
        selectionData.addAll(parents);

        return selectionData;
    }

    @Override
    public QnATitleUiData getTitleData(QnAData qnAData) {
        // The title is built from the current position and the full component list, so it follows
        // whichever component is selected.
        return QnaTitleUiFactory.getQnaTitleUiDataFromDeal(qnAData, mCurrentPosition, mIParentDealMergeItemData.getDealCmptMergeItems());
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

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public String getItemRegDivCd() {
        return itemRegDivCd;
    }

    /**
     * Only rewrites the stored fields and position; nothing here requests data, so the new values
     * take effect on the next load through the getters.
     */
    public void updateParameters(int position) {
        mCurrentPosition = position;
        // Any value other than -1 must be a valid index into the component list, otherwise
        // ArrayList.get throws IndexOutOfBoundsException.
        if(position == -1) {
            isInTotalMode = true;
            ItemInfo itemInfo = getState();
            //대표 아이템으로 호출
            itemIdPair = Pair.create("repItemId", itemInfo.getItemId());
            siteNo = itemInfo.getSiteNo();
            dispSiteNo = itemInfo.getDispSiteNo();
            saleStrNo = itemInfo.getSaleStrNo();
            splVenId = itemInfo.getSplVenId();
            lrnkSplVenId = ""; //대표 상품은 빈값
            itemRegDivCd = itemInfo.getItemRegDivCd();
        } else {
            isInTotalMode = false;
            DealCmptMergeItem dealCmptMergeItem = mIParentDealMergeItemData.getDealCmptMergeItems().get(position);
            // Apart from the display site, every value in this branch comes from the selected
            // component's own item data.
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

}
