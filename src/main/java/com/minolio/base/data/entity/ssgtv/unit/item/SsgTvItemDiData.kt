/*
 * Specializes StoreUnitDiData with SsgTvItemInnerDiData, whose payload is an optional ItemUnit
 * list.
 */
package com.minolio.base.data.entity.ssgtv.unit.item

import com.minolio.base.data.entity.ssgtv.StoreUnitDiData

class SsgTvItemDiData : StoreUnitDiData<SsgTvItemInnerDiData>()
