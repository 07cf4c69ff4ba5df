package com.minolio.feature.product.detail.data.entity.cmm.base.info

/**
 * 기프트포장 정보
 */
data class GiftPackInfo(
    val title: String?,                                        // 기프트팩 팝업 제목
    val htmlMsg: String?,                                 // 기프트포장 html 메시지
    val msg: String?,                                          // 기프트포장 ui 메시지
    val url: String?,                                            // 기프트포장 url
    val giftImgList: ArrayList<GiftImage>?                    // 기프트포장 이미지
)
