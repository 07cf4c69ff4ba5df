/*
 * Bundles one event page with its type code and nullable detail-code list.
 */
package com.minolio.base.data.entity.common.event

import java.util.ArrayList

data class EventGroup(
    val nevntTypeCds: String?, // 기획전타입코드
    val event: EventPage?,
    val nevntTypeDtlCdList: ArrayList<EventTypeDtlCd>?, // 기획전타입상세코드 리스트
)
