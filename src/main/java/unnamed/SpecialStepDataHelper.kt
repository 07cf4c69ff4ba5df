package unnamed

import kotlin.Pair
import com.minolio.base.SsgApplication
import com.minolio.feature.product.review.data.entity.RegExpListItem
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewInfoTxt
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.data.entity.ReviewUserRegTag
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

/**
 * Special Step Data 생성을 도와주는 Helper
 *
 * @property myStepPos 스탭 포지션
 * @property regiModType 등록 / 수정 모드 타입
 * @property stepData 현재 Step에 중에서 각 섹션 단위 정보를 담고 있는 데이터
 * @property stepCmmData 현재 Step의 기본 정보(TIP, 최대 글자수 등)를 담는 데이터
 * @property attrMap 현재 Step에 속성 정보들의 그루핑 데이터
 */
class SpecialStepDataHelper (
    val myStepPos: Int,
    var regiModType: ReviewArgument.RegiModType,
    val stepData: ReviewRecomAttrList,
    val stepCmmData: ReviewStepCommonUiData,
    val attrMap: HashMap<String, ReviewCommonGrp>?,
    val userRegTag: ReviewUserRegTag?,
){
    companion object

    //텍스트, 미디어, 속성 정보를 다루는 클래스들
    private val textHelper = ReviewRegisterHelper()
    private val mediaHelper = MediaUploadManager()
    private val attrHelper = ReviewAttrManager()

    //필수 입력 정보를 판정하는 클래스
    val regiValidHelper = RequiredFieldChecker(myStepPos, textHelper, mediaHelper, attrHelper)

    //생성한 아이템 리스트를 복원할 수 있도록 저장하는 클래스
    private val restoreStore = RestoreState()

    //지정된 사진들을 업로드하기 위한 초기 데이터를 저장하는 함수
    fun addMedias(
        medias: ArrayList<UriPair>?,
        mediaType:Int,
        mediaDataCallback: (ArrayList<ListItem2>) -> Unit
    ) {
        // The callback gets the media list items built from medias of mediaType for this step.
        this.mediaHelper.addMedias(medias, mediaType, myStepPos){
            mediaDataCallback(it)
        }
    }

    fun checkMediaMaxSize(type:Int):Boolean{
        return mediaHelper.checkMaxSize(type)
    }

    fun checkRealtimeTxt(
        data: ReviewTextUiData,
        popupCallback: (Pair<String, String>) -> Unit
    ) {
        textHelper.checkRealtimeTxt(data){
            popupCallback(it)
        }
    }

    //가이드 문구 아이템 리스트를 생성하는 함수
    fun getGuideInfoItems(
        reviewRegInfoTxt: ReviewInfoTxt?,
        reviewBenefitInfoTxt: ReviewInfoTxt?
    ): ArrayList<ListItem2> {
        return textHelper.createGuideInfoItems(
            reviewRegInfoTxt, reviewBenefitInfoTxt
        )
    }


    //섹션별로 아이템을 생성하고 Restore까지 처리하는 메인 로직 함수
    fun getItems():ArrayList<ListItem2>{
        //저장된 데이터가 있으면 Step 단위로 Restore한다.
        restoreStore.restoreData?.let {
            // Returning here skips re-running the createAndSave* helpers, so their saved state is
            // not replaced.
            Logger2.i("JMHONG_CHECK : SpecialStepDataHelper >> stepPos = $myStepPos >> Restore data")
            return it
        }

        // Built only on the first call; every later call returns the stored list, so stepData or
        // attrMap changes after that never reach the UI.
        val rtnList = ArrayList<ListItem2>()

        Logger2.i("JMHONG_CHECK : SpecialStepDataHelper >> stepPos = $myStepPos >> Create data")

        //(1-0)Step 별 사진 리뷰 추천 문구 추가
        rtnList.add(
            ListItem2(
                13,
                textHelper.createAndSaveSpecialTextUiData(
                    regiModType,    //등록 / 수정 모드
                    "80",
                    stepData,   //해당 Step에 섹션 정보들을 갖고 있는 데이터
                    stepCmmData.maxCnttCnt //글 작성 최대 글자수
                )
            )
        )

        //(1-1)Step 별 사진 리뷰 추천 문구 하단 분리선 추가
        rtnList.add(ListItem2(24, null))

        //(1-2)Step 별 미디어 추가 영역(summary 영역)
        rtnList.add(ListItem2(
            23,
            mediaHelper.createAndSaveSpecialMediaUiData(
                regiModType, //등록 / 수정 모드
                stepData,    //해당 Step에 섹션 정보들을 갖고 있는 데이터
                stepCmmData.tipNm,   //TIP 문구
                stepCmmData.maxPhotoCnttCnt
            )
        ))

        //(1-3)Step 별 사진 추가와 속성 정보 중간 여백
        rtnList.add(ListItem2(14, 30))


        //(2) 속성 정보 아이템들 생성
        var hasAttr = false //속성 정보 아이템이 추가되었는지 여부
        // With no attrMap, hasAttr stays false and the gap after the media area is 20 instead of
        // 30.
        if (attrMap!=null && attrMap.isNotEmpty()) {
            //(2-1)TAG를 담당하는 섹션
            val tagItems = attrHelper.createAndSaveTagItems(
                attrMap["53"],   //나의 리뷰 태그 컨셉 설정 데이터
                userRegTag  //나의 리뷰 태그 기존 등록 정보(Modify 모드 시)
            )

            //(2-2)필수 속성 정보에 속하는 섹션
            val requestItems = attrHelper.createAndSavePersonalItems(
                attrMap["52"],   //속성입력 - 필수 항목
                showTitle = false,
                isSpecialRecom = true
            )

            //(2-3)추가 속성 정보에 속하는 섹션
            val personalRequestItems = attrHelper.createAndSavePersonalItems(
                attrMap["51"],//속성입력 - 추가 항목
                showTitle = false
            )

            //(2-4)생성된 아이템이 있으면 추가하고, 하나라도 추가되면 속성 정보가 있는 것으로 본다.
            if(tagItems.isNotEmpty()) {
                // Order of addAll fixes screen order: tags, then required attributes, then
                // additional ones.
                rtnList.addAll(tagItems)
                hasAttr = true
            }

            if(requestItems.isNotEmpty()) {
                rtnList.addAll(requestItems)
                hasAttr = true
            }

            if(personalRequestItems.isNotEmpty()) {
                rtnList.addAll(personalRequestItems)
                hasAttr = true
            }
        }

        /*(3-1)여백*/
        // ->  속성 정보가 있으면 30이고, 아니면 20으로 부여한다.
        if(hasAttr) rtnList.add(ListItem2(14, 30))
        else rtnList.add(ListItem2(14, 20))

        //(3-2)리뷰 혜택 문구
        if(StringUtils4.isValid(stepCmmData.rewardGuideTxt))
            // The reward text row is left out when the text is not valid; the banner row below is
            // always added.
            rtnList.add(ListItem2(35, stepCmmData.rewardGuideTxt))

        //(3-3)리뷰 배너
        rtnList.add(ListItem2(32, stepCmmData.reviewBannerUiData))

        //(4)리스트 하단에 여백을 추가한다.
        rtnList.add(ListItem2(14, 20))

        //(5)마지막에 해당 데이터들을 저장하고 리턴한다.
        restoreStore.restoreData = rtnList
        return rtnList
    }

    //업로드할 미디어 데이터 리스트를 반환하는 함수
    fun getMediaDatasToUpload():ArrayList<UploadMedia>{
        return mediaHelper.getMediaUiDatasForUpload()
    }

    fun getRegularExpMsg(
        postngCnttRegExpList: ArrayList<RegExpListItem>?
    ): String {
        //(1) 글에대한 유효성 검사
        //패턴이 허용된다면 ""를 반환함

        var regularExpMsg = RegExpChecker.check(textHelper.getPostngCntt()?:"", postngCnttRegExpList)

        // The body text is checked before any photo text, so a body failure is reported even if
        // photos also fail.
        if(regularExpMsg.isEmpty()){
            //(2) 그렇다면 사진 본문들에 대한 유효성 검사를 진행한다.
            //그 중에 허용되지 않는 패턴이 발견되면 바로 리턴한다.
            var photoNo = 0
            for(photoCntt in mediaHelper.getPhotoCntts()){
                // photoNo counts from 1, so the first photo text is reported as 1 in the message.
                photoNo++
                regularExpMsg = RegExpChecker.check(
                    photoCntt,
                    postngCnttRegExpList)

                // Stops at the first failing photo text; later photo texts are not checked.
                if(regularExpMsg.isNotEmpty()){
                    //사진 본문 중 하나에서 정규식에 실패한 경우 -> 그러하니 바로 리턴 처리한다.
                    return SsgApplication.getContext().getString(R.string.prod_review_special_step_click_photocntt_error_msg, getStepName(), photoNo)+" "+regularExpMsg
                }
            }
        }else{
            //(3) 본문이 정규식에 실패한 경우 실패 메시지를 반환한다.
            return SsgApplication.getContext().getString(R.string.prod_review_special_step_click_cntt_error_msg, getStepName())+" "+regularExpMsg
        }

        // Reached only when the body and every photo text passed, so this is the empty string.
        return regularExpMsg   //""
    }

    fun getRequiredMissingMsg(): String {
        return regiValidHelper.getRequiredMissingMsg(stepData.postngCnttAlertList)
    }

    fun getStepName(): String {
        // Falls back to "" so the error messages still format when the step has no name.
        return stepData.recomAttrNm ?: ""
    }

    fun isExistInputData(): Boolean {
        return regiValidHelper.isExistInputData()
    }

    /**
     * Checks one field type against the step's alert list; the overload without a type checks
     * against the same list.
     */
    fun passRequiredField(type: String): Boolean {
        Logger2.i("JMHONG_REGI : updateRegiState $type")
        return regiValidHelper.passRequiredField(
            type,
            stepData.postngCnttAlertList
        )
    }

    fun removeMedia(
        data: UploadMedia,
        uiCallback:(Int)->Unit
    ){
        mediaHelper.removeItem(data){
            uiCallback(it)
        }
    }

    fun updateAttr(
        recomAttrGrpCd: String,
        recomAttrGrpId: String?,
        itemView: Any?
    ){
        attrHelper.updateAttr(recomAttrGrpCd, recomAttrGrpId, itemView)
    }

    fun passRequiredField(): Boolean {
        Logger2.i("JMHONG_REGI : changeRegiState ")
        return regiValidHelper.passRequiredField(
            stepData.postngCnttAlertList
        )
    }
}
