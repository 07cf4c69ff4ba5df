/*
 * Adapts one PDUItemList entry to the BaseProductItem contract with type code 4. The best amount,
 * the selected option name and the sold-out state come from the wrapped entry. The maximum and
 * usable quantities are read from the stock service item on the inherited stockContext. Most other
 * getters return fixed empty strings, zero, one or null.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;

import java.util.ArrayList;

public class ProductItemOption extends BaseProductItem {
    /**
     * Public and mutable, and read again on every call, so reassigning it changes later results.
     */
    public PDUItemList pduItemList;

    public ProductItemOption(Context context, ProdStockAction prodStockAction, PDUItemList pDUItemList) {
        super(context, prodStockAction);
        this.pduItemList = pDUItemList;
    }

    @Override
    public int getBestAmt() {
        // Parses the entry's string amount, passing 0 as the fallback value.
        return ViewUtils.getStringToInt(this.pduItemList.getBestAmt(), 0);
    }

    @Override
    public String getItemId() {
        return "";
    }

    @Override
    public int getMaxCount() {
        // Reads the stock service item, not pduItemList, so it depends on stockContext having been
        // set by the superclass constructor.
        return ViewUtils.getStringToInt(this.stockContext.getStockService().getItem().getPlnpckSellUnitQty(), 0);
    }

    @Override
    public int getMaxOnetOrdPsblQty() {
        return 0;
    }

    @Override
    public int getMinCount() {
        return 1;
    }

    @Override
    public int getMltSellQty() {
        return 1;
    }

    @Override
    public String getOnlyOptionName() {
        return "";
    }

    @Override
    public ArrayList<Pair<String, String>> getOptionDataPair() {
        // Returns null rather than an empty list, so callers must check before iterating.
        return null;
    }

    @Override
    public String getSalestrNm() {
        return "";
    }

    @Override
    public String getSalestrNo() {
        return "";
    }

    @Override
    public String getSelectBoxItemName() {
        return "";
    }

    @Override
    public String getSelectBoxLastItemName() {
        return "";
    }

    @Override
    public String getSelectBoxPrice() {
        return "";
    }

    @Override
    public String getSelectedOptionItemName() {
        return this.pduItemList.getUitemOptnNm1();
    }

    @Override
    public String getSiteNo() {
        return "";
    }

    @Override
    public String getSoldOutAlertMsg() {
        return "";
    }

    @Override
    public int getStockQty() {
        return 0;
    }

    @Override
    public long getTotalPrice(int i) {
        // Always 0, whatever quantity is passed in.
        return 0L;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getUItemId() {
        return "";
    }

    @Override
    public int getUsablInvQty() {
        // Mirrors getMaxCount, so the usable and maximum quantities always read the same stock
        // value.
        return getMaxCount();
    }

    @Override
    public boolean isEnableDel() {
        return false;
    }

    @Override
    public boolean isSoldOut() {
        // Calls equalsIgnoreCase on the constant, so a null sold-out flag gives false instead of
        // throwing. "y" and "Y" count as sold out, and "N" or "" do not.
        return "Y".equalsIgnoreCase(this.pduItemList.getSoldOut());
    }
}
