/*
 * Backs a review register or modify screen by delegating to separate helpers for stars, text,
 * media, attributes, gifts and premium entry. getItems builds the screen list from regiInfo once.
 * Its createAndSave calls leave each helper holding its own part of the state, which later update,
 * add and remove calls change through the same helpers. The request builder is constructed from
 * those same helper instances and serves the required-field checks and createParameter, so those
 * calls are expected to follow getItems. The companion holds lookups over posting-alert and
 * attribute-group lists.
 */
package unnamed

import kotlin.Pair
import com.minolio.feature.product.review.data.entity.PostngCnttAlertInfo
import com.minolio.feature.product.review.data.entity.ReviewAlertInfo
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewFreshItemClm
import com.minolio.feature.product.review.data.entity.ReviewModInfo
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.data.entity.ReviewRegiInfo
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument.RegiModType

class ReviewRegiModel(
    override val myPostingType: String,
    val regiModType: RegiModType,
    val regiInfo: ReviewRegiCommonInfo,
    val promId: String?
) : ReviewRegiModelContract {

    /**
     * Each helper is created once per model and held in a val, so state saved by one call is seen
     * by later calls.
     */
    private val starHelper = ReviewStarController()
    private val textHelper = ReviewRegisterHelper()
    private val mediaHelper = MediaUploadManager()
    private val attrItemHelper = ReviewAttrManager()
    private val giftHelper = ReviewGiftManager()
    private val premiumHelper = ReviewPremiumHelper()
    /**
     * Receives the same helper instances declared above, not new ones.
     */
    private val paramHelper =
        ReviewRegiRequest(starHelper, textHelper, mediaHelper, attrItemHelper, giftHelper, premiumHelper)
    /**
     * Holds the list built by getItems; once it is set, getItems returns it unchanged.
     */
    private val restoreHelper = RestoreState()

    /**
     * Stays null until the first getItems build sets it from regiInfo.rewardInfo.
     */
    override var rewardData: ReviewRewardUiData? = null
        private set

    override val mediaDatasToUpload: ArrayList<UploadMedia>
        get() {
        return mediaHelper.getMediaUiDatasForUpload()
    }

    /**
     * Only a REGISTER model whose regiInfo is a ReviewRegiInfo can yield a value; MODIFY, other
     * types, a failed cast or a null freshItemClm all give null.
     */
    override val frechhItemClm: ReviewFreshItemClm?
        get() {
        when (regiModType) {
            RegiModType.REGISTER -> (regiInfo as? ReviewRegiInfo)?.freshItemClm?.let {
                return it
            }
            else -> Unit
        }
        return null
    }

    /**
     * Builds a new map on every read, with one entry wrapping the media helper's current photo
     * list.
     */
    override val photoItems: LinkedHashMap<String, ArrayList<UploadMedia>>
        get() {
        return LinkedHashMap<String, ArrayList<UploadMedia>>().apply {
            put("", mediaHelper.photoItems)
        }
    }

    /**
     * Same shape as photoItems, but wrapping the video list.
     */
    override val videoItems: LinkedHashMap<String, ArrayList<UploadMedia>>
        get() {
        return LinkedHashMap<String, ArrayList<UploadMedia>>().apply {
            put("", mediaHelper.videoItems)
        }
    }

    override val postingType: String
        get() = myPostingType

    override val guideInfoItems: ArrayList<ListItem2>
        get() {
        return textHelper.createGuideInfoItems(regiInfo.reviewRegInfoTxt, regiInfo.reviewBenefitInfoTxt)
    }

    override val mediaGuideImgUrl: String
        get() = ""

    fun isPremCommEntryPossible(): Boolean {
        return regiInfo.isPremCommEntryPsblYn
    }

    override fun isRegiOnlyStar(): Boolean {
        return regiInfo.evalOnlyYn_2
    }

    override val curStepPosition: Int
        get() = -1


    override val starPosition: Int
        get() {
        return starHelper.getStarPosition()
    }

    /**
     * Returns the cached list when one exists, so selectedStarPos only affects the first build,
     * and a later call with another position still gets the earlier star item.
     */
    override fun getItems(selectedStarPos: Int): ArrayList<ListItem2> {
        restoreHelper.restoreData?.let {
            AppLogger.v("DEV_CHECK : PostingDataHelper >> restore data")
            return it
        }
        // Attribute groups are looked up by code in regiInfo, and each createAndSave call also
        // stores its items in the attribute helper for later updateAttr calls.
        val tagItems = attrItemHelper.createAndSaveTagItems(
            ReviewAttrHelper.getAttrGroup(regiInfo, "30"),
            regiInfo.userRegTag
        )
        val recomOptItems = attrItemHelper.createAndSaveRecomItems(
            ReviewAttrHelper.getAttrGroup(regiInfo, "20")
        )
        val personalItems = attrItemHelper.createAndSavePersonalItems(
            ReviewAttrHelper.getAttrGroup(regiInfo, "10")
        )
        val giftItems = giftHelper.createAndSaveGiftItems(regiInfo.giftSengpeCnttTag, regiInfo.giftSengBasisCnttTag)
        // Premium data is created before the text item because the text item needs its selection
        // flag and minimum length.
        val premium = premiumHelper.createAndSavePremiumUiData(myPostingType, regiModType, regiInfo)
        rewardData = ReviewRewardUiData(regiInfo.rewardInfo)
        return ArrayList<ListItem2>().apply {
            // The order is fixed: star item, an optional gift block between two type-14 entries,
            // recommended options, text, media only when recomExpsrYn is set, a separator,
            // personal and tag items, the premium entry, the promotion corner, events and a
            // closing type-14 entry.
            add(ListItem2(12, starHelper.getStarUiData(regiModType, regiInfo, selectedStarPos)))
            if (giftItems.size > 0) {
                add(ListItem2(14, 40))
                addAll(giftItems)
                add(ListItem2(14, 2))
            }
            if (recomOptItems.isNotEmpty()) addAll(recomOptItems)
            add(
                ListItem2(
                    13,
                    textHelper.createAndSaveReviewTextUiData(
                        regiModType, myPostingType, regiInfo,
                        premium.isSelect, premium.premiumMinLength
                    )
                )
            )
            if (isRecomExpsrYn()) {
                add(ListItem2(24, null))
                add(ListItem2(23, mediaHelper.createAndSaveMediaUiDatas(regiModType, regiInfo)))
            }
            // The separator argument depends on whether any attribute items follow: 2 personal and
            // 0 tag items give 31, and both lists empty give 20.
            if (personalItems.size != 0 || tagItems.size != 0) {
                add(ListItem2(14, 31))
            } else {
                add(ListItem2(14, 20))
            }

            if (personalItems.isNotEmpty()) addAll(personalItems)
            if (tagItems.isNotEmpty()) addAll(tagItems)

            // Both recommendation exposure and premium entry permission are needed; if either flag
            // is false, the entry is left out.
            if (isRecomExpsrYn() && isPremCommEntryPossible()) {
                add(ListItem2(25, premium))
            }

            // Added only when the corner exists and its banner image is neither null nor empty.
            regiInfo.prmReviewCornr?.takeIf { !it.bnrImg.isNullOrEmpty() }?.let { prmReviewCornr ->
                add(ListItem2(26, prmReviewCornr))
            }

            // Adds one entry per event; a null or empty list adds nothing.
            regiInfo.eventList?.takeIf{it.isNotEmpty()}?.forEach { item ->
                add(ListItem2(27, item))
            }

            add(ListItem2(14, 20))
        }.also {
            // Caches the finished list so later calls skip rebuilding and keep the helper state.
            restoreHelper.restoreData = it
        }
    }

    override fun isRecomExpsrYn(): Boolean {
        return regiInfo.recomExpsrYn_2
    }

    override val premiumMinLen: Int
        get() {
        // Falls back to 0 while the premium helper has no data, as happens before getItems.
        return premiumHelper.premiumUiData?.premiumMinLength ?: 0
    }


    override fun updatePremium(selected: Boolean): ReviewPremiumUiData? {
        // Changes the selection on the shared premium object in place; before getItems this does
        // nothing and the method returns null.
        premiumHelper.premiumUiData?.isSelect = selected
        return premiumHelper.premiumUiData
    }

    override fun addMedias(
        medias: ArrayList<UriPair>?, type: Int,
        mediaDataCallback: (ArrayList<ListItem2>) -> Unit,
    ) {
        mediaHelper.addMedias(medias, type, mediaDataCallback = { list: ArrayList<ListItem2> ->
            mediaDataCallback.invoke(list)
        })
    }

    override fun isExistInputData(): Boolean {
        return paramHelper.isExistInputData()
    }

    override fun updateStar(
        position: Int,
        freshCallback: (ReviewFreshItemClm) -> Unit,
    ) {
        // Passes frechhItemClm, which is null outside the REGISTER case.
        starHelper.updateStar(position, frechhItemClm) {
            freshCallback.invoke(it)
        }
    }


    override val requiredMissingMsg: String
        get() {
        return paramHelper.getRequiredMissingMsg()
    }

    override fun createParameter(): RequestParams {
        // Common fields come from regiInfo, and the apply block then adds the fields that depend
        // on the mode.
        return paramHelper.createParameter(
            ReviewRegiRequest.RegiArgument(
                postingType = myPostingType,
                siteNo = regiInfo.siteNo,
                recomExpsrYn = regiInfo.recomExpsrYn,
                itemId = regiInfo.itemId,
                uitemId = regiInfo.uitemId,
                inqSalestrNo = regiInfo.inqSalestrNo,
                infloSiteNo = regiInfo.infloSiteNo,
                promId = promId
            ).apply {
                when (regiModType) {
                    RegiModType.REGISTER -> {
                        // Registration carries the order number and the order item sequence.
                        ordNo = regiInfo.ordNo
                        ordItemSeq = regiInfo.ordItemSeq
                    }
                    RegiModType.MODIFY -> {
                        // Modification sets postngId only when regiInfo is a ReviewModInfo,
                        // falling back to empty text when its id is null; other modes add nothing.
                        if (regiInfo is ReviewModInfo) {
                            postngId = regiInfo.postngId ?: ""
                        }
                    }
                    else -> Unit
                }
            }
        )
    }

    override val regularExpMsg: String
        get() {
        // Null posting text is treated as empty text and checked against the configured pattern
        // list.
        val posting = textHelper.getPostngCntt() ?: ""
        return RegExpChecker.check(posting, regiInfo.postngCnttRegExpList)
    }

    override fun updateAttr(recomAttrGrpCd: String, recomAttrGrpId: String?, obj: Any?) {
        attrItemHelper.updateAttr(recomAttrGrpCd, recomAttrGrpId, obj)
    }

    override fun updateGift(type: String, data: String?) {
        giftHelper.updateData(type, data)
    }

    override fun updatePremium(data: ReviewPremiumUiData, callback: (Boolean) -> Unit) {
        premiumHelper.updateData(data) { isCheck ->
            callback.invoke(isCheck)
        }
    }

    override fun passRequiredField(): Boolean {
        AppLogger.i("DEV_REGI : changeRegiState ")
        return paramHelper.passRequiredField(
            myPostingType,
            isRegiOnlyStar(),
            isRecomExpsrYn(),
            regiInfo.postngCnttAlertList
        )
    }

    override fun passRequiredField(type: String): Boolean {
        AppLogger.i("DEV_REGI : updateRegiState $type")
        // Same check as the overload above, but scoped by type, which is passed first.
        return paramHelper.passRequiredField(
            type,
            myPostingType,
            isRegiOnlyStar(),
            isRecomExpsrYn(),
            regiInfo.postngCnttAlertList
        )
    }

    override fun checkRealtimeTxt(data: ReviewTextUiData, popupCallback: (Pair<String, String>) -> Unit) {
        textHelper.checkRealtimeTxt(data) {
            popupCallback.invoke(it)
        }
    }

    /**
     * media data 삭제
     * @param data 삭제 할 media data
     * @param uiCallback UI 삭제 후 추가 갱신 & 처리 할 내용이 있을경우
     */
    override fun removeMedia(data: UploadMedia, uiCallback: (Int) -> Unit) {
        mediaHelper.removeItem(data) { position ->
            uiCallback.invoke(position)
        }
    }

    /**
     * media upload 가능 개수 check
     */
    override fun checkMediaMaxSize(type: Int): Boolean {
        return mediaHelper.checkMaxSize(type)
    }

    companion object {
        //게시글 유형 필터링
        fun ArrayList<PostngCnttAlertInfo>?.findPostngCnttAlert(postType: String?): PostngCnttAlertInfo? {
            // Returns the first alert whose class code equals postType; a null receiver or no
            // match gives null. The return inside forEach leaves the whole function because
            // forEach is inline.
            var type: PostngCnttAlertInfo? = null
            this?.forEach {
                if (it.postngClsCd == postType) {
                    type = it
                    return type
                }
            }
            return type
        }

        //알림 메세지 필터링
        fun ArrayList<PostngCnttAlertInfo>?.filter(postType: String?, isPremium: Boolean): ReviewAlertInfo? {
            // Premium posts get premiumMsg and others get pubilcMsg from the same lookup, with
            // null when nothing matches.
            return when {
                isPremium -> {
                    findPostngCnttAlert(postType)?.premiumMsg
                }
                else -> {
                    findPostngCnttAlert(postType)?.pubilcMsg
                }
            }
        }

        //속성 그룹 필터링
        fun ArrayList<ReviewCommonGrp>?.filter(attrGroup: String): ReviewCommonGrp? {
            // Matches on viewType and returns the first hit, or null for a null list or no match.
            var result: ReviewCommonGrp? = null
            this?.forEach {
                if (it.viewType == attrGroup) {
                    result = it
                    return result
                }
            }
            return result
        }

    }
}
