package com.minolio.login.data.entity.mapi

import com.squareup.moshi.JsonClass

/**
 * 전시카테고리별 배너 코너정보
 * */

@JsonClass(generateAdapter = true)
class BanrCornrData {
    /**사용자정보 : 사이트번호*/
    var siteNo : String? = null
    /**사용자정보 : 전시카테고리번호*/
    var dispCtgId : String? = null
    /**사용자정보 : 배너 코너 번호*/
    var cornrId : String? = null
}
