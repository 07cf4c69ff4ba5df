package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import java.util.ArrayList;

/**
 * Product item whose amount and quantity getters parse string fields from the stock service's
 * current item into ints. Every other getter returns a fixed value: an empty string, 0, false,
 * null, or type code 4. getTotalPrice and getUsablInvQty are built on getBestAmt and getMaxCount,
 * so they follow the service item as well.
 */
public class StockOrderOptions extends BaseProductItem {
    public StockOrderOptions(Context context, ProdStockAction prodStockAction) {
        super(context, prodStockAction);
    }

    @Override // unnamed.BaseProductItem
    public int getBestAmt() {
        // Passes 0 as the second argument here, where the quantity getters below pass 1.
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getPrice().getBestAmt(), 0);
    }

    @Override // unnamed.BaseProductItem
    public int getMaxCount() {
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getQtyMax(), 1);
    }

    @Override // unnamed.BaseProductItem
    public int getMinCount() {
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getQtyMin(), 1);
    }

    @Override // unnamed.BaseProductItem
    public int getMltSellQty() {
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getMltSellQty(), 1);
    }

    @Override // unnamed.BaseProductItem
    public int getStockQty() {
        // Stock quantity is always reported as 0, independent of the service item.
        return 0;
    }

    @Override // unnamed.BaseProductItem
    public long getTotalPrice(int i) {
        // The total is the count times the parsed best amount; for example, 3 at a best amount of
        // 1500 gives 4500.
        return i * getBestAmt();
    }

    @Override // unnamed.BaseProductItem
    public int getUsablInvQty() {
        // Usable inventory is taken as the parsed maximum count.
        return getMaxCount();
    }

    @Override // unnamed.BaseProductItem
    public int getType() {
        return 4;
    }

    @Override // unnamed.BaseProductItem
    public String getItemId() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getUItemId() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getSelectBoxPrice() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getSelectBoxItemName() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getSelectBoxLastItemName() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getSelectedOptionItemName() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getOnlyOptionName() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public ArrayList<Pair<String, String>> getOptionDataPair() {
        // Returns null rather than an empty list, so callers must check for null before iterating.
        return null;
    }

    @Override // unnamed.BaseProductItem
    public int getMaxOnetOrdPsblQty() {
        return 0;
    }

    @Override // unnamed.BaseProductItem
    public boolean isEnableDel() {
        return false;
    }

    @Override // unnamed.BaseProductItem
    public boolean isSoldOut() {
        return false;
    }

    @Override // unnamed.BaseProductItem
    public String getSoldOutAlertMsg() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getSalestrNo() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getSiteNo() {
        return "";
    }

    @Override // unnamed.BaseProductItem
    public String getSalestrNm() {
        return "";
    }
}
