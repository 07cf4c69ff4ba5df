/*
 * Decides on every call which store's data drives this entry, by comparing the product item's
 * store number with that of the option's unit item. When they match, the quantity limits and the
 * magic pickup flag come from the product item. Otherwise they come from the option and from the
 * stock service's store list. Sold-out and deletable always come from the option alone.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrList;

/**
 * Stock entry of a single-unit product that can also be bought from another store's stock
 * (ProdStockAction picks it for a UNIT product when isSalestr() is set). Like
 * ProductOptionSelector for option products: limits come from the main item when the option is
 * the main item's own store, otherwise from the option's unit item.
 */
public class UnitSalestrStockItem extends StockOptionItem {

    public UnitSalestrStockItem(Context context, ProdStockAction prodStockAction, OptionItem2 optionItem) {
        super(context, prodStockAction, optionItem);
    }

    /**
     * Case-insensitive comparison; the product item's store number is the receiver, so it must not
     * be null.
     */
    private boolean isOwnStore() {
        return stockContext.getStockService().getItem().getSalestrNo().equalsIgnoreCase(optionItem.getUitemList().getSalestrNo());
    }

    @Override
    public int getMinCount() {
        return isOwnStore() ?
                ViewUtils.getStringToInt(stockContext.getStockService().getItem().getQtyMin(), 1) :
                ViewUtils.getStringToInt(optionItem.getUitemList().getQtyMin(), 1);
    }

    @Override
    public int getMaxCount() {
        return isOwnStore() ?
                ViewUtils.getStringToInt(stockContext.getStockService().getItem().getQtyMax(), 1) :
                ViewUtils.getStringToInt(optionItem.getUitemList().getQtyMax(), 1);
    }

    @Override
    public boolean isSoldOut() {
        // As ProductOptionSelector: only inventory-managed stock can be sold out.
        return "Y".equalsIgnoreCase(optionItem.getUitemList().getInvMngYn()) && getStockQty() == 0;
    }

    @Override
    public boolean isEnableDel() {
        // Set by ProdStockAction when another store's entry is added next to this one.
        return optionItem.isEnableDel();
    }

    @Override
    public String getSelectedOptionItemName() {
        PDItem item = stockContext.getStockService().getItem();
        boolean magicPickup = false;
        if (isOwnStore()) {
            magicPickup = "Y".equalsIgnoreCase(item.getMagicPickuYn());
        } else {
            // The first store with a matching number decides; with no match, magic pickup stays
            // false.
            for (PDSaleStrList salestr : stockContext.getStockService().getSalestrList()) {
                if (salestr.getSalestrNo().equalsIgnoreCase(optionItem.getUitemList().getSalestrNo())) {
                    magicPickup = "Y".equalsIgnoreCase(salestr.getMagicPickuYn());
                    break;
                }
            }
        }
        String itemNm = magicPickup ? String.format("%s %s", context.getString(StringResourceIds.can_magic_pickup), item.getItemNm()) : item.getItemNm();
        // For department products the option's store name comes first in brackets, e.g. "[Name] "
        // and then the item name; otherwise the prefix is empty. The name shown is the product
        // item's, even for another store.
        return String.format("%s%s",
                !stockContext.getStockService().isDeptProd() ? "" : String.format("[%s] ", optionItem.getUitemList().getSalestrNm()),
                itemNm);
    }
}
