/*
 * Mutable holder for one deal option. It carries an option name and an index name, plus the deal's
 * component item list and freebie list. The getters and setters read and write fields that are
 * also public, so callers may use either path.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.data.entity.deal.DealItemOptionFrebieList;

public class DealOptionInfo {
    public String getCmptOptionName() {
        return cmptOptionName;
    }

    public DealCmptItemList getDealCmptItemList() {
        return dealCmptItemList;
    }

    public DealItemOptionFrebieList getDealItemOptionFrebieList() {
        return dealItemOptionFrebieList;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setCmptOptionName(String cmptOptionName) {
        this.cmptOptionName = cmptOptionName;
    }

    public void setDealCmptItemList(DealCmptItemList dealCmptItemList) {
        this.dealCmptItemList = dealCmptItemList;
    }

    public void setDealItemOptionFrebieList(DealItemOptionFrebieList dealItemOptionFrebieList) {
        this.dealItemOptionFrebieList = dealItemOptionFrebieList;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }
    /**
     * Every field starts null until it is set. The setters store references as given, so a list
     * object passed in stays shared with the caller.
     */
    public String cmptOptionName;
    // 딜 컴포넌트 리스트
    public DealCmptItemList dealCmptItemList;
    // 딜 사은품 리스트
    public DealItemOptionFrebieList dealItemOptionFrebieList;

    public String indexName;

}
