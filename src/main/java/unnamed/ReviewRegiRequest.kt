/*
 * Gathers what a user entered on a product review form from six helper objects, builds one
 * RequestParams for registration, and tracks which required sections are still missing. A cache of
 * missing messages keyed by section is filled on the first passRequiredField call, then refreshed
 * one entry at a time as later calls name the section that changed. getRequiredMissingMsg reads
 * that cache in a fixed priority order, so it returns an empty string until some passRequiredField
 * call has filled it. createParameter reads the helpers directly and does not use the cache.
 */
package unnamed

import android.util.ArrayMap

import com.minolio.feature.product.review.data.entity.PostngCnttAlertInfo
import com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel

class ReviewRegiRequest (
    private val starHelper: ReviewStarController,
    private val textHelper: ReviewRegisterHelper,
    private val mediaHelper: MediaUploadManager,
    private val attrHelper: ReviewAttrManager,
    private val giftHelper: ReviewGiftManager,
    private val premiumHelper: ReviewPremiumHelper,
) {
    /**
     * Section key to its current missing message, where an empty string means the section is
     * complete; nothing here clears the map, so the full refill in updateMissingMsgs runs at most
     * once per instance.
     */
    private val missingMsgs = ArrayMap<String, String>()

    /**
     * The text/media/premium entry is written here only when recommendation exposure is on, though
     * a later text, media or premium edit writes it regardless.
     */
    private fun updateMissingMsgs(postingType: String?, isRecomExpsrYn: Boolean, postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?) {
        if (isRecomExpsrYn) {
            missingMsgs["MSG_TXT_N_MEDIA_N_PREMIUM"] = getPostingMissingMsg(postingType, postngCnttAlertList)
        }
        missingMsgs["MSG_GIFT_TAG"] = giftHelper.getRequiredMissingMsg()
        missingMsgs["MSG_PERSONAL"] = attrHelper.getAttrGrpMissingMsg("10")
        missingMsgs["MSG_RECOM"] = attrHelper.getAttrGrpMissingMsg("20")
        missingMsgs["MSG_TAG"] = attrHelper.getAttrGrpMissingMsg("30")
    }

    /**
     * Returns the first non-empty message in this order, so a missing recommendation choice is
     * reported before a missing personal attribute even when both are cached.
     */
    fun getRequiredMissingMsg(): String {
        val fields = arrayListOf("MSG_TXT_N_MEDIA_N_PREMIUM", "MSG_GIFT_TAG",
            "MSG_RECOM", "MSG_PERSONAL", "MSG_TAG")
        for (f in fields) {
            val msg = missingMsgs[f]?.takeIf { it.isNotEmpty() }
            if (msg != null) {
                return msg
            }
        }
        return ""
    }

    /**
     * Optional strings and empty arrays are left out of the request rather than sent blank.
     */
    fun createParameter(regiArg: RegiArgument): RequestParams {
        val uo = RequestParams.create()
        uo.put("postngClsCd", regiArg.postingType)
        uo.put("siteNo", regiArg.siteNo)
        uo.put("itemId", regiArg.itemId)
        uo.put("uitemId", regiArg.uitemId)
        uo.put("recomExpsrYn", regiArg.recomExpsrYn)

        if (StringUtils4.isValid(regiArg.inqSalestrNo)) {
            uo.put("inqSalestrNo", regiArg.inqSalestrNo)
        }

        if (StringUtils4.isValid(regiArg.infloSiteNo)) {
            uo.put("infloSiteNo", regiArg.infloSiteNo)
        }

        if (StringUtils4.isValid(regiArg.ordNo)) {
            uo.put("ordNo", regiArg.ordNo)
        }

        if (StringUtils4.isValid(regiArg.ordItemSeq)) {
            uo.put("ordItemSeq", regiArg.ordItemSeq)
        }

        if (StringUtils4.isValid(regiArg.postngId)) {
            uo.put("postngId", regiArg.postngId)
        }

        if (StringUtils4.isValid(regiArg.promId)) {
            uo.put("promId", regiArg.promId)
        }

        val starPosition = starHelper.getStarPosition()
        // The star position is zero-based while the sent value is one-based: position 4 is sent as
        // "5".
        uo.put("qualityEval", (starPosition +1).toString())

        if (StringUtils4.isValid(textHelper.getPostngCntt())) {
            uo.put("postngCntt", textHelper.getPostngCntt())
        }

        uo.put("premCommentEntryYn", if (premiumHelper.isCheckPremium()) "Y" else "N")

        val parameterPhoto = mediaHelper.getPhotoParameter()
        uo.put("imgBeingYn", parameterPhoto.imgBeingYn)
        parameterPhoto.fileNames?.let { array ->
            array.takeIf { it.size() > 0 }?.let { uo.put("fileNames", it) }
        }
        parameterPhoto.urls?.let { inputArray ->
            inputArray.takeIf { it.size() > 0 }?.let { uo.put("urls", it) }
        }

        val parameterVideo = mediaHelper.getVideoParameter()
        uo.put("vodBeingYn", parameterVideo.vodBeingYn)
        if (StringUtils4.isValid(parameterVideo.vodUrl)) {
            uo.put("vodUrl", parameterVideo.vodUrl)
        }
        if (StringUtils4.isValid(parameterVideo.vodThmnlImgUrl)) {
            uo.put("vodThmnlImgUrl", parameterVideo.vodThmnlImgUrl)
        }

        //Attribute
        val attrParam = attrHelper.getAttrGrpParameter()
        attrParam.takeIf { it.size() > 0 }?.let { uo.put("recomAttrGrp", attrParam) }

        //#Tag
        val txtTagParam = attrHelper.getTxtTagParameter()
        txtTagParam?.takeIf { it.length > 0 }?.let { uo.put("userRegTag", it) }

        //Comment
        val commentParam = giftHelper.getGiftTagParameter("FOR_WHOM")
        // FOR_WHOM and WHAT_GIFT gift tags are sent as giftSengpeCntt and giftSengBasis
        // respectively.
        commentParam?.takeIf { it.length > 0 }?.let { uo.put("giftSengpeCntt", it) }

        //GiftPurpose
        val purposeParam = giftHelper.getGiftTagParameter("WHAT_GIFT")
        purposeParam?.takeIf { it.length > 0 }?.let { uo.put("giftSengBasis", it) }

        return uo
    }

    data class RegiArgument(
        val postingType: String, // 리뷰 등록 type
        val siteNo: String?,
        val recomExpsrYn: String?,
        var ordNo: String? = null,
        var ordItemSeq: String? = null,
        val itemId: String?,
        val uitemId: String?,
        val inqSalestrNo: String?,
        val infloSiteNo: String?,
        var postngId: String = "",
        var promId: String? = null
    )

    /**
     * Stars and the premium check are not consulted, so a form with only a star rating counts as
     * having no input.
     */
    fun isExistInputData(): Boolean {
        return textHelper.isExistInputData()
                || mediaHelper.isExistInputData()
                || attrHelper.isExistInputAttrData()
                || attrHelper.isExistInputTxtData()
                || giftHelper.isExistInputData()
    }

    /**
     * Skipping is allowed whenever evaluation-only is on and premium is unchecked, otherwise only
     * when recommendation exposure is off; for example evalOnly true, premium true and recom true
     * gives false, so checks apply.
     */
    fun isRequiredFieldSkipped(isEvalOnlyYn: Boolean, isRecomExpsrYn: Boolean, isCheckPremium: Boolean): Boolean {
        if (isEvalOnlyYn && !isCheckPremium) {
            return true
        }
        return !isRecomExpsrYn
    }

    /**
     * An empty form that may skip checks passes at once without touching the cache; otherwise only
     * the message tied to type is recomputed, and an unknown type refreshes nothing before the
     * overall check.
     */
    fun passRequiredField(
        type: String, postingType: String?, isEvalOnlyYn: Boolean,
        isRecomExpsrYn: Boolean, postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?
    ): Boolean {
        if (!isExistInputData() && isRequiredFieldSkipped(isEvalOnlyYn, isRecomExpsrYn, premiumHelper.isCheckPremium())) {
            return true
        }
        if (missingMsgs.isEmpty()) {
            updateMissingMsgs(postingType, isRecomExpsrYn, postngCnttAlertList)
        }

        // 미작성 메시지 업데이트
        when (type) {
            "WRITE_TXT", "INSERT_MEDIA", "REMOVE_MEDIA", "UPDATE_PREMIUM" -> {
                missingMsgs["MSG_TXT_N_MEDIA_N_PREMIUM"] = getPostingMissingMsg(postingType, postngCnttAlertList)
            }
            "RECOM_SELECT_RADIO" -> {
                val msg = attrHelper.getAttrGrpMissingMsg("20")
                missingMsgs["MSG_RECOM"] = msg
            }
            "PERSONAL_SELECT", "PERSONAL_TXT" -> {
                val msg = attrHelper.getAttrGrpMissingMsg("10")
                missingMsgs["MSG_PERSONAL"] = msg
            }
            "TAG_TXT", "TAG_SELECT" -> {
                val msg = attrHelper.getAttrGrpMissingMsg("30")
                missingMsgs["MSG_TAG"] = msg
            }
            "FOR_WHOM", "WHAT_GIFT" -> {
                val msg = giftHelper.getRequiredMissingMsg()
                missingMsgs["MSG_GIFT_TAG"] = msg
            }
        }
        return passRequiredField(postingType, isEvalOnlyYn, isRecomExpsrYn, postngCnttAlertList)
    }

    /**
     * The alert list is narrowed by posting type and premium state through ProdReviewViewModel's
     * filter extension, and the media helper picks the message from that result and the body
     * length, taken as 0 when the text is null.
     */
    private fun getPostingMissingMsg(
        postingType: String?, postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?
    ): String {
        val alertInfo = with(ProdReviewViewModel) { postngCnttAlertList.filter(postingType, premiumHelper.isCheckPremium()) }
        return mediaHelper.getRequiredMissingMsg(alertInfo, textHelper.getPostngCntt()?.length ?: 0)
    }

    /**
     * Fails when any cached message is non-empty, logging each such section; a single entry like
     * MSG_TAG is enough to return false.
     */
    fun passRequiredField(
        postingType: String?, isEvalOnlyYn: Boolean,
        isRecomExpsrYn: Boolean, postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?
    ): Boolean {
        if (!isExistInputData() && isRequiredFieldSkipped(isEvalOnlyYn, isRecomExpsrYn, premiumHelper.isCheckPremium())) {
            return true
        }
        if (missingMsgs.isEmpty()) {
            updateMissingMsgs(postingType, isRecomExpsrYn, postngCnttAlertList)
        }

        var ret = true
        val filter: MutableMap<String, String> = LinkedHashMap()
        for (k in missingMsgs.entries) {
            if (k.value.isNotEmpty()) filter[k.key] = k.value
        }
        for (k in filter.entries) {
            AppLogger.debug("JDOE_REGI : passRequired >> not pass >> " + k.key + ", " + k.value )
            ret = false
        }
        AppLogger.debug("JDOE_REGI : passRequired >> " + missingMsgs.size + " " + ret)
        return ret
    }
}
