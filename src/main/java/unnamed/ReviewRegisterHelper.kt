/*
 * Keeps the review text state that is being edited, and builds the guide items shown on the review
 * form. The createAndSave methods build a ReviewTextUiData, keep it in currentTxtUiData and return
 * it. getPostngCntt and isExistInputData then read the text of whichever object was saved last.
 * checkRealtimeTxt and createGuideInfoItems do not touch that stored state.
 */
package unnamed

import kotlin.Pair
import com.minolio.base.SsgApplication
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

class ReviewRegisterHelper {
    /**
     * Null until one of the createAndSave methods runs, so getPostngCntt returns null before then.
     */
    private var currentTxtUiData: ReviewTextUiData? = null

    fun checkRealtimeTxt(txtUiData: ReviewTextUiData, popupCallback: (Pair<String, String>) -> Unit) {
        txtUiData.let {
            // Fires only when the length equals the limit exactly, e.g. 1000 characters with a
            // limit of 1000.
            val isOverInputLimitCnt = it.postngCntt.length == it.maxPostngCnttCnt
            if (isOverInputLimitCnt) {
                val msg = SsgApplication.getContext().getString(StringResourceIds.product_premium_review_input_limit_cnt, it.maxPostngCnttCnt)
                // The pair's first element is an empty string; the second holds the formatted
                // limit message.
                popupCallback.invoke(Pair("", msg))
            }
        }
    }

    fun createAndSaveReviewTextUiData(
        regiModType: ReviewArgument.RegiModType,
        postingType: String,
        regiInfo: com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo,
        isCheckPremium: Boolean,
        premiumMinLength: Int
    ): ReviewTextUiData {
        currentTxtUiData = ReviewTextUiData.valueOf(regiModType, postingType, regiInfo, isCheckPremium, premiumMinLength)
        // The object that was just stored is returned, so the caller and this helper share the
        // same instance.
        return currentTxtUiData!!
    }

    fun createAndSaveSpecialTextUiData(regiModType: ReviewArgument.RegiModType, postingType: String, attr: ReviewRecomAttrList, maxCnttCnt: String?): ReviewTextUiData {
        currentTxtUiData = ReviewTextUiData.valueOf(regiModType, postingType, attr, maxCnttCnt)
        return currentTxtUiData!!
    }

    /**
     * Adds the register-info section first and the benefit-info section after it. In each section
     * the title gets type 12 and each info line gets type 13, in order. A null section, title or
     * line list adds nothing, so two null sections give an empty list.
     */
    fun createGuideInfoItems(reviewRegInfoTxt: com.minolio.feature.product.review.data.entity.ReviewInfoTxt?, reviewBenefitInfoTxt: com.minolio.feature.product.review.data.entity.ReviewInfoTxt?) = ArrayList<ListItem2>().also { items ->
        reviewRegInfoTxt?.let {
            it.title?.let { title ->
                items.add(ListItem2(12, title))
            }

            it.infoTxt?.forEach { infoTxt ->
                items.add(ListItem2(13, infoTxt))
            }
        }

        reviewBenefitInfoTxt?.let {
            it.title?.let { title ->
                items.add(ListItem2(12, title))
            }

            it.infoTxt?.forEach { infoTxt ->
                items.add(ListItem2(13, infoTxt))
            }
        }
    }

    fun getPostngCntt(): String? {
        return currentTxtUiData?.postngCntt
    }

    fun isExistInputData() : Boolean {
        // The result depends only on isValid applied to the last saved text, which is null before
        // any save.
        if (getPostngCntt().isValid()) {
            return true
        }
        return false
    }
}
