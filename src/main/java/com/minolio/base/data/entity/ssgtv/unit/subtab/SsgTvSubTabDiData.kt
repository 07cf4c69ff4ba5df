package com.minolio.base.data.entity.ssgtv.unit.subtab

import com.minolio.base.data.entity.ssgtv.StoreUnitDiData

/**
 * SUB 탭 영역
 *
 */

open class SsgTvSubTabDiData : StoreUnitDiData<SsgTvSubTabInnerDiData>()
