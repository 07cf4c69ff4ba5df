package com.minolio.base.data.entity.ssgtv.unit.title

import com.minolio.base.data.entity.ssgtv.SsgTvTitleUnit
import com.minolio.base.data.entity.ssgtv.StoreUnitDiData

/**
 * Title unit: StoreUnitDiData carrying SsgTvTitleUnit, which may be null.
 */
class SsgTvTitleDiData : StoreUnitDiData<SsgTvTitleUnit>()
