package com.minolio.base.data.entity

//원본 아이템 정보
data class OriginItemInfoList(
    var itemTypeCode     :String?,
    var itemCnt          :String?,
    )
