package com.minolio.base.data.entity.category

import unnamed.ShareInfo2

/**
 * Adapts the SNS fields to ShareInfo2, so code that shares through that interface reads snsImg,
 * snsTitle, snsUrl and snsSummary without knowing this class.
 */
class ShareInfoUI : ShareInfo2 {

    var attnTgtIdnfNo1: String? = null // 관심 상품 식별 번호 1
    var siteNo: String? = null // 사이트 번호
    var snsGbn: String? = null // SNS 구분
    var snsImg: String? = null // SNS 이미지
    var snsShareType: String? = null // SNS 공유 타입
    var snsSummary: String? = null // SNS 설명
    var snsTgtId: String? = null // SNS 대상 ID
    var snsTitle: String? = null // SNS 제목
    var snsUrl: String? = null // SNS URL

    /**
     * Getters read the backing fields on every access, so later writes to snsImg and the rest show
     * up in shared values.
     */
    override fun getShareImageUrl(): String? =
        snsImg
    override fun getShareItemNm(): String? =
        snsTitle
    override fun getShareItemUrl(): String? =
        snsUrl
    override fun getSummary(): String? =
        snsSummary
}
