/*
 * Callback interface that hands over one ItemMarket object through its single method.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarket;

public interface ItemMarketListener {
    void onItemMarket(ItemMarket itemMarket);
}
