/*
 * Runs a step-by-step review form for registering or modifying a review. The first getItems call
 * builds the star-rating and step-list items, creates one SpecialStepDataHelper per step in
 * stepHelperMap, and selects step 0. Edit, media and validation calls then go to curStepHelper,
 * the selected step's helper, which changeStep swaps. Media lists, upload lists and
 * createParameter gather data from every step helper. getItems must run before any member that
 * reads curStepHelper, because that lateinit field is only set through initStepHelpers.
 */
package unnamed

import kotlin.Pair
import android.util.ArrayMap

import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewFreshItemClm
import com.minolio.feature.product.review.data.entity.ReviewModInfo
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.data.entity.ReviewRegiInfo
import com.minolio.feature.product.review.data.entity.ReviewUserRegTag
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument.RegiModType

class StepRegiHelper(
    override val myPostingType: String,
    val regiModType: RegiModType,
    val regiInfo: ReviewRegiCommonInfo,
    val promId: String?,
) : ReviewRegiModelContract {
    /**
     * The same instance is handed to parameterHelper, so star state from updateStar and the
     * parameter builder share one controller.
     */
    private val starHelper = ReviewStarController()

    // 스텝별 텍스트/이미지 등 데이터 보관
    private val stepHelperMap = ArrayMap<Int, SpecialStepDataHelper>()

    /**
     * Computed once at construction. It is 0 when regiInfo has no special attribute or no step
     * list. It marks the last step in initStepHelpers and isCurSpecialLastStep.
     */
    val stepSize = ReviewAttrHelper.getStepAttrList(ReviewAttrHelper.getSpecialAttr(regiInfo))?.size ?: 0

    // 스텝 목록 ui 데이터
    private var stepsData: ReviewSpecialStepUiData? = null

    // 현재 선택된 스텝 리뷰 헬퍼
    private lateinit var curStepHelper: SpecialStepDataHelper

    // 스텝 데이터 시작위치(별점과 스텝데이터의 시작 인덱스 위치)
    var stepDataStartPos = 0

    private val parameterHelper = ReviewParameterBuilder(starHelper)
    /**
     * restoreData holds the star and step-list header items after the first getItems. While it is
     * non-null, getItems skips the rebuild and initStepHelpers, so the step helpers and their
     * entered data are kept.
     */
    private val restoreHelper = RestoreState()

    /**
     * Only getItems calls this, on its first, non-restore pass. It returns without adding helpers
     * when there is no special attribute or no steps.
     */
    private fun initStepHelpers() {
        val attrAttrData = ReviewAttrHelper.getSpecialAttr(regiInfo) ?: return
        val steps = ReviewAttrHelper.getStepAttrList(attrAttrData) ?: return
        if (steps.size <= 0) return

        steps.forEachIndexed { idx, items ->
            // 마지막 스텝 (속성 그룹 51, 52, 53 추가)
            var inqReviewUserRegTag: ReviewUserRegTag? = null
            var basicGrp: HashMap<String, ReviewCommonGrp>? = null
            // Groups that getAttrGroup returns nothing for are left out of the map. Every other
            // step gets null for both attrMap and userRegTag. For example, with 3 steps only idx 2
            // gets them.
            if (idx == stepSize - 1) {
                inqReviewUserRegTag = regiInfo.userRegTag
                basicGrp = hashMapOf<String, ReviewCommonGrp>().also { m ->
                    ReviewAttrHelper.getAttrGroup(regiInfo, "51")?.let {
                        m["51"] = it
                    }
                    ReviewAttrHelper.getAttrGroup(regiInfo, "52")?.let {
                        m["52"] = it
                    }
                    ReviewAttrHelper.getAttrGroup(regiInfo, "53")?.let {
                        m["53"] = it
                    }
                }
            }
            val model = SpecialStepDataHelper(
                myStepPos = idx,
                regiModType = regiModType,
                stepData = items,
                stepCmmData = ReviewStepCommonUiData(
                    tipNm = attrAttrData.selftipTitleNm,
                    maxCnttCnt = regiInfo.maxPostngCnttCnt,
                    maxPhotoCnttCnt = attrAttrData.selftipMaxCnttCnt,
                    rewardGuideTxt = attrAttrData.especReviewNoCreditTxt,
                    reviewBannerUiData = ReviewBannerUiData.valueOf(attrAttrData)
                ),
                attrMap = basicGrp,
                userRegTag = inqReviewUserRegTag
            )
            // 수정 모드에서는 아이템 목록을 미리 조회
            when (model.regiModType) {
                RegiModType.MODIFY -> model.getItems()
                else -> Unit
            }

            // Keys run from 0 to stepSize - 1 and equal each helper's myStepPos. selectStep,
            // nextStepName and the per-position getters look helpers up by these keys.
            stepHelperMap[idx] = model
        }

        selectStep(0)
    }


    fun nextStepName(): String {
        // Returns "" when the current step is the last one.
        if (stepHelperMap.containsKey(getCurStepPos() + 1).not()) return ""
        return stepHelperMap[getCurStepPos() + 1]?.getStepName() ?: ""
    }

    /**
     * An unknown stepNo is ignored and the previous step stays current. stepsData is null before
     * the first getItems, so curSelectedPos is only updated after it.
     */
    private fun selectStep(stepNo: Int) {
        if (stepHelperMap.containsKey(stepNo).not()) return
        val dataHelper = stepHelperMap[stepNo] ?: return
        curStepHelper = dataHelper
        stepsData?.curSelectedPos = dataHelper.myStepPos
    }

    fun changeStep(position: Int) {
        selectStep(position)
    }

    override val starPosition: Int
        get() = starHelper.getStarPosition()

    override fun updateStar(
        position: Int,
        freshCallback: ((ReviewFreshItemClm) -> Unit),
    ) {
        // frechhItemClm is non-null only in REGISTER mode when regiInfo is a ReviewRegiInfo.
        starHelper.updateStar(position, frechhItemClm) { freshCallback(it) }
    }

    override fun isRegiOnlyStar(): Boolean {
        return false
    }

    override val frechhItemClm: ReviewFreshItemClm?
        get() = when (regiModType) {
            RegiModType.REGISTER -> (regiInfo as? ReviewRegiInfo)?.freshItemClm
            else -> null
        }

    /**
     * First call: items = [star (12), step list (33)], stepDataStartPos = 2, and the result is
     * these two items plus the current step's items. Later calls return restoreData plus the
     * current step's items. selectedStarPos is used only on the first call.
     */
    override fun getItems(selectedStarPos: Int): ArrayList<ListItem2> {
        Logger2.v("DEVLOG_CHECK : SpecialDataHelper.getItems")

        val restoreData = restoreHelper.restoreData
        if (restoreData != null) {
            Logger2.v("DEVLOG_CHECK : SpecialDataHelper >> restore data")
            val list = arrayListOf<ListItem2>().apply {
                addAll(restoreData)
                addAll(curStepHelper.getItems())
            }
            return list
        }

        val items = arrayListOf<ListItem2>()
        val specialAttr = ReviewAttrHelper.getSpecialAttr(regiInfo)
        // stepsData must be set before initStepHelpers so that selectStep(0) can mark position 0
        // on it.
        stepsData = ReviewSpecialStepUiData.valueOf(ReviewAttrHelper.getStepAttrList(specialAttr), regiModType)

        // 별점
        items.add(ListItem2(12, starHelper.getStarUiData(regiModType, regiInfo, selectedStarPos)))
        // step 정보
        items.add(ListItem2(33, stepsData))
        // 선택된 스텝 리스트
        initStepHelpers()

        // The copy keeps restoreData to the two header items. Appending the step items to items
        // itself would store them in restoreData and repeat them after every later call.
        val copyItems = ArrayList<ListItem2>(items.size)
            .also { it.addAll(items) }
        stepDataStartPos = copyItems.size
        copyItems.addAll(curStepHelper.getItems())
        restoreHelper.restoreData = items
        return copyItems
    }

    override val curStepPosition: Int
        get() = getCurStepPos()

    fun getCurStepAttrGrp(): java.util.ArrayList<ListItem2> {
        return curStepHelper.getItems()
    }

    fun getCurStepPos(): Int {
        return curStepHelper.myStepPos
    }

    fun isCurSpecialLastStep(): Boolean {
        // With 3 steps, this is true only at position 2. With stepSize 0, no position matches.
        return curStepHelper.myStepPos == stepSize - 1
    }

    override fun isRecomExpsrYn(): Boolean {
        return true
    }

    override fun updateAttr(recomAttrGrpCd: String, recomAttrGrpId: String?, obj: Any?) {
        curStepHelper.updateAttr(recomAttrGrpCd, recomAttrGrpId, obj)
    }

    /**
     * Media changes apply only to the selected step's helper. Other steps keep their own media.
     */
    override fun addMedias(list: ArrayList<UriPair>?, mediaType: Int, mediaDataCallback: (data: ArrayList<ListItem2>) -> Unit) {
        curStepHelper.addMedias(list, mediaType) { mediaDataCallback(it) }
    }

    override fun removeMedia(data: UploadMedia, uiCallback: ((position: Int) -> Unit)) {
        curStepHelper.removeMedia(data) { uiCallback(it) }
    }

    override fun updateGift(type: String, data: String?) {
    }

    override val regularExpMsg: String
        get() = curStepHelper.getRegularExpMsg(regiInfo.postngCnttRegExpList)

    /**
     * This and the other per-position getters return "" for positions not in the map. That lets
     * callers read a step other than the current one.
     */
    fun getRegularExpMsg(stepPos: Int): String {
        if (stepHelperMap.containsKey(stepPos).not()) return ""
        return stepHelperMap[stepPos]?.getRegularExpMsg(regiInfo.postngCnttRegExpList) ?: ""
    }

    override fun checkMediaMaxSize(mediaType: Int): Boolean {
        return curStepHelper.checkMediaMaxSize(mediaType)
    }

    override fun checkRealtimeTxt(data: ReviewTextUiData, popupCallback: ((callback: Pair<String, String>) -> Unit)) {
        curStepHelper.checkRealtimeTxt(data) { popupCallback(it) }
    }

    override fun updatePremium(selected: Boolean) = null
    override fun updatePremium(data: ReviewPremiumUiData, callback: (success: Boolean) -> Unit) = Unit
    override val premiumMinLen: Int = 0

    override fun passRequiredField(type: String): Boolean {
        val pass = curStepHelper.passRequiredField(type)
        Logger2.i("DEVLOG_REGI : passRequiredField $type #return $pass")
        return pass
    }

    override val requiredMissingMsg: String
        get() = curStepHelper.getRequiredMissingMsg()

    fun getRequiredMissingMsg(stepPos: Int): String {
        if (stepHelperMap.containsKey(stepPos).not()) return ""
        return stepHelperMap[stepPos]?.getRequiredMissingMsg() ?: ""
    }

    override val guideInfoItems: ArrayList<ListItem2>
        get() = curStepHelper.getGuideInfoItems(regiInfo.reviewRegInfoTxt, regiInfo.reviewBenefitInfoTxt)

    override val mediaGuideImgUrl: String
        get() = ReviewAttrHelper.getSpecialAttr(regiInfo)?.especImgVodBanrUrl ?: ""

    override val rewardData: ReviewRewardUiData? = null

    /**
     * Keyed by step name, in stepHelperMap's iteration order. Two steps with the same name would
     * share one key, and the later step wins.
     */
    override val photoItems: LinkedHashMap<String, ArrayList<UploadMedia>>
        get() {
        val map = LinkedHashMap<String, ArrayList<UploadMedia>>()
        for (model in stepHelperMap.values) {
            map[model.getStepName()] = model.regiValidHelper.mediaHelper.photoItems
        }
        return map
    }

    override val videoItems: LinkedHashMap<String, ArrayList<UploadMedia>>
        get() {
        val map = LinkedHashMap<String, ArrayList<UploadMedia>>()
        for (model in stepHelperMap.values) {
            map[model.getStepName()] = model.regiValidHelper.mediaHelper.videoItems
        }
        return map
    }

    /**
     * Gathers media from every step, not only the selected one.
     */
    override val mediaDatasToUpload: ArrayList<UploadMedia>
        get() {
        val list = arrayListOf<UploadMedia>()
        for (model in stepHelperMap.values) {
            list += model.getMediaDatasToUpload()
        }
        return list
    }

    fun getStepName(stepPos: Int): String {
        if (stepHelperMap.containsKey(stepPos).not()) return ""
        return stepHelperMap[stepPos]?.getStepName() ?: ""
    }

    /**
     * The text, media and attribute helper lists are all mapped from stepHelperMap.values in the
     * same order, so index i in each list belongs to the same step. REGISTER adds ordNo and
     * ordItemSeq. MODIFY adds postngId, or "" if it is null, only when regiInfo is a
     * ReviewModInfo.
     */
    override fun createParameter(): RequestParams {
        return parameterHelper.createParameter(
            specialAttr = ReviewAttrHelper.getSpecialAttr(regiInfo),
            textHelpers = stepHelperMap.values.map { it.regiValidHelper.textHelper },
            mediaHelpers = stepHelperMap.values.map { it.regiValidHelper.mediaHelper },
            attrHelpers = stepHelperMap.values.map { it.regiValidHelper.attrHelper },
            regiArg = ReviewRegiRequest.RegiArgument(
                postingType = myPostingType,
                siteNo = regiInfo.siteNo,
                itemId = regiInfo.itemId,
                uitemId = regiInfo.uitemId,
                inqSalestrNo = regiInfo.inqSalestrNo,
                infloSiteNo = regiInfo.infloSiteNo,
                promId = promId,
                recomExpsrYn = regiInfo.recomExpsrYn
            ).also {
                when (regiModType) {
                    RegiModType.REGISTER -> {
                        it.ordNo = regiInfo.ordNo
                        it.ordItemSeq = regiInfo.ordItemSeq
                    }

                    RegiModType.MODIFY -> {
                        (regiInfo as? ReviewModInfo)?.let { info ->
                            it.postngId = info.postngId ?: ""
                        }
                    }
                }
            }
        )
    }

    /**
     * Only the selected step's required fields are checked here. Other steps are not validated by
     * this call.
     */
    override fun passRequiredField(): Boolean {
        val pass = curStepHelper.passRequiredField()
        Logger2.i("DEVLOG_REGI : changeRegiState pass $pass")
        return pass
    }

    override fun isExistInputData(): Boolean {
        return curStepHelper.isExistInputData()
    }

    override val postingType: String
        get() = myPostingType
}
