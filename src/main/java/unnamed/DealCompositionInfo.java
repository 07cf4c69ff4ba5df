/*
 * Builds per-component option entries for a deal from a DealInfo. setStockService stores the deal
 * and walks its component items alongside the display components. For each one it copies any
 * non-empty personalized link onto the item and registers the item in dealCmptMap under a numbered
 * label. When the buy-button type calls for it, it marks every component sold out, and it sets
 * multiPurchType from the first component.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.data.entity.deal.DealDispDealCmptList;
import com.minolio.feature.product.detail.data.entity.deal.DealInfo;

import java.util.LinkedHashMap;
import org.apache.commons.lang.StringUtils;

public class DealCompositionInfo {
    public DealInfo dealInfo;

    public boolean multiPurchType;
    /**
     * Keyed by item id in insertion order. A repeated id replaces the earlier entry's value but
     * keeps its original slot.
     */
    public LinkedHashMap<String, DealOptionInfo> dealCmptMap;

    public DealCompositionInfo(){
        dealInfo = new DealInfo();
        dealCmptMap = new LinkedHashMap<>();
    }

    public LinkedHashMap<String, DealOptionInfo> getDealCmptMap() {
        return dealCmptMap;
    }

    public DealInfo getDealInfo() {
        return dealInfo;
    }
    public boolean isMultiPurchType() {
        return multiPurchType;
    }

    public void setDealCmptMap(int position, DealCmptItemList dealCmptItemList){
        String key = dealCmptItemList.getItemId();
        // The position is zero-padded to two digits and the multi-purchase type is appended
        // directly. For example, position 3 with type "A" gives "[<product text> 03A]", and a null
        // type prints as "null".
        String indexName = String.format("[%s %02d%s]", SsgApplication.getContext().getString(R.string.product), position, dealCmptItemList.getMultiPurchType());
        // 딜세트인 경우 상품 + 이름
        String cmptOptionName = String.format("%s %s", indexName, dealCmptItemList.getItemNm());
        DealOptionInfo dealOptionInfo = new DealOptionInfo();
        dealOptionInfo.setIndexName(indexName);
        dealOptionInfo.setCmptOptionName(cmptOptionName);
        dealOptionInfo.setDealCmptItemList(dealCmptItemList);
        this.dealCmptMap.put(key, dealOptionInfo);
    }

    public void setStockService(DealInfo dealInfo){
        this.dealInfo = dealInfo;
        boolean isDealStockFlag = false;

        String btnType = dealInfo.getItemBuyBtnInfo().getType();
        // Button type "6" or "8" marks every component, both item and display entry, as sold out
        // and stopped selling.
        if(TextUtils.equals(btnType, "6") || TextUtils.equals(btnType, "8")){isDealStockFlag = true;}

        // Both lists are read by i, so the display list must be at least as long as the item list
        // or get throws.
        for (int i = 0; i < dealInfo.getDealCmptItemList().size(); i++) {
            DealDispDealCmptList dispDealCmpt = dealInfo.getDispDealCmptList().get(i);
            DealCmptItemList dealCmpt = dealInfo.getDealCmptItemList().get(i);
            if(!TextUtils.isEmpty(dispDealCmpt.getItemLnkd())){
                dealCmpt.setItemLnkd(dispDealCmpt.getItemLnkd()); // 개인화 링크값 몰아넣기
            }
            // Positions passed to setDealCmptMap are 1-based, so the first label shows 01.
            setDealCmptMap(i + 1, dealCmpt);

            if(isDealStockFlag){
                dealCmpt.setSoldOutYn("Y");
                dealCmpt.setStoppedSellingYn("Y");
                dispDealCmpt.setSoldOutYn("Y");
                dispDealCmpt.setStoppedSellingYn("Y");
            }

            // Only the first component decides this flag, and nothing here resets it to false.
            if(i == 0 && !StringUtils.isEmpty(dealCmpt.getMultiPurchType())){
                multiPurchType = true;
            }
        }
    }
}
