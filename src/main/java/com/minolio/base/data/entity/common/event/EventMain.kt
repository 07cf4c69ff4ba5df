/*
 * Bundles a birthday-setting flag with four named EventGroup sections in one value.
 */
package com.minolio.base.data.entity.common.event

/**
 * All properties are nullable, so any section may be absent.
 */
data class EventMain(
    val birthdayYn: String?,                                // 생일 설정여부
    val card: EventGroup?,                                  // 카드
    val ongoing: EventGroup?,                               // 진행중
    val experience: EventGroup?,                            // 체험단
    val happyChance: EventGroup?                            // 해피찬스
)
