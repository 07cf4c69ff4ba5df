/*
 * Adds nothing to CmptOptionItem: the constructor only forwards its arguments. The type, prices,
 * limits and sold-out state are therefore all CmptOptionItem's.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem;

/**
 * Component row for products whose other-store stock is not shown (ProdStockAction.getBaseStockItem
 * when the stock service is not a store-stock one); DeptCmptOptionItem is the store-stock twin.
 * The row itself is CmptOptionItem's.
 */
public class CmptStockItem extends CmptOptionItem {
    public CmptStockItem(Context context, ProdStockAction stockAction, PDCmptItem cmptItem) {
        super(context, stockAction, cmptItem);
    }
}
