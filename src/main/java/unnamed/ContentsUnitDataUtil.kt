/*
 * Converts a nullable item unit into an ItemDataWrapper through getProductUnitData; a null unit
 * yields null.
 */
@file:JvmName("ContentsUnitDataUtil")

package unnamed

import com.minolio.base.data.entity.ItemUnit

fun <T : ItemUnit> getContentsUnitData(
    itemUnit: T?,
    bridgeCallback: BridgeCallback
): ItemDataWrapper? = itemUnit?.let { getProductUnitData(ItemDataWrapper::class.java, it, bridgeCallback) }
