package com.minolio.base.data.entity.template.unit.ssgtv

import com.minolio.base.data.entity.ssgtv.SsgTvDispVodcUnit
import com.minolio.base.data.entity.template.BaseTemplateAreaItem

import java.util.ArrayList

/** SSGTV */
data class TEmSsgTvSwipeDiData(
    val dispVodcList: ArrayList<SsgTvDispVodcUnit>?
) : BaseTemplateAreaItem()
