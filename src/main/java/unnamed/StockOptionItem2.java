/*
 * Product option entry for stock and cart selection. Item-wide values such as limits and flags are
 * read from the stock service's current item, and option-level values such as price, stock and
 * store come from the option's uitem list. Select-box labels combine option names with localized
 * sold-out, remaining-quantity and price text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.ArrayList;

public class StockOptionItem2 extends BaseProductItem {

    /**
     * Supplies every option-level value below; it must be non-null and return a non-null uitem
     * list.
     */
    public OptionItem2 option;

    public StockOptionItem2(Context context, ProdStockAction stockAction, OptionItem2 OptionItem2) {
        super(context, stockAction);
        this.option = OptionItem2;
    }

    @Override
    public String getSiteNo() {
        return stockContext.getStockService().getItem().getSiteNo();
    }

    @Override
    public String getItemId() {
        return stockContext.getStockService().getItem().getItemId();
    }

    @Override
    public String getUItemId() {
        return option.getUitemList().getUitemId();
    }

    @Override
    public int getStockQty() {
        return option.getTotalQty();
    }

    @Override
    public int getMaxCount() {
        return ViewUtils.getStringToInt(stockContext.getStockService().getItem().getQtyMax(), 1);
    }

    @Override
    public int getMinCount() {
        // Reads the same field as getMltSellQty, so the minimum count equals the multiple-sell
        // quantity.
        return ViewUtils.getStringToInt(stockContext.getStockService().getItem().getMltSellQty(), 1);
    }

    @Override
    public int getBestAmt() {
        return ViewUtils.getStringToInt(option.getUitemList().getBestAmt(), 0);
    }

    @Override
    public int getMltSellQty() {
        return ViewUtils.getStringToInt(stockContext.getStockService().getItem().getMltSellQty(), 1);
    }

    @Override
    public int getUsablInvQty() {
        // Capped by the item maximum. For example, a maximum of "5" and usable inventory of "3"
        // give 3.
        return Math.min(getMaxCount(), ViewUtils.getStringToInt(option.getUitemList().getUsablInvQty(), 1));
    }

    @Override
    public int getMaxOnetOrdPsblQty() {
        // Takes the smaller of the per-day and per-order limits. For example, "10" and "4" give 4.
        return Math.min(ViewUtils.getStringToInt(stockContext.getStockService().getItem().getMax1dyOrdPsblQty(), 1),
                ViewUtils.getStringToInt(stockContext.getStockService().getItem().getMaxOnetOrdPsblQty(), 1));
    }

    @Override
    public boolean isSoldOut() {
        // Case-insensitive match on "Y". A null or any other value means not sold out.
        return ("Y".equalsIgnoreCase(option.getUitemList().getSoldOut()));
    }

    @Override
    public boolean isEnableDel() {
        // Options can always be removed from the selection.
        return true;
    }

    @Override
    public long getTotalPrice(int cartCnt) {
        int totalPrice;
        try {
            // The computed option price wins when non-empty, otherwise the best amount is used. If
            // parsing throws, the best amount is used too. For example, "12000" with cartCnt 3
            // gives 36000.
            totalPrice = !TextUtils.isEmpty(option.getCalcOptionPrice()) ? Integer.parseInt(option.getCalcOptionPrice()) : getBestAmt();
        } catch (Exception e) {
            return (long) (cartCnt * getBestAmt());
        }
        return (long) (cartCnt * totalPrice);
    }

    @Override
    public String getSelectedOptionItemName() {
        // The calculated option name is appended straight after the identifier with no separator.
        StringBuilder sb = new StringBuilder(option.getIndetifier());
        if(!TextUtils.isEmpty(option.getCalcOptionName())){
            sb.append(option.getCalcOptionName());
        }
        if("Y".equalsIgnoreCase(stockContext.getStockService().getItem().getMagicPickuYn())){
            // Items flagged for magic pickup get the localized pickup label and a space in front
            // of the name.
            return String.format("%s %s", this.context.getString(StringResourceIds.can_magic_pickup), sb.toString());
        }
        return sb.toString();
    }

    @Override
    public String getOnlyOptionName() {
        return option.getOptionName();
    }

    @Override
    public String getSelectBoxItemName() {
        // The sold-out suffix here depends on a total quantity of zero, unlike
        // getSelectBoxLastItemName, which uses the sold-out flag.
        return option.getOptionName() + (getStockQty() == 0 ? String.format(" (%s)", this.context.getString(StringResourceIds.pd_soldout)) : "");
    }

    @Override
    public String getSelectBoxLastItemName() {
        String name = option.getOptionName();
        if(isSoldOut()) {
            name += String.format(" (%s)", this.context.getString(StringResourceIds.pd_soldout));
        }

        // Remaining stock is shown only when the option is inventory-managed, not sold out, and
        // the item allows quantity display. The result looks like "name (label, count, unit)" with
        // localized parts.
        if ("Y".equalsIgnoreCase(option.getUitemList().getInvMngYn()) && isSoldOut() == false) {
            if ("Y".equalsIgnoreCase(stockContext.getStockService().getItem().getInvQtyMarkgYn())) {
                name += String.format(" (%s%s%s)", this.context.getString(StringResourceIds.remain_qty), StringUtils4.toCommaFormat(option.getUitemList().getUsablInvQty()), this.context.getString(StringResourceIds.gae));
            }
        }

        return name;
    }

    @Override
    public String getSelectBoxPrice() {
        String price = "";
        // A price appears only when the service is not in store mode and all options share one
        // price; otherwise the result is empty.
        if (!this.stockContext.getStockService().isSalestr() && this.stockContext.getStockService().isSamePrcYn() == true) {
            price = StringUtils4.toCommaFormat(option.getUitemList().getBestAmt(), this.context.getString(StringResourceIds.won));
        }
        return price;
    }

    @Override
    public String getSalestrNo() {
        return option.getUitemList().getSalestrNo();
    }

    @Override
    public String getSalestrNm() {
        return option.getUitemList().getSalestrNm();
    }

    @Override
    public String getSoldOutAlertMsg() {
        return context.getString(StringResourceIds.uitem_soldout);
    }

    @Override
    public ArrayList<Pair<String, String>> getOptionDataPair() {
        return option.getUitemList().getUitemOptnDataPair();
    }

    @Override
    public int getType() {
        // Fixed type code 1 for this kind of item.
        return 1;
    }
}
