/*
 * Specializes StoreUnitDiData with SsgTvVodInnerDiData, whose payload is an optional
 * SsgTvDispVodcUnit list.
 */
package com.minolio.base.data.entity.ssgtv.unit.ssgtv

import com.minolio.base.data.entity.ssgtv.StoreUnitDiData

class SsgTvVodDiData : StoreUnitDiData<SsgTvVodInnerDiData>()
