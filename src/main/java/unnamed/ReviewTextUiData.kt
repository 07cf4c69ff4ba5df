/*
 * Holds the state of the basic review text screen and builds it from one of two sources. One
 * factory reads registration info and may swap in a premium minimum length, while the other reads
 * a recommended attribute entry and takes its minimum from the first check item of its first
 * alert. In both, prewritten text is filled only for MODIFY, and unset fields keep their defaults.
 */
package unnamed

import android.text.SpannableStringBuilder

import com.minolio.feature.product.review.data.entity.ReviewModInfo
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

/**
 * 후기 기본 텍스트 화면을 구성하는 데이터
 */
data class ReviewTextUiData(
    var maxPostngCnttCnt: Int = DEFAULT_MAX_INPUT_CNT,
    var minPostngCnttCnt: String? = null,
    var hintTxt: SpannableStringBuilder? = null,
    var reviewTopTxt: ArrayList<String>? = null,
    var reviewBottomTxt: ArrayList<String>? = null,
    var isRecomExpsrYn: Boolean = true,
    var recomExpsrYnMsg: String? = null,
    var recomExpsrYnEmphasisMsg: String? = null,
    var postingType: String = "10",
    var postngCntt: String = "",
    var isInitialize: Boolean = false
) {
    var minPremiumCnttCnt: Int = 0

    companion object {
        /**
         * Fallback maximum length, passed as the default to getMaxPostngCnttCnt and toIntDef.
         */
        const val DEFAULT_MAX_INPUT_CNT = 2000

        fun valueOf(
            regiModType: ReviewArgument.RegiModType,
            postingType: String,
            regInfo: ReviewRegiCommonInfo,
            isCheckPremium: Boolean,
            premiumMinLength: Int
        ): ReviewTextUiData {
            return ReviewTextUiData(
                maxPostngCnttCnt = regInfo.getMaxPostngCnttCnt(DEFAULT_MAX_INPUT_CNT),
                minPostngCnttCnt = if (isCheckPremium) {
                    // With isCheckPremium set, a premium length of 50 is stored as the string "50"
                    // in place of the registration info's minimum.
                    premiumMinLength.toString()
                } else {
                    regInfo.minPostngCnttCnt
                },
                hintTxt = ReviewTextFormatter.convertUiHintTxt(regInfo.placeholderList),
                reviewTopTxt = regInfo.reviewTopTxt,
                reviewBottomTxt = regInfo.reviewBottomTxt,
                isRecomExpsrYn = regInfo.recomExpsrYn_2,
                recomExpsrYnMsg = regInfo.recomExpsrYnMsg,
                recomExpsrYnEmphasisMsg = regInfo.recomExpsrYnEmphasisMsg,
                postingType = postingType
            ).apply {
                postngCntt = when (regiModType) {
                    ReviewArgument.RegiModType.MODIFY -> {
                        (regInfo as? ReviewModInfo)?.postngCntt ?: ""
                    }

                    else -> ""
                }
            }
        }


        fun valueOf(
            regiModType: ReviewArgument.RegiModType,
            postingType: String,
            attr: ReviewRecomAttrList,
            maxCnttCnt: String?
        ): ReviewTextUiData {
            // Only the lengths, hint, top text and posting type are filled here; isRecomExpsrYn
            // stays true and the bottom text and messages stay null.
            return ReviewTextUiData(
                maxPostngCnttCnt = maxCnttCnt.toIntDef(DEFAULT_MAX_INPUT_CNT),
                minPostngCnttCnt = attr.getMinCnttCnt(),
                hintTxt = ReviewTextFormatter.convertUiHintTxt(attr.placeholderList),
                reviewTopTxt = attr.recomAttrDesc,
                postingType = postingType
            ).apply {
                postngCntt = when (regiModType) {
                    ReviewArgument.RegiModType.MODIFY -> {
                        attr.especRecomWrtCntt ?: ""
                    }

                    else -> ""
                }
            }
        }

        // 첫 번째 게시 알림의 첫 번째 체크 항목에 있는 글자 수
        fun ReviewRecomAttrList.getMinCnttCnt(): String? {
            // A null or empty list at either level ends the chain with null, so an attr with no
            // alerts, or a first alert with no check items, gives a null minimum.
            return postngCnttAlertList?.takeIf { it.isNotEmpty() }
                ?.getOrNull(0)
                ?.getPubilcMsg()
                ?.getCheckList()?.takeIf { it.isNotEmpty() }
                ?.getOrNull(0)
                ?.getTxtLength()
        }
    }

}
