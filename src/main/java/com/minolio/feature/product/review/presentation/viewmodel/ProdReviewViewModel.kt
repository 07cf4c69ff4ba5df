/*
 * Holds the state for writing or editing a product review and exposes it to the screen through
 * LiveData. loadReviewData stores the register/modify mode and hands ReviewInfoLoader two creation
 * callbacks. Whichever callback the loader invokes builds a posting helper for that posting type,
 * stores it in postingHelperMap, makes it current and publishes the item list. Later UI events
 * arrive through the update overloads and updateMedia. These forward to the current helper and
 * then recompute whether the required fields pass, which drives the register button.
 * requestRegistration sends the current helper's parameters as a registration or a modification,
 * according to the stored mode.
 */
package com.minolio.feature.product.review.presentation.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.BaseViewModel
import com.minolio.feature.product.review.data.entity.PostngCnttAlertInfo
import com.minolio.feature.product.review.data.entity.ReviewAlertInfo
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewFreshItemClm
import com.minolio.feature.product.review.data.entity.ReviewRegList
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.presentation.Review
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument
import unnamed.DataUpdater
import kotlin.Pair as DepthPair
import unnamed.ListItem2
import unnamed.AppLogger
import unnamed.PostingMediaContract
import unnamed.RequestUiState
import unnamed.ReviewDataSource
import unnamed.ReviewInfoLoader
import unnamed.UploadMedia
import unnamed.ReviewPremiumUiData
import unnamed.ReviewRegiItems
import unnamed.ReviewRegiModel
import unnamed.ReviewRegiModelContract
import unnamed.ReviewRegiRepository
import unnamed.ReviewRewardUiData
import unnamed.ReviewTextUiData
import unnamed.StepRegiHelper
import unnamed.UriPair
import unnamed.UploadMediaUseCase

/**
 * Implements DataUpdater so list items can push user edits by a string key, and
 * PostingMediaContract so media screens can read photos, videos and guide data from the current
 * helper.
 */
class ProdReviewViewModel(
    private val repository: ReviewDataSource,
    private val regiRepository: ReviewRegiRepository,
    private val uploadUseCase: UploadMediaUseCase
) :
    BaseViewModel(), DataUpdater, PostingMediaContract {

    /**
     * Because this is lateinit, any method that reads it before createCurPostingHelper has run
     * throws UninitializedPropertyAccessException. Step-only methods first check that it is a
     * StepRegiHelper and otherwise return a neutral default such as "", 0 or false.
     */
    private lateinit var curPostingHelper: ReviewRegiModelContract
    /**
     * Written at the start of loadReviewData. requestRegistration, updateStar and helper creation
     * all read it, so loading must come first.
     */
    private lateinit var regiModType: ReviewArgument.RegiModType // 리뷰 등록/수정 구분

    val commonVM = RequestUiState()
    /**
     * Holds a pair of strings for an error popup. It is handed to commonVM.dataCallback for both
     * registration and modification requests.
     */
    private val _lvRegiErrorPopup = MutableLiveData<DepthPair<String, String>>()
    val lvRegiErrorPopup: LiveData<DepthPair<String, String>> = _lvRegiErrorPopup

    private val _lvDataList = MutableLiveData<ArrayList<ListItem2>>()
    /**
     * Each Pair holds the list position where the replacement items start, then the items
     * themselves. This lets the screen swap one slice instead of rebuilding the whole list.
     */
    private val _lvPostingDataList = MutableLiveData<DepthPair<Int, ArrayList<ListItem2>>>()
    private val _lvSpecialStepDataList = MutableLiveData<DepthPair<Int, ArrayList<ListItem2>>>()
    private val _lvSelectedPosingType = MutableLiveData<String>()
    private val _lvFreshItemClm = MutableLiveData<ReviewFreshItemClm>()
    private val _lvActivateRegBtn = MutableLiveData<Boolean>()
    private val _lvSelectedPremium = MutableLiveData<Boolean>()
    private val _lvMediaCntZero = MutableLiveData<Boolean>()
    private val _lvRegiList = MutableLiveData<ReviewRegList>()
    private val _lvModSuccessPopup = MutableLiveData<Boolean>()
    private val _lvSpecialNextStepNm = MutableLiveData<String>()
    /**
     * Holds a step position and whether the required fields pass. It is emitted only while the
     * current helper is step-based.
     */
    private val _lvSpecialStepComplete = MutableLiveData<DepthPair<Int, Boolean>>()

    val lvDataList: LiveData<ArrayList<ListItem2>> get() = _lvDataList
    val lvPostingDataList: LiveData<DepthPair<Int, ArrayList<ListItem2>>> get() = _lvPostingDataList
    val lvSpecialStepDataList: LiveData<DepthPair<Int, ArrayList<ListItem2>>> get() = _lvSpecialStepDataList
    val lvSelectedPosingType: LiveData<String> get() = _lvSelectedPosingType
    val lvFreshItemClm: LiveData<ReviewFreshItemClm> get() = _lvFreshItemClm
    val lvActivateRegBtn: LiveData<Boolean> get() = _lvActivateRegBtn
    val lvSelectedPremium: LiveData<Boolean> get() = _lvSelectedPremium
    val lvMediaCntZero: LiveData<Boolean> get() = _lvMediaCntZero
    val lvRegiList: LiveData<ReviewRegList> get() = _lvRegiList
    val lvModSuccessPopup: LiveData<Boolean> get() = _lvModSuccessPopup
    val lvSpecialNextStepNm: LiveData<String> get() = _lvSpecialNextStepNm
    val lvSpecialStepComplete: LiveData<DepthPair<Int, Boolean>> get() = _lvSpecialStepComplete

    /**
     * Builds the shared top section of the list. Its postingDataStartPos marks where the
     * posting-specific items begin.
     */
    private val commonHelper = ReviewRegiItems()
    /**
     * Holds one helper per posting type, keyed by the type string. Building a helper for a type
     * that is already present replaces the old one, along with its input.
     */
    private val postingHelperMap = ArrayMap<String, ReviewRegiModelContract>()
    /**
     * Shares commonVM with this view model, so the loader's request state shows through the same
     * object.
     */
    private val regiInfoCallHelper = ReviewInfoLoader(repository, commonVM)

    /**
     * In ONLY_STAR mode an empty placeholder list is published at once. FULL mode publishes
     * nothing here and waits for the loader's callback.
     */
    fun init(vMode : Review.ViewMode){
        when(vMode){
            Review.ViewMode.ONLY_STAR ->{
                val list = ArrayList<ListItem2>()
                list.addAll(commonHelper.createEmptyItems())
                _lvDataList.value = list
            }
            Review.ViewMode.FULL ->{

            }
        }
    }

    /**
     * regiModType is assigned before the request because the creation callbacks read it when they
     * build helpers. Mode values other than REGISTER and MODIFY start no request.
     */
    fun loadReviewData(postingType: String, vMode : Review.ViewMode, reviewArgs : ReviewArgument) {
        AppLogger.v("JMHONG : loadReviewData >> $postingType")
        regiModType = reviewArgs.regiModType
        when(regiModType){
            ReviewArgument.RegiModType.REGISTER->{
                regiInfoCallHelper.requestReviewInfo(
                    postingType,
                    vMode,
                    reviewArgs,
                    bridgeCallback.displayMall,
                    ::createOnlyStarModeData,
                    ::createFullModeData
                )
            }
            ReviewArgument.RegiModType.MODIFY->{
                regiInfoCallHelper.requestModInfo(
                    postingType,
                    vMode,
                    reviewArgs,
                    bridgeCallback.displayMall,
                    ::createOnlyStarModeData,
                    ::createFullModeData
                )
            }
            else -> {

            }
        }
    }

    /**
     * Returns "" when the current helper is not step-based.
     */
    fun getSpecialStepNm(stepPos :Int):String{
        if(curPostingHelper is StepRegiHelper){
            return (curPostingHelper as StepRegiHelper).getStepName(stepPos)
        }
        return ""
    }

    /**
     * Republishes only the posting slice, starting at postingDataStartPos. Unlike the no-argument
     * changePostingData, it does not re-evaluate the register button.
     */
    private fun changeFullModeData(){
        AppLogger.v("JMHONG : change FullModeData")
        _progressBar.value = true
        _lvPostingDataList.value = DepthPair(commonHelper.postingDataStartPos, curPostingHelper.getItems())
        _progressBar.value = false
        changeNextStepName()
    }

    /**
     * Sets and clears the progress flag within the same synchronous call, then refreshes the next
     * step name and the button state.
     */
    private fun changePostingData(){
        AppLogger.v("JMHONG : change PostingData")
        _progressBar.value = true
        _lvPostingDataList.value = DepthPair(commonHelper.postingDataStartPos, curPostingHelper.getItems())
        _progressBar.value = false
        changeNextStepName()
        changeRegiState()
    }

    /**
     * Moves the step helper to selectedStepPos and republishes only that step's attribute group.
     * The start offset adds the step offset to the posting offset; for example, posting data at 3
     * and a step offset of 2 give 5. Does nothing for a non-step helper.
     */
    fun changeSpecialStepData(selectedStepPos: Int){
        if(curPostingHelper is StepRegiHelper) {
            AppLogger.v("JMHONG : changeSpecialStepData >> $selectedStepPos")
            _progressBar.value = true
            (curPostingHelper as StepRegiHelper).changeStep(selectedStepPos)

            val itemList = (curPostingHelper as StepRegiHelper).getCurStepAttrGrp()
            val startPos = commonHelper.postingDataStartPos + (curPostingHelper as StepRegiHelper).stepDataStartPos
            _lvSpecialStepDataList.value = DepthPair(startPos, itemList)

            _progressBar.value = false
            changeNextStepName()
            changeRegiState()
        }
    }

    private fun changeNextStepName(){
        if(curPostingHelper is StepRegiHelper){
            _lvSpecialNextStepNm.value = (curPostingHelper as StepRegiHelper).nextStepName()
        }
    }

    /**
     * Calls passRequiredField with no event type, whereas updateCompleteRequiredField passes the
     * triggering type.
     */
    fun changeRegiState() {
        AppLogger.i("JMHONG_REGI : changeRegiState")
        _lvActivateRegBtn.value = curPostingHelper.passRequiredField()
    }

    /**
     * Whichever branch runs, the newly built helper becomes current, and any earlier helper of the
     * same type is overwritten in the map.
     */
    private fun createCurPostingHelper(postingType: String, regiInfo : ReviewRegiCommonInfo,promId :String? = null){
        // posting type "80" is handled by the step-based helper
        if(postingType == "80") {
            postingHelperMap[postingType] = StepRegiHelper(
                postingType,
                regiModType,
                regiInfo,
                promId
            )
            setCurPostingHelper(postingType)
        }
        else {
            postingHelperMap[postingType] = ReviewRegiModel(
                postingType,
                regiModType,
                regiInfo,
                promId
            )
            setCurPostingHelper(postingType)
        }
    }

    /**
     * Star-only callback: builds the helper, then publishes the shared items with the star-only
     * flag set. No posting items are appended.
     */
    private fun createOnlyStarModeData(postingType: String, regiInfo : ReviewRegiCommonInfo, promId: String?){
        AppLogger.v("JMHONG : create OnlyStarModeData")
        createCurPostingHelper(postingType, regiInfo, promId)
        _lvDataList.value = commonHelper.createItems(postingType, regiInfo, true)
    }

    /**
     * Full-mode callback: the shared items are followed by the new helper's items. These are built
     * with the star position already chosen in any existing helper, so a rating made under another
     * type carries over.
     */
    private fun createFullModeData(
        postingType: String,
        regiInfo: ReviewRegiCommonInfo,
        promId: String?
    ){
        AppLogger.v("JMHONG : create FullModeData")
        createCurPostingHelper(postingType, regiInfo, promId)
        val list = ArrayList<ListItem2>()
        list.addAll(commonHelper.createItems(postingType, regiInfo, false))
        // getSelectedStarPos returns -1 when no helper has a selected star.
        list.addAll(curPostingHelper.getItems(getSelectedStarPos()))
        _lvDataList.value = list

        changeNextStepName()
        changeRegiState()
    }

    /**
     * Dispatches on the mode stored by loadReviewData. Any other value sends nothing.
     */
    fun requestRegistration() {
        when(regiModType){
            ReviewArgument.RegiModType.REGISTER->{
                requestRegi()
            }
            ReviewArgument.RegiModType.MODIFY->{
                requestMod()
            }
            else -> {

            }
        }
    }

    private fun requestRegi(){
        AppLogger.v("JMHONG : ######### requestRegi ######### ")
        // Sends the parameters built by the current helper. On success the returned list is
        // published, and error handling goes through the popup LiveData given to dataCallback.
        regiRepository.requestRegi(bridgeCallback.displayMall, curPostingHelper.createParameter(), commonVM.dataCallback(_lvRegiErrorPopup){
            successRegi(it.data)
        })
    }

    private fun successRegi(regList: ReviewRegList){
        _lvRegiList.value = regList
    }

    private fun requestMod(){
        AppLogger.v("JMHONG : ######### requestMod ######### ")
        // On success only a flag for the modification popup is raised; no response data is used.
        regiRepository.requestMod(bridgeCallback.displayMall, curPostingHelper.createParameter(), commonVM.dataCallback(_lvRegiErrorPopup){
            successMod()
        })
    }

    private fun successMod(){
        _lvModSuccessPopup.value = true
    }

    /**
     * Walks the helpers in map order and returns the first star position that is not -1, or -1 if
     * none has one. For example, helpers holding -1 and 4 yield 4. If several hold different
     * positions, the first one met wins.
     */
    private fun getSelectedStarPos(): Int{
        for((_, value) in postingHelperMap){
            value?.run {
                val starPosition = this.starPosition
                if(starPosition != -1)
                    return starPosition
            }
        }
        return -1
    }

    /**
     * Returns 0 when the current helper is not step-based.
     */
    fun curSpecialStep(): Int {
        if (curPostingHelper is StepRegiHelper) {
            return (curPostingHelper as StepRegiHelper).getCurStepPos()
        }
        return 0
    }

    fun isCurSpecialLastStep(): Boolean {
        if (curPostingHelper is StepRegiHelper) {
            return (curPostingHelper as StepRegiHelper).isCurSpecialLastStep()
        }
        return false
    }

    /**
     * Uploads the current helper's pending media in viewModelScope. The progress lambda drives
     * _progressBar, and finishCallback receives the upload's boolean outcome.
     */
    fun uploadMedia(token: String? = null, finishCallback: (Boolean)->Unit){
        uploadUseCase.uploadMedia(
            this.viewModelScope,
            bridgeCallback.displayMall,
            curPostingHelper.mediaDatasToUpload,
            {needProgress->
                _progressBar.value = needProgress
            },
            finishCallback
        )
    }

    /**
     * Clears pending upload tasks before the base class cleanup runs.
     */
    override fun onCleared() {
        uploadUseCase.removeTasks()
        super.onCleared()
    }

    /**
     * Switches only to a helper that already exists. An unknown type, or the helper that is
     * already current, returns without any change. In ONLY_STAR mode the current helper changes
     * but nothing is republished.
     */
    fun changePostingData(postingType: String, vMode: Review.ViewMode){
        if(!postingHelperMap.containsKey(postingType))
            return
        val newHelper = postingHelperMap[postingType]
        if(curPostingHelper == newHelper)
            return

        setCurPostingHelper(postingType)

        when(vMode){
            Review.ViewMode.ONLY_STAR ->{

            }
            Review.ViewMode.FULL -> {
                changePostingData()
            }
        }
    }

    fun getCurPostingType(): String = curPostingHelper.myPostingType

    /**
     * True when no helper has been built for the type yet. This is the case before that type's
     * data has been loaded.
     */
    fun isEmptyData(postingType: String): Boolean{
        return !postingHelperMap.containsKey(postingType)
    }

    fun isRegiOnlyStar(): Boolean = curPostingHelper.isRegiOnlyStar()

    /**
     * Keeps commonHelper's posting type in step with the helper that is now current.
     */
    private fun setCurPostingHelper(postingType: String){
        if(postingHelperMap.containsKey(postingType)) {
            postingHelperMap[postingType]?.let {
                curPostingHelper = it
                commonHelper.curPostingType = curPostingHelper.myPostingType
            }
        }
    }

    fun checkMediaMaxSize(type : Int):Boolean{
        return curPostingHelper.checkMediaMaxSize(type)
    }

    /**
     * Routes string-keyed events to the current helper. The required-field check at the end runs
     * for every path except two early returns: UPDATE_PREMIUM with ReviewPremiumUiData, and
     * SELECT_FIRST_STAR_POINT with an Int. Unknown types, or data of the wrong type, still trigger
     * the check.
     */
    override fun update(type: String, data: Any) {
        AppLogger.i("JMHONG : update $type")
        when (type) {
            "SELECT_STAR_POINT" -> {
                if (data is Int) {
                    updateStar(data)
                }
            }
            "SELECT_POSTING_TAB" ->{
                if(data is String){
                    // Only records and publishes the selected tab. The current helper is switched
                    // separately through changePostingData.
                    commonHelper.curPostingType = data
                    _lvSelectedPosingType.value = data
                }
            }
            "REMOVE_MEDIA" ->{
                if(data is UploadMedia) {
                    // The callback reports the remaining media count. A count of zero raises the
                    // empty-media flag.
                    curPostingHelper.removeMedia(data){mediaSize ->
                        _lvMediaCntZero.value = mediaSize == 0
                    }
                }
            }
            "WHAT_GIFT",
            "FOR_WHOM" ->{
                if(data is String){
                    curPostingHelper.updateGift(type, data)
                }
            }
            "UPDATE_PREMIUM" ->{
                if(data is ReviewPremiumUiData){
                    curPostingHelper.updatePremium(data){
                        // Publishes the inverse of the boolean the helper reports.
                        _lvSelectedPremium.value = !it
                    }
                    return
                }
            }
            "WRITE_TXT" ->{
                if(data is ReviewTextUiData) {
                    curPostingHelper.checkRealtimeTxt(data){
                        // Shows the helper's text warning as a popup built from the two strings of
                        // the pair.
                        _popup.value = it.first to it.second
                    }
                }
            }
            "SELECT_FIRST_STAR_POINT" -> {
                if(data is Int) {
                    // First star selection spreads the rating to every helper and republishes the
                    // posting slice. It then returns, so no required-field check runs on this
                    // path.
                    updateStar(data)
                    changeFullModeData()
                    return
                }
            }
        }

        updateCompleteRequiredField(type)
    }

    /**
     * The listed attribute events update the helper's attribute group before the check. Any other
     * type only re-evaluates the required fields.
     */
    override fun update(type: String, recomAttrGrpCd: String, recomAttrGrpId: String?, obj: Any?) {
        AppLogger.i("JMHONG : update $type")
        when (type) {
            "RECOM_SELECT",
            "TAG_SELECT",
            "PERSONAL_SELECT",
            "RECOM_SELECT_RADIO",
            "PERSONAL_TXT"-> {
                curPostingHelper.updateAttr(recomAttrGrpCd, recomAttrGrpId, obj)
                updateCompleteRequiredField(type)
            }
            else->{
                updateCompleteRequiredField(type)
            }
        }
    }

    /**
     * A null media does nothing and returns Unit. Otherwise the single item is wrapped in a list
     * and passed to the list overload.
     */
    override fun updateMedia(media: UriPair?, type: Int, callback: ((ArrayList<ListItem2>) -> Unit)?) =
        media?.let { updateMedia(arrayListOf(it), type, callback) } ?:Unit

    /**
     * The required-field check runs under the key "INSERT_MEDIA" after addMedias returns, even
     * when the list is null.
     */
    override fun updateMedia(list: ArrayList<UriPair>?, type: Int, callback: ((ArrayList<ListItem2>) -> Unit)?) {
        curPostingHelper.addMedias(list, type){callback?.invoke(it)}
        updateCompleteRequiredField("INSERT_MEDIA")
    }

    /**
     * Passes the triggering type to the helper and publishes the result for the register button.
     * For a step helper it also emits the current step position together with that result.
     */
    fun updateCompleteRequiredField(type: String) {
        AppLogger.i("JMHONG_REGI : updateCompleteRequiredField $type")
        val passResult = curPostingHelper.passRequiredField(type)
        _lvActivateRegBtn.value = passResult

        if(curPostingHelper is StepRegiHelper){
            _lvSpecialStepComplete.value = DepthPair(curSpecialStep(), passResult)
        }
    }

    /**
     * Returns the helper's premium data after the required-field check has run for
     * "UPDATE_PREMIUM".
     */
    fun updatePremium(selected: Boolean): ReviewPremiumUiData?{
        AppLogger.i("JMHONG : updatePremium $selected")
        val premiumClm = curPostingHelper.updatePremium(selected)
        updateCompleteRequiredField("UPDATE_PREMIUM")
        return premiumClm
    }

    /**
     * Forwards the star position to every helper, not just the current one. Only in REGISTER mode,
     * and only for the current type, is the fresh item published. In MODIFY mode the callback
     * result is dropped.
     */
    fun updateStar(position: Int){
        for((key, helper) in postingHelperMap){
           helper.updateStar(position){freshItem->
               when(regiModType){
                    ReviewArgument.RegiModType.REGISTER -> if(key == getCurPostingType()) _lvFreshItemClm.value = freshItem
                    ReviewArgument.RegiModType.MODIFY -> {

                    }
                    else -> {

                    }
               }
            }
        }
    }

    fun isExistInputData(): Boolean = curPostingHelper.isExistInputData()

    fun isRecomExpsrYn(): Boolean = curPostingHelper.isRecomExpsrYn()

    fun getGuideInfoItems(): ArrayList<ListItem2> = curPostingHelper.guideInfoItems

    fun getRequiredMissingMsg(): String =curPostingHelper.requiredMissingMsg

    fun getRegularExpMsg(): String =curPostingHelper.regularExpMsg

    /**
     * Returns "" when the current helper is not step-based, as the matching required-missing
     * overload does.
     */
    fun getRegularExpMsg(specialStepPos : Int): String {
        if (curPostingHelper is StepRegiHelper) {
            return (curPostingHelper as StepRegiHelper).getRegularExpMsg(specialStepPos)
        }
        return ""
    }
    fun getRequiredMissingMsg(specialStepPos : Int):String{
        if (curPostingHelper is StepRegiHelper) {
            return (curPostingHelper as StepRegiHelper).getRequiredMissingMsg(specialStepPos)
        }
        return ""
    }

    fun getPremiumMinLen(): Int =curPostingHelper.premiumMinLen

    override fun getPhotoItems(): LinkedHashMap<String, ArrayList<UploadMedia>> = curPostingHelper.photoItems

    override fun getVideoItems(): LinkedHashMap<String, ArrayList<UploadMedia>> = curPostingHelper.videoItems

    override fun getPostingType(): String = curPostingHelper.postingType

    override fun getMediaGuideImgUrl(): String = curPostingHelper.mediaGuideImgUrl

    override fun getCurStepPosition(): Int = curPostingHelper.curStepPosition

    fun getFrechhItemClm(): ReviewFreshItemClm? = curPostingHelper.frechhItemClm

    fun getRewardData(): ReviewRewardUiData? = curPostingHelper.rewardData

    companion object {
        /**
         * Same value as the -1 sentinel that getSelectedStarPos compares against.
         */
        const val NO_POSITION = -1

        /**
         * Returns the first group whose viewType equals attrGroup. Returns null when the list is
         * null or nothing matches.
         */
        fun ArrayList<ReviewCommonGrp>?.filter(attrGroup: String): ReviewCommonGrp? {
            return this?.firstOrNull { it.viewType == attrGroup }
        }

        /**
         * Returns the first entry whose postngClsCd equals postType. A null postType matches only
         * entries whose code is also null.
         */
        fun ArrayList<PostngCnttAlertInfo>?.findPostngCnttAlertInfo(postType: String?) : PostngCnttAlertInfo?{
            return this?.firstOrNull {
                it.postngClsCd == postType
            }
        }

        /**
         * Picks the premium or the public message from the matching entry. Returns null when no
         * entry matches.
         */
        fun ArrayList<PostngCnttAlertInfo>?.filter(postType: String?, isPremium: Boolean):ReviewAlertInfo?{
            return when(isPremium){
                true ->{
                    findPostngCnttAlertInfo(postType)?.premiumMsg
                }
                else ->{
                    findPostngCnttAlertInfo(postType)?.pubilcMsg
                }
            }
        }
    }
}
