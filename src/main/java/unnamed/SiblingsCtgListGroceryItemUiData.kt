package unnamed

import android.text.Spannable

/**
 * 그로서리 카테고리 탭 아이템
 * dispCtgId : 카테고리 ID
 * dispCtgNm : 제목 이름
 * linkUrl : 연동 URL
 * dispTxt : 카테고리 구분 텍스트
 * isHot : HOT 태그 여부
 * isSelected : 카테고리 선택 여부
 * isHotAttached : HOT 태그 부착 여부
 */
data class SiblingsCtgListGroceryItemUiData(
    val dispCtgId: String?,
    val dispCtgNm: String?,
    val dispTxt: Spannable?,
    val linkUrl: String?,
    val isHot: Boolean,
) {
    /**
     * Not in the constructor, so equals and hashCode leave it out.
     */
    var logData: ReactingLogData? = null

    /**
     * State changed after creation, also outside equality.
     */
    var isSelected = false
    var isHotAttached = false
}
