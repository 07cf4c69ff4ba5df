/*
 * Reads its own values from the PDCmptItem, turning string fields into numbers, and reads the
 * product-wide values from the stock service's item. The quantity and price getters build on each
 * other: getStockQty is getUsablInvQty, which getMaxCount caps, and getTotalPrice multiplies by
 * getBestAmt. The select-box texts and the sold-out message are empty, so only the option name and
 * the selected name carry text.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem;

import java.util.ArrayList;

/**
 * Option-bar row of one component (PDCmptItem) of a composed product, built by
 * ProdStockAction.getBaseStockItem. Same shape as StockOptionItem, with the component's own item,
 * unit item, store, price, quantity limits and stock; the product-wide limits (multiple, one-time
 * and daily order caps) come from the stock service's item as in StockOptionItem.
 */
public class CmptOptionItem extends BaseProductItem {
    public ProdStockAction stockAction;
    public PDCmptItem cmptItem;

    public CmptOptionItem(Context context, ProdStockAction stockAction, PDCmptItem cmptItem) {
        super(context, stockAction);
        this.stockAction = stockAction;
        this.cmptItem = cmptItem;
    }

    public int getType() {
        return TYPE_CMPT_ITEM;
    }

    public ArrayList<Pair<String, String>> getOptionDataPair() {
        return null;
    }

    public String getOnlyOptionName() {
        return this.cmptItem.getItemNm();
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
     * The add-cmpt label, then the component name. DeptCmptOptionItem puts the store name in
     * brackets between the two for department-store products and falls back to this format
     * otherwise (format inferred from that subclass).
     */
    public String getSelectedOptionItemName() {
        return String.format("%s %s", this.context.getString(StringResourceIds.add_cmpt), this.cmptItem.getItemNm());
    }

    /**
     * The int quantity is widened to long before multiplying. For example, 3 × 1,000,000,000 gives
     * 3,000,000,000 instead of overflowing int.
     */
    public long getTotalPrice(int quantity) {
        return (long) quantity * getBestAmt();
    }

    public int getBestAmt() {
        // The price passes 0 as getStringToInt's second argument, while the quantity getters below
        // pass 1.
        return ViewUtils.getStringToInt(this.cmptItem.getBestAmt(), 0);
    }

    public int getStockQty() {
        return getUsablInvQty();
    }

    public String getItemId() {
        return this.cmptItem.getCmptTgtItemId();
    }

    /**
     * The site number is the product's, taken from the stock service's item, not the component's.
     */
    public String getSiteNo() {
        return this.stockAction.getStockService().getItem().getSiteNo();
    }

    public String getUItemId() {
        return this.cmptItem.getCmptTgtUitemId();
    }

    public String getSalestrNo() {
        return this.cmptItem.getSalestrNo();
    }

    public String getSalestrNm() {
        return this.cmptItem.getSalestrNm();
    }

    public int getMaxCount() {
        return ViewUtils.getStringToInt(this.cmptItem.getQtyMax(), 1);
    }

    public int getMinCount() {
        return ViewUtils.getStringToInt(this.cmptItem.getQtyMin(), 1);
    }

    public int getMltSellQty() {
        return ViewUtils.getStringToInt(this.stockAction.getStockService().getItem().getMltSellQty(), 1);
    }

    public int getMaxOnetOrdPsblQty() {
        // Takes the smaller of the daily and the one-time order caps, so the tighter one wins;
        // daily 10 and one-time 4 give 4.
        return Math.min(ViewUtils.getStringToInt(this.stockAction.getStockService().getItem().getMax1dyOrdPsblQty(), 1), ViewUtils.getStringToInt(this.stockAction.getStockService().getItem().getMaxOnetOrdPsblQty(), 1));
    }

    public int getUsablInvQty() {
        // Usable stock is capped by the component's maximum quantity: qtyMax 5 with usablInvQty 12
        // gives 5, and with usablInvQty 2 gives 2.
        return Math.min(getMaxCount(), ViewUtils.getStringToInt(this.cmptItem.getUsablInvQty(), 1));
    }

    public boolean isEnableDel() {
        // Every component row can be deleted.
        return true;
    }

    public boolean isSoldOut() {
        // Only "Y", in any case, counts as sold out; null or any other value does not.
        return "Y".equalsIgnoreCase(this.cmptItem.getSoldOut());
    }

    public String getSoldOutAlertMsg() {
        return "";
    }
}
