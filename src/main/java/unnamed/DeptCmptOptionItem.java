/*
 * Option item whose selected name, for department-store products, is built from a localized
 * component label, the sales store name in brackets and the item name; other products use the
 * parent's name.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem;

public class DeptCmptOptionItem extends CmptOptionItem {
    public DeptCmptOptionItem(Context context, ProdStockAction stockAction, PDCmptItem cmptItem) {
        super(context, stockAction, cmptItem);
    }

    @Override
    public String getSelectedOptionItemName() {
        if (stockAction.getStockService().isDeptProd()) {
            return String.format("%s [%s] %s", context.getString(StringResourceIds.add_cmpt), cmptItem.getSalestrNm(), cmptItem.getItemNm());
        } else {
            return super.getSelectedOptionItemName();
        }
    }
}
