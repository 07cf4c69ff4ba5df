package com.minolio.base.data.entity

// 라이브 커머스
class LiveCommerceMultiData {
   /**
    * Start and end times are kept as unparsed strings, with no format enforced here.
    */
   var brocStrtDts: String? = null     // 방송시작 일자시간
   var brocEndDts: String? = null      // 방송종료 일자시간
   var brocTitleNm: String? = null     // 방송제목
   var livePageLinkUrl: String? = null // 링크URL
   var repImgUrl: String? = null       // 대표 이미지
}
