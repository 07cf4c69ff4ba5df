/*
 * Builds the request parameters for registering a review. createParameter writes the registration
 * argument fields, adding optional ones only when valid, then the star rating. When a special
 * attribute group is given, it also writes a recomAttrGrp JSON array. That array is made by
 * turning text, photo and video helpers into lists indexed alike, nesting them as common group,
 * then attribute groups, then attributes, and appending each attribute manager's own groups after
 * it. The per-index lists are read by an attribute's position inside its own group, so each must
 * be longer than the largest recomAttrList.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.minolio.feature.product.review.data.entity.ReviewAttrGrpList
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import unnamed.StringUtils4 as StringUtils

class ReviewParameterBuilder(val starHelper: ReviewStarController) {

    /**
     * 추천 속성 정보를 전송용 JSON 으로 변환
     */
    private fun recomAttrsToJson(
        list: ArrayList<ReviewRecomAttrList>,
        stepCntt: List<String>,
        imgJArray: List<JsonArray>,
        vodJObject: List<JsonObject?>
    ): JsonArray {
        val attrJArray = JsonArray()
        // idx restarts at zero for every group that attrGrpsToJson passes in, and stepCntt,
        // imgJArray and vodJObject are all read at that idx. A group of three attributes reads
        // entries 0, 1 and 2 from each list, and a shorter list throws IndexOutOfBoundsException.
        for ((idx, attr) in list.withIndex()) {
            val attrJObject = JsonObject().apply {
                addProperty("recomAttrId", attr.recomAttrId)
                addProperty("recomAttrNm", attr.recomAttrNm)
                // 리뷰 작성했을 때만 추가
                if (StringUtils.isValid(stepCntt[idx]))
                    addProperty("especRecomWrtCntt", stepCntt[idx])
                if (imgJArray[idx].size() > 0)
                    add("recomAttrEvalImgList", imgJArray[idx])
                if (vodJObject[idx] != null)
                    add("recomAttrEvalVod", vodJObject[idx])
            }
            attrJArray.add(attrJObject)
        }

        return attrJArray
    }

    /**
     * 추천 속성 그룹 정보를 전송용 JSON 으로 변환
     */
    private fun attrGrpsToJson(
        list: ArrayList<ReviewAttrGrpList>,
        stepCntt: List<String>,
        imgJArray: List<JsonArray>,
        vodJObject: List<JsonObject?>
    ): JsonArray {
        val attrGrpJArray = JsonArray()
        for (attrGrp in list) {
            val attrGrpJObject = JsonObject().apply {
                addProperty("recomAttrGrpId", attrGrp.recomAttrGrpId)
            }
            val recomAttrList = attrGrp.recomAttrList
            // A group is emitted only when it yields at least one attribute object, so empty
            // groups never reach the request.
            if (recomAttrList.size > 0) {
                val recomAttrJArray =
                    recomAttrsToJson(recomAttrList, stepCntt, imgJArray, vodJObject)
                if (recomAttrJArray.size() > 0) {
                    attrGrpJObject.add("recomAttrList", recomAttrJArray)
                    attrGrpJArray.add(attrGrpJObject)
                }
            }
        }
        return attrGrpJArray
    }

    // 비디오 정보를 전송용 JSON 으로 변환
    private fun mediaToVideoJson(
        list: List<MediaUploadManager>
    ): List<JsonObject?> {
        val videoJsonList: MutableList<JsonObject?> = ArrayList()
        for (item in list) {
            // An item without a valid vodUrl adds null rather than being skipped, keeping one
            // entry per helper so positions match the photo and text lists.
            var vodJObject: JsonObject? = null
            val video = item.getVideoParameter()
            if (StringUtils.isValid(video.vodUrl)) {
                vodJObject = JsonObject().apply {
                    addProperty("vodUrl", video.vodUrl)
                    if (StringUtils.isValid(video.vodThmnlImgUrl))
                        addProperty("vodThmnlImgUrl", video.vodThmnlImgUrl)
                }
            }
            videoJsonList.add(vodJObject)
        }
        return videoJsonList
    }

    /**
     * 사진 정보를 전송용 JSON 으로 변환
     */
    private fun mediaToPhotoJson(
        list: List<MediaUploadManager>
    ): List<JsonArray> {
        val photoJsonList: MutableList<JsonArray> = ArrayList()
        for (item in list) {
            // Each helper yields one array, possibly empty, so this list also has one entry per
            // helper.
            val imgJArray = JsonArray()
            for (image in item.getSpecialPhotoParameter()) {
                val imgJObject = JsonObject().apply {
                    if (StringUtils.isValid(image.fileName))
                        addProperty("fileName", image.fileName)
                    if (StringUtils.isValid(image.url))
                        addProperty("url", image.url)
                    // selftipYn is always written, as "Y" or "N", while the other image fields
                    // appear only when valid.
                    addProperty("selftipYn", if (image.selftipYn) "Y" else "N")
                    if (StringUtils.isValid(image.recomAttrImgCntt))
                        addProperty("recomAttrImgCntt", image.recomAttrImgCntt)
                }
                imgJArray.add(imgJObject)
            }
            photoJsonList.add(imgJArray)
        }
        return photoJsonList
    }

    // 공통 그룹 정보를 전송용 JSON 으로 변환
    private fun commonGrpToJson(
        grps: ReviewCommonGrp, text: List<String>,
        photos: List<JsonArray>, videos: List<JsonObject?>
    ): JsonArray {
        val jsonArray = JsonArray()
        val list = grps.attrGrpList
        // Returns an empty array when the group list is null or empty, or when no attribute group
        // survives conversion; otherwise it returns exactly one object carrying stdCtgId and
        // recomAttrGrpCd.
        if (list != null) {
            if (list.size > 0) {
                val grpJObject = JsonObject()
                grpJObject.addProperty("stdCtgId", grps.stdCtgId)
                grpJObject.addProperty("recomAttrGrpCd", grps.recomAttrGrpCd)
                val attrGrpJArray = attrGrpsToJson(list, text, photos, videos)
                if (attrGrpJArray.size() > 0) {
                    grpJObject.add("attrGrpList", attrGrpJArray)
                    jsonArray.add(grpJObject)
                }
            }
        }
        return jsonArray
    }

    fun createParameter(
        specialAttr: ReviewCommonGrp?,
        textHelpers: List<ReviewRegisterHelper>,
        mediaHelpers: List<MediaUploadManager>,
        attrHelpers: List<ReviewAttrManager>,
        regiArg: ReviewRegiRequest.RegiArgument
    ): RequestParams {

        val parameter = RequestParams.create()
        parameter.apply {
            put("postngClsCd", regiArg.postingType)
            put("siteNo", regiArg.siteNo)
            put("itemId", regiArg.itemId)
            put("uitemId", regiArg.uitemId)
            put("recomExpsrYn", regiArg.recomExpsrYn)
            if (StringUtils.isValid(regiArg.inqSalestrNo))
                put("inqSalestrNo", regiArg.inqSalestrNo)
            if (StringUtils.isValid(regiArg.infloSiteNo))
                put("infloSiteNo", regiArg.infloSiteNo)
            if (StringUtils.isValid(regiArg.ordNo))
                put("ordNo", regiArg.ordNo) // 주문번호
            if (StringUtils.isValid(regiArg.ordItemSeq))
                put("ordItemSeq", regiArg.ordItemSeq) // 주문아이템순번
            if (StringUtils.isValid(regiArg.postngId))
                put("postngId", regiArg.postngId) // 포스팅 ID
            if (StringUtils.isValid(regiArg.promId))
                put("promId", regiArg.promId) // 프로모션 ID
            // Sent as a string one above getStarPosition; a position of 4 becomes "5".
            put("qualityEval", (starHelper.getStarPosition() + 1).toString())

            // Without specialAttr, neither recomAttrGrp nor userRegTag is added.
            if (specialAttr != null) {
                val reviewGrpParameter = JsonArray()
                val textParameter =
                    textHelpers.map {
                        // A null text becomes an empty string, so the list keeps one entry per
                        // helper and stays aligned with the media lists by index.
                        it.getPostngCntt() ?: ""
                    }

                val photoParameter = mediaToPhotoJson(mediaHelpers)
                val videoParameter = mediaToVideoJson(mediaHelpers)

                val common = commonGrpToJson(specialAttr, textParameter, photoParameter, videoParameter)
                reviewGrpParameter.addAll(common)

                // put("userRegTag") is called once for each manager with a non-empty tag, and each
                // manager's groups are appended after the common group.
                for (attrItem in attrHelpers) {
                    val userRegTag = attrItem.getTxtTagParameter()?.takeIf { it.isNotEmpty() }
                    if (userRegTag != null)
                        put("userRegTag", userRegTag)
                    reviewGrpParameter.addAll(attrItem.getAttrGrpParameter())
                }

                put("recomAttrGrp", reviewGrpParameter)
            }
        }
        return parameter
    }
}
