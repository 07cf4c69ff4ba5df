package com.minolio.base.data.entity.ssgtv

import com.minolio.base.data.entity.ssgtv.unit.StoreUnitBaseDiData
import java.util.ArrayList

/**
 * One page of the video-commerce screen: its units, each parsed by "unitType" into a
 * StoreUnitBaseDiData subclass, and hasNext, a string flag ("true" when another page follows).
 */
data class SsgTvDiData(
    val dataList: ArrayList<StoreUnitBaseDiData>? = null,
    val hasNext: String? = null,
)
