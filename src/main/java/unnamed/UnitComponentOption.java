/*
 * Exposes one DealOptionInfo as an OptionBarItem of type UNIT. Most numbers come from its
 * component item list. The strings are parsed with ViewUtils.getStringToInt, where price passes 0
 * and the quantity limits pass 1 as the second argument. Several limits are derived as the minimum
 * of two such values.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;

public class UnitComponentOption extends OptionBarItem {
    public DealOptionInfo dealItem;

    public UnitComponentOption(Context context, DealOptionManager optionManager, DealOptionInfo dealItem) {
        super(context, optionManager);
        this.dealItem = dealItem;
    }


    @Override
    public int getBestAmt() {
        // Unlike the count getters, the price passes 0 rather than 1.
        return ViewUtils.getStringToInt(dealItem.getDealCmptItemList().getBestAmt(), 0);
    }

    @Override
    public String getCmptOptionName() {
        return dealItem.getCmptOptionName();
    }

    @Override
    public int getMinCount() {
        return ViewUtils.getStringToInt(dealItem.getDealCmptItemList().getQtyMin(), 1);
    }

    @Override
    public int getMaxCount() {
        return ViewUtils.getStringToInt(dealItem.getDealCmptItemList().getQtyMax(), 1);
    }

    @Override
    public String getSelectedOptionItemName() {
        // The selected name is the same component option name, since a unit option has no separate
        // choice.
        return dealItem.getCmptOptionName();
    }

    @Override
    public String getItemId() {
        return dealItem.getDealCmptItemList().getItemId();
    }

    @Override
    public int getUsablInvQty() {
        // Usable stock is capped by the maximum count. For example, qtyMax "5" and usablInvQty
        // "20" give 5.
        return Math.min(getMaxCount(), ViewUtils.getStringToInt(dealItem.getDealCmptItemList().getUsablInvQty(), 1));
    }

    @Override
    public int getMltSellQty() {
        return ViewUtils.getStringToInt(dealItem.getDealCmptItemList().getMltSellQty(), 1);
    }

    @Override
    public String getIndexName() {
        return dealItem.getIndexName();
    }

    @Override
    public OptionType getType() {
        return OptionType.UNIT;
    }

    @Override
    public OptnBarInfo getOptnBarInfo() {
        return dealItem.getDealCmptItemList().getOptnBarInfo();
    }

    @Override
    public long getTotalPrice(int qty) {
        // The best amount is multiplied by qty as an int before widening to long.
        return getBestAmt() * qty;
    }

    @Override
    public int getMaxOnetOrdPsblQty() {
        // Takes the tighter of the per-day and per-order limits. For example, "3" and "10" give 3.
        return Math.min(ViewUtils.getStringToInt(dealItem.getDealCmptItemList().getMax1dyOrdPsblQty(), 1), ViewUtils.getStringToInt(dealItem.getDealCmptItemList().getMaxOnetOrdPsblQty(), 1));
    }
}
