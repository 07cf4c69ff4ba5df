/*
 * Combines a deal component's item list and display entry with per-row display values, and serves
 * as the LikeData source for that row. Most LikeData getters read dispDealCmptList directly, so it
 * must be set before they are called. Three of them, getAttnDivDtlCd, getInfloSiteNo and
 * getLikeInfo, pass this object to LikeInfoHelper instead. The fields are public and also have
 * plain getters and setters.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.data.entity.deal.DealDispDealCmptList;

public class DealCmptMergeItem implements LikeData {
   /**
    * Stored and returned only; the like-related getters shown here do not read it.
    */
   public DealCmptItemList cmptItemList;
   public DealDispDealCmptList dispDealCmptList;
   public int itemIndex;
   public String itemNum;
   public String sellAndTotal;
   public String remainedQuantity;
   public ProductItemUiData productUnit;
   public boolean option;
   public boolean myStoreYn;
   public AnchorData anchorData;

   public AnchorData getAnchorData() {
      return this.anchorData;
   }

   /**
    * Reads dispDealCmptList without a null check, as getAttnTgtIdnfNo1, getAttnTgtIdnfNo2,
    * getLikeId, getLikeSiteNo and getNeedAdultCertification also do.
    */
   @Override
   @Nullable
   public String getAttnDivCd() {
      return this.dispDealCmptList.getAttnDivCd();
   }

   /**
    * Passes this object to the helper, so the result can depend on any field the helper reads.
    */
   @Override
   @Nullable
   public String getAttnDivDtlCd() {
      return LikeInfoHelper.getAttnDivDtlCd(this);
   }

   @Override
   @Nullable
   public String getAttnTgtIdnfNo1() {
      return this.dispDealCmptList.getAttnTgtIdnfNo1();
   }

   @Override
   @Nullable
   public String getAttnTgtIdnfNo2() {
      return this.dispDealCmptList.getAttnTgtIdnfNo2();
   }

   public DealCmptItemList getCmptItemList() {
      return this.cmptItemList;
   }

   public DealDispDealCmptList getDispDealCmptList() {
      return this.dispDealCmptList;
   }

   @Override
   @Nullable
   public String getInfloSiteNo() {
      return LikeInfoHelper.getInfloSiteNo(this);
   }

   public int getItemIndex() {
      return this.itemIndex;
   }

   public String getItemNum() {
      return this.itemNum;
   }

   /**
    * The like identity is the item id of the display entry, and getLikeSiteNo supplies its site
    * number.
    */
   @Override
   public String getLikeId() {
      return this.dispDealCmptList.getItemId();
   }

   @Override
   @Nullable
   public LikeInfo getLikeInfo() {
      return LikeInfoHelper.getLikeInfo(this);
   }

   @Override
   public String getLikeSiteNo() {
      return this.dispDealCmptList.getSiteNo();
   }

   @Override
   public String getNeedAdultCertification() {
      return this.dispDealCmptList.getNeedAdultCertification();
   }

   public ProductItemUiData getProductUnit() {
      return this.productUnit;
   }

   public String getRemainedQuantity() {
      return this.remainedQuantity;
   }

   public String getSellAndTotal() {
      return this.sellAndTotal;
   }

   /**
    * Derived from dispDealCmptList by ItemUnitExtKt, not from the separately stored productUnit.
    */
   @Override
   @Nullable
   public String getUItemIdAndSaleStrNo() {
      return ItemUnitExtKt.getUItemIdAndSaleStrNo(this.dispDealCmptList);
   }

   public boolean isMyStoreYn() {
      return this.myStoreYn;
   }

   public boolean isOption() {
      return this.option;
   }

   public void setAnchorData(AnchorData anchorData) {
      this.anchorData = anchorData;
   }

   public void setCmptItemList(DealCmptItemList cmptItemList) {
      this.cmptItemList = cmptItemList;
   }

   public void setDispDealCmptList(DealDispDealCmptList dealDispDealCmptList) {
      this.dispDealCmptList = dealDispDealCmptList;
   }

   public void setItemIndex(int itemIndex) {
      this.itemIndex = itemIndex;
   }

   public void setItemNum(String itemNum) {
      this.itemNum = itemNum;
   }

   public void setMyStoreYn(boolean myStoreYn) {
      this.myStoreYn = myStoreYn;
   }

   public void setOption(boolean option) {
      this.option = option;
   }

   public void setProductUnit(ProductItemUiData productUnit) {
      this.productUnit = productUnit;
   }

   public void setRemainedQuantity(String remainedQuantity) {
      this.remainedQuantity = remainedQuantity;
   }

   public void setSellAndTotal(String sellAndTotal) {
      this.sellAndTotal = sellAndTotal;
   }
}
