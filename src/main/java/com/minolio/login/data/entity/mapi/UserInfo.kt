/*
 * Holds a member's profile as nullable strings and two nested BanrCornrData banner corner
 * references, with mbrspMbrDivCd the only non-null field. Moshi builds its JSON adapter at compile
 * time because of the @JsonClass annotation.
 */
package com.minolio.login.data.entity.mapi

import com.squareup.moshi.JsonClass

/**
 * The generated adapter only sets fields whose keys are present in the JSON. A missing key keeps
 * the field's initializer, so mbrspMbrDivCd stays an empty string rather than null.
 */
@JsonClass(generateAdapter = true)
class UserInfo {

    /** 사용자정보 : 회원구분코드 [일반:00] [VIP: 10] [VVIP: 11] */
    var mbrTypeCd: String? = null

    /** 사용자정보 : 회원등급코드 [일반:00] [VIP: 10] [VVIP: 11] [VVIP+: 20] */
    var mbrGrdCd: String? = null

    /**
     * 사용자정보 : 회원등급명
     *
     * 일반일때 : 일반 / VIP일때 : V고객 / VvIP일때: VV고객 / VvIP+ 일때: VVV고객 / 비회원 : 비회원
     */
    var mbrGrdNm: String? = null

    /** 사용자정보 : 회원닉네임 */
    var xxMbrId: String? = null

    /** 사용자정보 : 회원명 */
    var mbrNm: String? = null

    /** 사용자정보 : 회원차세대멤버십로케이션 */
    var retMbrNshpploc: String? = null

    /** 사용자정보 : 메인 생일 배너 코너정보 */
    var mbrMainBirthBanrCornr: BanrCornrData? = null

    /** 사용자정보 : VIP부서정보 */
    var vipDeptBanrCornr: BanrCornrData? = null

    /** 사용자정보 : VVIP여부(Y/N) */
    var mbrVvipYn: String? = null

    /** 사용자정보 : emart 픽업 가능 여부 */
    var emPickuStrYn: String? = null

    /** 사용자정보 : gm 매장 상품 판매 여부 */
    var gmSaleStrYn: String? = null

    /**Ga360코드*/
    var ga: String? = null

    /**멤버쉽 회원 구분 코드*/
    var mbrspMbrDivCd : String = ""

    /** 회원보유쿠폰수*/
    var mbrCpnCnt: String? = null

    /** 어도비*/
    var adobePt: String? = null
}
