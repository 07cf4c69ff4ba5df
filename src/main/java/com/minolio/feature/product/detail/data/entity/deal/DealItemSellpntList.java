/*
 * Adds nothing to ItemSellpntList; it only gives deal sell points their own type.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import com.minolio.feature.product.detail.data.entity.cmm.base.ItemSellpntList;

public class DealItemSellpntList extends ItemSellpntList{
}
