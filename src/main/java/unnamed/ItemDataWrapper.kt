/*
 * Wraps an ItemUnit as product item UI data, adding no members.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class ItemDataWrapper(itemUnit: ItemUnit) : ProductItemUiData(itemUnit)
