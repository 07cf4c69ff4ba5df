/*
 * Binds one row of up to three product cells and routes a tap on any cell to the product action
 * handler. The cell views are found once in the constructor. Each bind writes the cell's product
 * data into its tag, and the click handler reads it back from there, so the tag is the only link
 * between binding and clicks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

/**
 * One row of a three-column product list (CatalogAdapter type 16, list_item_common_triple_view_item_layout):
 * up to three item units, each in a plan-shop product cell (view_list_item_planshop, as PlanShopAdapter
 * shows its three products). Rows past the first stay collapsed until MoreCloseViewHolder sets their
 * visible flag and the adapter rebinds.
 */
public class TripleViewItemViewHolder extends BaseAdViewHolder {
    public final View[] itemCells;

    public TripleViewItemViewHolder(View itemView) {
        super(itemView);
        // The layout must contain all three cell ids; a missing one leaves null in the array and
        // fails on setOnClickListener below.
        itemCells = new View[]{itemView.findViewById(ViewIds2.item_01), itemView.findViewById(ViewIds2.item_02), itemView.findViewById(ViewIds2.item_03)};
        for (View cell : itemCells) {
            cell.setOnClickListener(this::onItemClick);
        }
    }

    /**
     * Binds up to three units; cells without a unit stay in place but invisible so the columns keep
     * their width. A row that is not visible takes no height.
     */
    public void setTripleViewItemsForItemUnit(Class<?> tagClass, boolean visible, ArrayList<ItemUnit> itemUnits, BridgeCallback bridgeCallback, DisplayMall displayMall) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Params are null before the view is attached to a parent; then only the visibility is
        // set.
        if (params != null) {
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A hidden row returns before touching its cells, so they keep the data of their last
        // bind.
        if (!visible) {
            return;
        }

        for (int i = 0; i < itemCells.length; i++) {
            View cell = itemCells[i];
            // Example: with two units, cells 0 and 1 are bound while cell 2 gets a null tag and
            // turns INVISIBLE; a null itemUnits empties all three cells.
            ItemUnit unit = itemUnits != null && i < itemUnits.size() ? itemUnits.get(i) : null;
            ProductItemUiData data = unit != null ? ProductUnitUtil.getProductUnitData(unit, bridgeCallback) : null;
            // The tag is set first so a click on a reused cell handles the unit bound to it now.
            cell.setTag(data);
            if (data == null) {
                // A null result from ProductUnitUtil is treated like a missing unit.
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            cell.setVisibility(View.VISIBLE);
            FrescoImageLoader.loadImage(new ImageLoadTag(tagClass, unit.getReactingDepth1()), 102, (SimpleDraweeView) cell.findViewById(ViewIds2.sdItemImg), unit.getItemImgUrl(), null);
            String[] nameParts = {unit.getBrandNm(), unit.getItemNm()};
            ((TextView) cell.findViewById(ViewIds2.tvItemNm)).setText(StringUtils4.concatString(nameParts, " "));
            ((TextView) cell.findViewById(ViewIds2.tvItemPrice)).setText(data.getPriceData().getRawDispPrice());
            ((TextView) cell.findViewById(ViewIds2.tvItemPriceSub)).setText(data.getPriceData().getRawDispPriceUnit());
            ((TextView) cell.findViewById(ViewIds2.tvDiscountRate)).setText(data.getPriceData().getDcRate());
        }
    }

    private void onItemClick(View view) {
        Object tag = view.getTag();
        // A null tag, as on an empty cell, fails this check, so the tap does nothing.
        if (tag instanceof ProductItemUiData) {
            ProductItemUiData data = (ProductItemUiData) tag;
            ProductActionHandler.onActionClick(data, getIReacting(), LogBuilders.ItemUnitBuilders.INSTANCE.getLogData(getLogData(), data.getItemUnit()));
        }
    }
}
