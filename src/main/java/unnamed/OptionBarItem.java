/*
 * Abstract base for one option-bar entry. It stores the Context and DealOptionManager passed to
 * its constructor in public fields. Every other value comes from subclass implementations: names,
 * count limits, quantities, a best amount, the total price for a selected quantity, the
 * OptnBarInfo, the type and the id.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;

public abstract class OptionBarItem {
    public DealOptionManager optionInfo;
    public Context context;

    public OptionBarItem(Context context, DealOptionManager optionInfo) {
        this.context = context;
        this.optionInfo = optionInfo;
    }

    public abstract String getCmptOptionName();
    public abstract String getSelectedOptionItemName();
    public abstract String getIndexName();
    public abstract int getMaxCount();
    public abstract int getMinCount();
    public abstract int getMaxOnetOrdPsblQty();
    public abstract int getMltSellQty();
    public abstract int getUsablInvQty();
    public abstract int getBestAmt();
    public abstract long getTotalPrice(int selectedQty);
    public abstract OptnBarInfo getOptnBarInfo();
    public abstract OptionType getType();
    public abstract String getItemId();
}
