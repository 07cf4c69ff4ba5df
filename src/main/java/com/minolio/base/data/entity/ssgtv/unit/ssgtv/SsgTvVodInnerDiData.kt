package com.minolio.base.data.entity.ssgtv.unit.ssgtv

import com.minolio.base.data.entity.ssgtv.SsgTvDispVodcUnit
import java.util.ArrayList

/**
 * VOD 영역
 *
 */
data class SsgTvVodInnerDiData(
    val dispVodcList: ArrayList<SsgTvDispVodcUnit>? = null
)
