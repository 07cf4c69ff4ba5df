/*
 * Adapts one user-selectable item of a deal into an option-bar entry. Identity, option-bar info
 * and the order limits come from the component-level list inside optionItem, while option names,
 * minimum quantity, stock and price come from dealItem. Numeric strings are parsed through
 * ViewUtils.getStringToInt, passing 1, or 0 for the price, as the second argument.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;
import com.minolio.feature.product.detail.data.entity.deal.DealUItemList;
import org.apache.commons.lang.StringUtils;

public class OptionDealUserItem extends OptionBarItem {
    public DealUItemList dealItem;
    public DealOptionInfo optionItem;

    public OptionDealUserItem(Context context, DealOptionManager optionManger, DealOptionInfo optionItem, DealUItemList dealItem) {
        super(context, optionManger);
        this.optionItem = optionItem;
        this.dealItem = dealItem;
    }

    @Override
    public String getItemId() {
        return this.optionItem.getDealCmptItemList().getItemId();
    }

    @Override
    public String getSelectedOptionItemName() {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(this.dealItem.getUitemOptnNm1())) {
            sb.append(this.dealItem.getUitemOptnNm1());
        }
        if (!StringUtils.isEmpty(this.dealItem.getUitemOptnNm2())) {
            sb.append(" / ");
            sb.append(this.dealItem.getUitemOptnNm2());
        }
        if (!StringUtils.isEmpty(this.dealItem.getUitemOptnNm3())) {
            sb.append(" / ");
            sb.append(this.dealItem.getUitemOptnNm3());
        }
        if (!StringUtils.isEmpty(this.dealItem.getUitemOptnNm4())) {
            sb.append(" / ");
            sb.append(this.dealItem.getUitemOptnNm4());
        }
        // Nonempty names are joined with slashes after the component option name; e.g. component
        // "Set A" with names "Red", "", "L", "" gives "Set A / Red / L".
        return String.format("%s / %s", new Object[]{this.optionItem.getCmptOptionName(), sb.toString()});
    }

    @Override
    public String getCmptOptionName() {
        return this.optionItem.getCmptOptionName();
    }

    @Override
    public String getIndexName() {
        return this.optionItem.getIndexName();
    }

    @Override
    public OptnBarInfo getOptnBarInfo() {
        return this.optionItem.getDealCmptItemList().getOptnBarInfo();
    }

    @Override
    public int getMinCount() {
        return ViewUtils.getStringToInt(this.dealItem.getQtyMin(), 1);
    }

    @Override
    public int getMaxCount() {
        return ViewUtils.getStringToInt(this.optionItem.getDealCmptItemList().getQtyMax(), 1);
    }

    @Override
    public int getUsablInvQty() {
        // Capped by getMaxCount; e.g. a maximum of 10 and a parsed stock of 3 gives 3.
        return Math.min(getMaxCount(), ViewUtils.getStringToInt(this.dealItem.getUsablInvQty(), 1));
    }

    @Override
    public int getMltSellQty() {
        return ViewUtils.getStringToInt(this.optionItem.getDealCmptItemList().getMltSellQty(), 1);
    }

    @Override
    public int getMaxOnetOrdPsblQty() {
        // The smaller of the per-day and per-order limits; e.g. 5 per day and 2 per order gives 2.
        return Math.min(ViewUtils.getStringToInt(this.optionItem.getDealCmptItemList().getMax1dyOrdPsblQty(), 1), ViewUtils.getStringToInt(this.optionItem.getDealCmptItemList().getMaxOnetOrdPsblQty(), 1));
    }

    @Override
    public int getBestAmt() {
        return ViewUtils.getStringToInt(this.dealItem.getBestAmt(), 0);
    }

    @Override
    public long getTotalPrice(int count) {
        // The product is computed in int and widened afterward; e.g. a best amount of 1500 and a
        // count of 3 gives 4500.
        return (long) (getBestAmt() * count);
    }

    @Override
    public OptionType getType() {
        return OptionType.OPTION;
    }
}
