package unnamed

import kotlin.Pair as DepthPair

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
    private val starHelper = StarHelper()

    // 스텝별 텍스트/이미지 등 데이터 보관
    private val stepHelperMap = ArrayMap<Int, SpecialStepDataHelper>()

    val stepSize = ReviewAttrHelper.getStepAttrList(ReviewAttrHelper.getSpecialAttr(regiInfo))?.size ?: 0

    // 스텝 목록 ui 데이터
    private var stepsData: ReviewSpecialStepUiData? = null

    // 현재 선택된 스텝 리뷰 헬퍼
    private lateinit var curStepHelper: SpecialStepDataHelper

    // 스텝 데이터 시작위치(별점과 스텝데이터의 시작 인덱스 위치)
    var stepDataStartPos = 0

    private val parameterHelper = ReviewParameterBuilder(starHelper)
    private val restoreHelper = RestoreState()

    private fun initStepHelpers() {
        val attrAttrData = ReviewAttrHelper.getSpecialAttr(regiInfo) ?: return
        val steps = ReviewAttrHelper.getStepAttrList(attrAttrData) ?: return
        // If there are no steps, selectStep is never reached and curStepHelper stays unassigned,
        // so any later method that reads it throws.
        if (steps.size <= 0) return

        steps.forEachIndexed { idx, items ->
            // 마지막 스텝 (속성 그룹 51, 52, 53 추가)
            var inqReviewUserRegTag: ReviewUserRegTag? = null
            var basicGrp: HashMap<String, ReviewCommonGrp>? = null
            // Only the last step (index stepSize - 1) gets the user tags and attribute groups 51,
            // 52 and 53; with 3 steps that is idx 2. Groups missing from regiInfo are left out of
            // the map rather than stored as null.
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
                attrGrpList = items,
                stepUiData = ReviewStepCommonUiData(
                    title = attrAttrData.selftipTitleNm,
                    maxContentsLength = regiInfo.maxPostngCnttCnt,
                    limitCount = attrAttrData.selftipMaxCnttCnt,
                    discription = attrAttrData.especReviewNoCreditTxt,
                    bannerInfo = ReviewBannerUiData.valueOf(attrAttrData)
                ),
                basicGroup = basicGrp,
                inqReviewUserRegTag = inqReviewUserRegTag
            )
            // 수정 모드에서는 아이템 목록을 미리 조회
            when (model.regiModType) {
                // The value is discarded; reading items here only forces the step to build its
                // item list up front when modifying an existing review.
                RegiModType.MODIFY -> model.items
                else -> Unit
            }

            stepHelperMap[idx] = model
        }

        // Resets the selection to the first step each time the helpers are rebuilt.
        selectStep(0)
    }


    fun nextStepName(): String {
        // Returns "" when the current step is the last one, since there is no next key in the map.
        if (stepHelperMap.containsKey(getCurStepPos() + 1).not()) return ""
        return stepHelperMap[getCurStepPos() + 1]?.stepName ?: ""
    }

    private fun selectStep(stepNo: Int) {
        // Unknown step numbers are ignored and the current step stays as it was.
        if (stepHelperMap.containsKey(stepNo).not()) return
        val dataHelper = stepHelperMap[stepNo] ?: return
        curStepHelper = dataHelper
        // stepsData is null until getItems has built it, so the header highlight is only synced
        // after that.
        stepsData?.curSelectedPos = dataHelper.myStepPos
    }

    fun changeStep(position: Int) {
        selectStep(position)
    }

    override fun getStarPosition(): Int {
        return starHelper.getStarPosition()
    }

    override fun updateStar(
        position: Int,
        freshCallback: ((ReviewFreshItemClm?) -> Unit),
    ) {
        // Fresh-item data is only passed for new registrations; getFrechhItemClm returns null in
        // modify mode.
        starHelper.updateStar(position, getFrechhItemClm()) { freshCallback(it) }
    }

    override fun isRegiOnlyStar(): Boolean {
        return false
    }

    override fun getFrechhItemClm(): ReviewFreshItemClm? {
        return when (regiModType) {
            // Null when regiInfo is not a ReviewRegiInfo, even in register mode.
            RegiModType.REGISTER -> (regiInfo as? ReviewRegiInfo)?.freshItemClm
            else -> null
        }
    }

    override fun getItems(selectedStarPos: Int): ArrayList<ListItem> {
        Logger2.v("DEVLOG_CHECK : SpecialDataHelper.getItems")

        val restoreData = restoreHelper.getRestoreData()
        // After the first call, stepsData and the step helpers are not rebuilt, so selected state
        // and user input held by each step helper survive a list refresh.
        if (restoreData != null) {
            Logger2.v("DEVLOG_CHECK : SpecialDataHelper >> restore data")
            val list = arrayListOf<ListItem>().apply {
                addAll(restoreData)
                addAll(curStepHelper.items)
            }
            return list
        }

        val items = arrayListOf<ListItem>()
        val specialAttr = ReviewAttrHelper.getSpecialAttr(regiInfo)
        stepsData = ReviewSpecialStepUiData.valueOf(ReviewAttrHelper.getStepAttrList(specialAttr), regiModType)

        // 별점
        items.add(ListItem(12, starHelper.getStarUiData(regiModType, regiInfo, selectedStarPos)))
        // step 정보
        items.add(ListItem(33, stepsData))
        // 선택된 스텝 리스트
        initStepHelpers()

        val copyItems = ArrayList<ListItem>(items.size)
            .also { it.addAll(items) }
        // Star row and step header come first, so step content starts at index 2 of the returned
        // list; callers use this offset to map adapter positions back to step data.
        stepDataStartPos = copyItems.size
        copyItems.addAll(curStepHelper.items)
        // Only the star and step-header items are cached, not step content; on later calls they
        // are reused and the current step's items are appended fresh, so switching steps changes
        // only the tail of the list.
        restoreHelper.setRestoreData(items)
        return copyItems
    }

    override fun getCurStepPosition(): Int {
        return getCurStepPos()
    }

    fun getCurStepAttrGrp(): java.util.ArrayList<ListItem> {
        return curStepHelper.items
    }

    fun getCurStepPos(): Int {
        return curStepHelper.myStepPos
    }

    fun isCurSpecialLastStep(): Boolean {
        // With stepSize 0 this compares against -1 and is never true.
        return curStepHelper.myStepPos == stepSize - 1
    }

    override fun isRecomExpsrYn(): Boolean {
        return true
    }

    override fun updateAttr(recomAttrGrpCd: String, recomAttrGrpId: String?, obj: Any?) {
        curStepHelper.updateAttr(recomAttrGrpCd, recomAttrGrpId, obj)
    }

    override fun addMedias(list: ArrayList<UploadData>?, mediaType: Int, mediaDataCallback: (data: ArrayList<ListItem>?) -> Unit) {
        curStepHelper.addMedias(list, mediaType) { mediaDataCallback(it) }
    }

    override fun removeMedia(data: UploadMedia, uiCallback: ((position: Int) -> Unit)) {
        curStepHelper.removeMedia(data) { uiCallback(it) }
    }

    override fun updateGift(type: String, data: String?) {
    }

    override fun getRegularExpMsg(): String {
        return curStepHelper.getRegularExpMsg(regiInfo.postngCnttRegExpList)
    }

    fun getRegularExpMsg(stepPos: Int): String {
        if (stepHelperMap.containsKey(stepPos).not()) return ""
        return stepHelperMap[stepPos]?.getRegularExpMsg(regiInfo.postngCnttRegExpList) ?: ""
    }

    override fun checkMediaMaxSize(mediaType: Int): Boolean {
        return curStepHelper.checkMediaMaxSize(mediaType)
    }

    override fun checkRealtimeTxt(data: ReviewTextUiData, popupCallback: ((callback: DepthPair<String?, String?>) -> Unit)) {
        curStepHelper.checkRealtimeTxt(data) { popupCallback(it) }
    }

    override fun updatePremium(selected: Boolean) = null
    override fun updatePremium(data: ReviewPremiumUiData, callback: (success: Boolean) -> Unit) = Unit
    override fun getPremiumMinLen(): Int = 0

    override fun passRequiredField(type: String): Boolean {
        val pass = curStepHelper.passRequiredField(type)
        Logger2.i("DEVLOG_REGI : passRequiredField $type #return $pass")
        return pass
    }

    override fun getRequiredMissingMsg(): String = curStepHelper.getRequiredMissingMsg()

    fun getRequiredMissingMsg(stepPos: Int): String {
        if (stepHelperMap.containsKey(stepPos).not()) return ""
        return stepHelperMap[stepPos]?.getRequiredMissingMsg() ?: ""
    }

    override fun getGuideInfoItems(): ArrayList<ListItem> {
        val items = curStepHelper.getGuideInfoItems(regiInfo.reviewRegInfoTxt, regiInfo.reviewBenefitInfoTxt)
        return items
    }

    override fun getMediaGuideImgUrl(): String {
        return ReviewAttrHelper.getSpecialAttr(regiInfo)?.especImgVodBanrUrl ?: ""
    }

    override fun getRewardData() = null

    override fun getPhotoItems(): LinkedHashMap<String, ArrayList<UploadMedia>> {
        val map = LinkedHashMap<String, ArrayList<UploadMedia>>()
        // Keys are step names, so two steps with the same name keep only the later step's media in
        // this map.
        for (model in stepHelperMap.values) {
            map[model.stepName] = model.regiValidHelper.mediaHelper.getPhotoItems()
        }
        return map
    }

    override fun getVideoItems(): LinkedHashMap<String, ArrayList<UploadMedia>> {
        val map = LinkedHashMap<String, ArrayList<UploadMedia>>()
        for (model in stepHelperMap.values) {
            map[model.stepName] = model.regiValidHelper.mediaHelper.getVideoItems()
        }
        return map
    }

    override fun getMediaDatasToUpload(): ArrayList<UploadMedia> {
        val list = arrayListOf<UploadMedia>()
        for (model in stepHelperMap.values) {
            // Media from every step is gathered, not just the current one, so a single upload
            // covers all steps.
            list += model.getMediaDatasToUpload()
        }
        return list
    }

    fun getStepName(stepPos: Int): String {
        if (stepHelperMap.containsKey(stepPos).not()) return ""
        return stepHelperMap[stepPos]?.stepName ?: ""
    }

    /**
     * Text, media and attribute input from all steps is sent together in one request, in
     * stepHelperMap order.
     */
    override fun createParameter(): RequestParams {
        return parameterHelper.createParameter(
            specialAttr = ReviewAttrHelper.getSpecialAttr(regiInfo),
            textHelperList = stepHelperMap.values.map { it.regiValidHelper.textHelper },
            mediaHelperList = stepHelperMap.values.map { it.regiValidHelper.mediaHelper },
            attrHelperList = stepHelperMap.values.map { it.regiValidHelper.attrHelper },
            args = ReviewRegiRequest.RegiArgument(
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
                        // Order number and sequence are set only when registering; in modify mode
                        // the post id is sent instead.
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
     * Only the current step is checked, so each step must be validated before moving on.
     */
    override fun passRequiredField(): Boolean {
        val pass = curStepHelper.passRequiredField()
        Logger2.i("DEVLOG_REGI : changeRegiState pass $pass")
        return pass
    }

    override fun isExistInputData(): Boolean {
        return curStepHelper.isExistInputData()
    }

    override fun getPostingType(): String {
        return myPostingType
    }
}
