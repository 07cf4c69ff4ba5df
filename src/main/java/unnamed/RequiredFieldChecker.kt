/*
 * Decides whether one review step has all required groups filled, caching a missing-field message
 * per group in messageMap. Any public check first fills the map from the text, media and attribute
 * helpers if it is empty. passRequiredField with a type then recomputes only the group that input
 * event touches, leaving the others at their cached value. A step passes when every cached message
 * is empty.
 */
package unnamed

import android.util.ArrayMap
import com.minolio.feature.product.review.data.entity.PostngCnttAlertInfo

class RequiredFieldChecker(
        val myStepPos: Int,
        val textHelper: ReviewRegisterHelper,
        val mediaHelper: MediaUploadManager,
        val attrHelper: ReviewAttrManager,
) {
    /**
     * An empty value marks a satisfied group; the map is never cleared, so entries change only
     * through the typed passRequiredField.
     */
    private val messageMap: ArrayMap<String, String> = ArrayMap()

    /**
     * Uses the first alert's public message, or null for a null or empty list, plus the text
     * length, 0 when no text exists.
     */
    private fun getPostngCnttMissingMsg(postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?): String =
            mediaHelper.getRequiredMissingMsg( postngCnttAlertList?.firstOrNull()?.pubilcMsg, textHelper.getPostngCntt()?.length ?: 0 )

    private fun fillMessageMap(postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?) {
        messageMap["MSG_TXT_N_MEDIA_N_PREMIUM"] = getPostngCnttMissingMsg(postngCnttAlertList)
        messageMap["MSG_PERSONAL"]   = attrHelper.getAttrGrpMissingMsg("51")
        messageMap["MSG_RECOM"]      = attrHelper.getAttrGrpMissingMsg("52")
        messageMap["MSG_TAG"]        = attrHelper.getAttrGrpMissingMsg("53")
    }

    fun getRequiredMissingMsg(postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?): String {
        if (messageMap.isEmpty())
            fillMessageMap(postngCnttAlertList)

        // Checked in this order, not fill order: with only MSG_RECOM and MSG_PERSONAL non-empty,
        // the MSG_RECOM text is returned.
        arrayListOf(
                "MSG_TXT_N_MEDIA_N_PREMIUM",
                "MSG_TAG",
                "MSG_RECOM",
                "MSG_PERSONAL"
        ).forEach { key ->
            messageMap[key]
                    ?.takeIf { it.isNotEmpty() }
                    ?.apply { return this }
        }

        // Empty means every group passes.
        return ""
    }

    fun isExistInputData(): Boolean =
            textHelper.isExistInputData() || mediaHelper.isExistInputData() ||
                    attrHelper.isExistInputAttrData() || attrHelper.isExistInputTxtData()

    /**
     * 필수 항목이 모두 입력되었는지 체크하는 함수.
     *
     * 체크할 필수 항목
     *  - 리뷰내용, 동영상
     *  - 퍼스널 어필
     *  - 추천 타입
     *  - 태그
     */
    fun passRequiredField(type: String, postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?): Boolean {
        if (messageMap.isEmpty())
            fillMessageMap(postngCnttAlertList)

        messageMap.run {
            // Unlisted types skip the update but still evaluate the cached map.
            when (type) {
                "REMOVE_MEDIA" , "INSERT_MEDIA", "WRITE_TXT" -> "MSG_TXT_N_MEDIA_N_PREMIUM" to getPostngCnttMissingMsg(postngCnttAlertList)
                "PERSONAL_TXT"  , "PERSONAL_SELECT"   -> "MSG_PERSONAL" to attrHelper.getAttrGrpMissingMsg("51")
                "RECOM_SELECT"  -> "MSG_RECOM" to attrHelper.getAttrGrpMissingMsg("52")
                "TAG_TXT"       , "TAG_SELECT"      -> "MSG_TAG" to attrHelper.getAttrGrpMissingMsg("53")
                else       -> return@run
            }.apply {
                // Overwrites the group's cached message with the freshly computed one.
                put(first, second)
            }
        }

        return passRequiredField(postngCnttAlertList)
    }

    fun passRequiredField(postngCnttAlertList: ArrayList<PostngCnttAlertInfo>?): Boolean {
        if (messageMap.isEmpty())
            fillMessageMap(postngCnttAlertList)

        val notPassModelList = messageMap.filter { it.value.isNotEmpty() }

        notPassModelList.forEach {
            AppLogger.d("JDOE_REGI : passRequired >> not pass >> ${it.key}, ${it.value}")
        }

        AppLogger.d("JDOE_REGI : passRequired >> stepPos = $myStepPos, requiredField size = ${messageMap.size} ${notPassModelList.isEmpty()}")

        return notPassModelList.isEmpty()
    }
}
