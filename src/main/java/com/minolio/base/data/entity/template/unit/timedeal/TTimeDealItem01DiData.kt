package com.minolio.base.data.entity.template.unit.timedeal

import com.minolio.base.data.entity.template.unit.item.TCmmItemDiData

/**
 * 타임딜 상품 Template Unit - 내부 데이터 모델
 */
data class TTimeDealItem01DiData(
    override val bakgrndColrCdVal: String?,
    override val titleColrCdVal: String?,
    override val linkUrl: String?,
    override val iconColrCdVal: String?,
    override val hasNoTimeDealText: String?
) : TCmmItemDiData(), IKillterTimeDealDiData
