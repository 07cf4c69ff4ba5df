package com.minolio.base.data.entity.template.unit.timedeal

import com.minolio.base.data.entity.template.unit.item.TCmmItemDiData

/**
 * 킬러백타임딜 상품 Template Unit - 내부 데이터 모델
 * @param hasHoriScroll 가로 스크롤 지원 여부
 */
data class TKillerTimeDealDiData(
    override val bakgrndColrCdVal: String?,
    override val titleColrCdVal: String?,
    override val iconColrCdVal: String?,
    override val linkUrl: String?,
    override val hasNoTimeDealText: String?,
    val hasHoriScroll: String?
) : TCmmItemDiData(), IKillterTimeDealDiData
