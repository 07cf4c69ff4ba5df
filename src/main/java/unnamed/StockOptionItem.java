/*
 * Wraps one stock option for the product selection view, reading item-wide limits from the stock
 * service's current item and per-option price, stock and sold-out data from the option's uitem
 * list. Quantity bounds come from string fields parsed to int with fallbacks, and the
 * selection-box text getters here return empty strings.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;

import java.util.ArrayList;

public class StockOptionItem extends BaseProductItem {
    public OptionItem2 optionItem;

    public StockOptionItem(Context context, ProdStockAction prodStockAction, OptionItem2 optionItem) {
        super(context, prodStockAction);
        this.optionItem = optionItem;
    }

    public int getType() {
        return 0;
    }

    public ArrayList<Pair<String, String>> getOptionDataPair() {
        return null;
    }

    public String getOnlyOptionName() {
        return this.optionItem.getOptionName();
    }

    public String getSelectBoxItemName() {
        return "";
    }

    public String getSelectBoxPrice() {
        return "";
    }

    public String getSelectBoxLastItemName() {
        return "";
    }

    /**
     * Prefixes the item name with the can_magic_pickup text when getMagicPickuYn is "Y" in any
     * case. The remaining-quantity suffix is added only when inventory is managed, the option is
     * not sold out and getInvQtyMarkgYn is "Y"; any other case returns the bare name.
     */
    public String getSelectedOptionItemName() {
        PDItem item = this.stockContext.getStockService().getItem();
        String itemNm = "Y".equalsIgnoreCase(item.getMagicPickuYn()) ? String.format("%s %s", new Object[]{this.context.getString(StringResourceIds.can_magic_pickup), item.getItemNm()}) : item.getItemNm();
        if (!"Y".equalsIgnoreCase(this.optionItem.getUitemList().getInvMngYn()) || isSoldOut() || !"Y".equalsIgnoreCase(item.getInvQtyMarkgYn())) {
            return itemNm;
        }
        return itemNm + String.format(" (%s%s%s)", new Object[]{this.context.getString(StringResourceIds.remain_qty), StringUtils4.toCommaFormat(this.optionItem.getUitemList().getUsablInvQty()), this.context.getString(StringResourceIds.gae)});
    }

    /**
     * Example: quantity 3 and a best amount of "1500" give 4500.
     */
    public long getTotalPrice(int quantity) {
        return (long) (quantity * getBestAmt());
    }

    /**
     * Parses the option's best amount with 0 as the default passed to ViewUtils.getStringToInt.
     */
    public int getBestAmt() {
        return ViewUtils.getStringToInt(this.optionItem.getUitemList().getBestAmt(), 0);
    }

    public int getStockQty() {
        return getUsablInvQty();
    }

    public String getItemId() {
        return this.stockContext.getStockService().getItem().getItemId();
    }

    public String getSiteNo() {
        return this.stockContext.getStockService().getItem().getSiteNo();
    }

    public String getUItemId() {
        return this.optionItem.getUitemList().getUitemId();
    }

    public String getSalestrNo() {
        return this.optionItem.getUitemList().getSalestrNo();
    }

    public String getSalestrNm() {
        return this.optionItem.getUitemList().getSalestrNm();
    }

    public int getMaxCount() {
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getQtyMax(), 1);
    }

    public int getMinCount() {
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getQtyMin(), 1);
    }

    public int getMltSellQty() {
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getMltSellQty(), 1);
    }

    public int getMaxOnetOrdPsblQty() {
        // Takes the smaller of the per-day and per-order limits, each parsed with default 1;
        // example "5" and "2" give 2.
        return Math.min(ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getMax1dyOrdPsblQty(), 1), ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getMaxOnetOrdPsblQty(), 1));
    }

    /**
     * Caps usable inventory at getMaxCount; example qtyMax "10" with usable "4" gives 4, while
     * qtyMax "3" with usable "20" gives 3. getStockQty returns this same capped value.
     */
    public int getUsablInvQty() {
        return Math.min(getMaxCount(), ViewUtils.getStringToInt(this.optionItem.getUitemList().getUsablInvQty(), 1));
    }

    public boolean isEnableDel() {
        return true;
    }

    public boolean isSoldOut() {
        return "Y".equalsIgnoreCase(this.optionItem.getUitemList().getSoldOut());
    }

    public String getSoldOutAlertMsg() {
        return "";
    }
}
