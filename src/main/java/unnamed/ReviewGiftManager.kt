package unnamed

import com.minolio.feature.product.review.data.entity.ReviewGift
import com.minolio.feature.product.review.data.entity.ReviewGiftTag

/**
 * ReviewGiftTag/GiftTagParameter 통합 관리 매니저 클래스<br>
 *
 */
class ReviewGiftManager {

    /**
     * 사용자 선택 데이터 정보 Map(Key : tagType, Value: 사용자선택/입력한 선물태그 Data 객체)<br>
     * - Key: tagType(FOR_WHOM, WHAT_GIFT)
     */
    private val giftMap = HashMap<String, GiftTagEntry>()

    /**
     * 선택된("true") 태그를 선택 정보로 설정하고 선물태그 데이터를 갱신한다.
     *
     * @param reviewGift [ReviewGiftInfo]<br>
     * review gift 정보를 가지고 있는 객체
     */
    private fun selectGiftTag(reviewGift: ReviewGiftInfo) {
        reviewGift.apply {
            tagLists?.let { tagLists ->
                if (tagLists.isNotEmpty()) {
                    tagLists.forEach { viewItem ->
                        // 12: 선물태그 아이템 viewType
                        if (12 == viewItem.viewType) {
                            (viewItem.item as ReviewGiftTag).apply {
                                // Only the literal string "true" counts as selected; if several
                                // tags are "true", the last one in list order wins for both select
                                // and the stored tag name.
                                if (selected.equals("true")) {
                                    reviewGift.select = this
                                    if(StringUtils4.isValid(reviewGift.giftTagType)){
                                        // A null tagName is stored as "", which still reads as
                                        // missing for getRequiredMissingMsg and isExistInputData.
                                        updateData(reviewGift.giftTagType, this.tagName ?: "")
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * 상품평 아이템 태그 생성 처리
     *
     * @param giftTagType 선물태그 타입
     * @param giftTag 선물태그 정보 객체
     * @return 선물태그 타이틀 아이템 [ListItem2]
     */
    private fun createGiftItem(giftTagType: String, giftTag: ReviewGift): ListItem2 {
        // The entry must be registered before selectGiftTag runs, because updateData only writes
        // into an existing giftMap entry; reversing the order would drop the preselected tag name.
        registerGiftEntry(giftTagType, giftTag)
        return ReviewGiftInfo.valueOf(giftTagType, giftTag.title, giftTag.tagList)
            .apply {
                selectGiftTag(this)
            }
            .run {
                // 22: 선물태그 타이틀 viewType
                ListItem2(22, this)
            }
    }

    /**
     * 알럿 메시지 정보 생성 및 등록 처리<br>
     *
     * @param giftTagType 선물태그 타입
     * @param giftTag 선물태그 정보 객체
     */
    private fun registerGiftEntry(giftTagType: String, giftTag: ReviewGift) {
        var tagTitle = ""
        if (giftTag.title != null) {
            tagTitle = giftTag.title ?: ""
        }
        val giftEntry =
            GiftTagEntry(giftTagType, tagTitle, giftTag.alertMsg, isMandatory = giftTag.isMandatory)
        // Calling this again for the same type replaces the entry and clears any previously stored
        // tag name.
        giftMap[giftTagType] = giftEntry
    }

    /**
     * FOR_WHOM / WHAT_GIFT 선물태그 아이템 생성 및 등록 처리
     * @param giftSengpeCnttTag FOR_WHOM 선물태그 data
     * @param giftSengBasisCnttTag WHAT_GIFT 선물태그 data
     * @return  선물태그 display 용 list 데이터 [ArrayList]
     */
    fun createAndSaveGiftItems(
        giftSengpeCnttTag: ReviewGift?,
        giftSengBasisCnttTag: ReviewGift?
    ): ArrayList<ListItem2> {
        return ArrayList<ListItem2>().apply {
            giftSengpeCnttTag?.let { vo ->
                if (!vo.title.isNullOrEmpty()){
                    add(createGiftItem("FOR_WHOM", vo))
                }
            }
            giftSengBasisCnttTag?.let { vo ->
                if (!vo.title.isNullOrEmpty()){
                    add(createGiftItem("WHAT_GIFT", vo))
                }
            }
        }
    }

    /**
     * 선물태그 타입에 해당하는 사용자 선택 태그명 반환
     *
     * @param giftTag 선물태그 타입
     * @return 선택된 태그명 [String]
     */
    fun getGiftTagParameter(giftTag: String): String? {
        return giftMap[giftTag]?.tagName
    }

    /**
     * 필수 선물태그 값이 입력되어있는지 확인해서 경고 메시지가 필요한 경우 메시지 반환
     *
     * @return 경고메시지 문자열 [String]<br>
     */
    fun getRequiredMissingMsg(): String {
        if (giftMap.keys.isNotEmpty()) {
            for (key in giftMap.keys) {
                giftMap[key]?.takeIf { it.isMandatory && it.tagName.isNullOrEmpty() }?.run {
                    // Only the first mandatory empty entry found is reported, and HashMap order
                    // decides which one. A null title gives the text "null" inside the fallback
                    // message.
                    return alertMsg ?: "\"${this.title}\"을 선택해주세요."
                }
            }
        }
        // An empty string means every mandatory tag has a value, or no tags were registered.
        return ""
    }

    /**
     * 선물태그 중 입력된 값이 있는지 없는지 반환.
     */
    fun isExistInputData(): Boolean {
        giftMap.values.forEach { tag ->
            if (StringUtils4.isValid(tag.tagName)) {
                return true
            }
        }
        return false
    }

    /**
     * 선물태그 타입에 해당하는 태그명을 갱신한다.
     *
     * @param type 선물태그 타입
     * @param tag 사용자가 선택/입력한 태그명
     */
    fun updateData(type: String, tag: String?) {
        // Types that were never registered are ignored, so no entry is created here.
        giftMap[type]?.let {
            it.tagName=tag
        }
    }
}
