/*
 * Stock option entry whose limits and labels depend on whether the option's sales store matches
 * the product's, compared ignoring case. On a match, the minimum and maximum counts come from the
 * product; otherwise they come from the option's unit item, each parsed with 1 passed as the
 * fallback. Sold-out state, usable stock and the display texts combine these values with the store
 * list and string resources.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrList;

public class ProductOptionSelector extends StockOptionItem2 {
    public ProductOptionSelector(Context context, ProdStockAction prodStockAction, OptionItem2 optionItem) {
        super(context, prodStockAction, optionItem);
    }

    @Override
    public int getMinCount() {
        // Example: product store "A" and option store "a" match, so the product's qtyMin is used;
        // with a different store, the option's own qtyMin is used.
        return stockContext.getStockService().getItem().getSalestrNo().equalsIgnoreCase(option.getUitemList().getSalestrNo()) ?
                ViewUtils.getStringToInt(stockContext.getStockService().getItem().getQtyMin(), 1) :
                ViewUtils.getStringToInt(option.getUitemList().getQtyMin(), 1);
    }

    @Override
    public int getMaxCount() {
        return stockContext.getStockService().getItem().getSalestrNo().equalsIgnoreCase(option.getUitemList().getSalestrNo()) ?
                ViewUtils.getStringToInt(stockContext.getStockService().getItem().getQtyMax(), 1) :
                ViewUtils.getStringToInt(option.getUitemList().getQtyMax(), 1);
    }

    @Override
    public boolean isSoldOut() {
        // Sold out only when the option is inventory-managed ("Y") and its stock is zero; an
        // option without inventory management is never sold out here.
        return "Y".equalsIgnoreCase(option.getUitemList().getInvMngYn())
                && getStockQty() == 0;
    }

    @Override
    public boolean isEnableDel() {
        return option.isEnableDel();
    }

    @Override
    public int getUsablInvQty() {
        // Caps usable stock at the maximum count; for example, a maximum of 5 with usable stock 12
        // gives 5.
        return Math.min(getMaxCount(), ViewUtils.getStringToInt(option.getUitemList().getUsablInvQty(), 1));
    }

    @Override
    public String getSelectedOptionItemName() {
        // Stays false when the option's store is not found in the store list.
        boolean magicPickup = false;

        boolean isOtherDeptOption = !stockContext.getStockService().getItem().getSalestrNo().equalsIgnoreCase(option.getUitemList().getSalestrNo());
        if (isOtherDeptOption) {
            for (PDSaleStrList item : stockContext.getStockService().getSalestrList()) {
                if (item.getSalestrNo().equalsIgnoreCase(option.getUitemList().getSalestrNo())) {
                    magicPickup = "Y".equalsIgnoreCase(item.getMagicPickuYn());
                    break;
                }
            }
        } else {
            magicPickup = "Y".equalsIgnoreCase(stockContext.getStockService().getItem().getMagicPickuYn());
        }

        // Adds a bracketed store name prefix only for department products, then the pickup label
        // before the identifier when pickup applies. Example: store S, pickup on and identifier X
        // give "[S] <pickup label> X".
        return String.format("%s%s",
                !stockContext.getStockService().isDeptProd() ? "" : String.format("[%s] ", option.getUitemList().getSalestrNm()),
                magicPickup ? String.format("%s %s", context.getString(StringResourceIds.can_magic_pickup), option.getIndetifier()) : option.getIndetifier());
    }

    @Override
    public String getSelectBoxLastItemName() {

        String costomText = option.getOptionName();

        // The sold-out and remaining-quantity markers never both appear, since the second requires
        // the option not to be sold out.
        if (isSoldOut()) {
            costomText += String.format(" (%s)", context.getString(StringResourceIds.pd_soldout));
        }

        // Remaining quantity shows only for inventory-managed, in-stock options when the product
        // enables quantity display, using a comma-grouped total.
        if ("Y".equalsIgnoreCase(option.getUitemList().getInvMngYn()) && !isSoldOut() && "Y".equalsIgnoreCase(stockContext.getStockService().getItem().getInvQtyMarkgYn())) {
            costomText += String.format(" (%s%s%s)",
                    context.getString(StringResourceIds.remain_qty),
                    StringUtils4.getCommaFormat(option.getTotalQty()),
                    context.getString(StringResourceIds.gae));
        }
        return costomText;
    }
}
