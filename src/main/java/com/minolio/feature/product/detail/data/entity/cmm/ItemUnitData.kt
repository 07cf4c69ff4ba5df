/*
 * Wraps one nullable ItemUnit in a data class compared by value.
 */
package com.minolio.feature.product.detail.data.entity.cmm

import com.minolio.base.data.entity.ItemUnit

data class ItemUnitData(val itemUnit: ItemUnit?)
