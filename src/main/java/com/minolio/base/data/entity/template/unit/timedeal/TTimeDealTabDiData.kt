package com.minolio.base.data.entity.template.unit.timedeal

import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData

/**
 * 타임딜 Tab 상품 Template Unit - 내부 데이터 모델
 * @param dispCtgList 카테고리 list
 * @param disableMsg 타임딜 Tab 선택 불가 메세지
 */
data class TTimeDealTabDiData(
    val dispCtgList: ArrayList<TCategoryTabContentDiData>?,
    val disableMsg: String?
) : BaseTemplateAreaItem()
