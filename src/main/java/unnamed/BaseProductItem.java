/*
 * Abstract product entry for a stock and option selection screen: subclasses supply identifiers,
 * quantity limits, prices, option labels and sold-out state. The shared Context and
 * ProdStockAction fields give the two concrete select-box helpers access to the stock service.
 * Filtering matches on the option name, and the select-box helpers compare a box index with the
 * service's option box count.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public abstract class BaseProductItem extends BaseObservable implements FilterableItem {
    /**
     * Codes a subclass returns from getType; they are distinct ints from 0 to 4, not declared in
     * numeric order.
     */
    public static final int TYPE_CMPT_ITEM = 2;
    public static final int TYPE_HOPE_SHPP_DAY_ITEM = 3;
    public static final int TYPE_OPTION_ITEM = 1;
    public static final int TYPE_PACK_ITEM = 4;
    public static final int TYPE_UNIT_ITEM = 0;
    public Context context;
    public ProdStockAction stockContext;

    public BaseProductItem(Context context, ProdStockAction prodStockAction) {
        this.context = context;
        this.stockContext = prodStockAction;
    }

    public abstract int getBestAmt();

    public abstract String getItemId();

    public abstract int getMaxCount();

    public abstract int getMaxOnetOrdPsblQty();

    public abstract int getMinCount();

    public abstract int getMltSellQty();

    public abstract String getOnlyOptionName();

    public abstract ArrayList<Pair<String, String>> getOptionDataPair();

    public abstract String getSalestrNm();

    public abstract String getSalestrNo();

    public abstract String getSelectBoxItemName();

    public abstract String getSelectBoxLastItemName();

    public abstract String getSelectBoxPrice();

    public abstract String getSelectedOptionItemName();

    public abstract String getSiteNo();

    public abstract String getSoldOutAlertMsg();

    public abstract int getStockQty();

    public abstract long getTotalPrice(int quantity);

    public abstract int getType();

    public abstract String getUItemId();

    public abstract int getUsablInvQty();

    public abstract boolean isEnableDel();

    @Override
    public String getFilterableText(int filterType) {
        return getOnlyOptionName();
    }

    @Override
    public abstract boolean isSoldOut();

    public String getUitemOptnExpsrTypeCd(int optionBoxCount) {
        OptionGroupData optionGroupUiData = OptionGroupUiFactory.getOptionGroupUiData(this.stockContext.getStockService(), optionBoxCount);
        // Falls back to an empty string when the factory gives no option group data for this box
        // count.
        return optionGroupUiData != null ? optionGroupUiData.getExpsrType() : "";
    }

    public boolean isLastSelectBox(int optionBoxCount) {
        // The index is zero-based: with three select boxes, index 2 gives 2 + 1 == 3 and so true.
        return this.stockContext.getStockService().getOptionSelectBoxCount() == optionBoxCount + 1;
    }
}
