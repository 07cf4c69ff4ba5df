/*
 * Holds the display fields for one event group entry. rplcTextNm is declared in the body, so it is
 * left out of equals, hashCode, copy and the custom toString.
 */
package unnamed

data class EventGroupUiData(
    val id: String,
    val nevntTypeCd: String?,
    val nevntTypeDtlCd: String?,
    val imageViewUiData: ImageViewUiData,
    val title: String,
    val period: String,
    val linkUrl: String,
    val benefitList: ArrayList<String>?,
){
    var rplcTextNm: String = ""

    override fun toString(): String {
        return "EventGroupUiData(id=$id, nevntTypeCd=$nevntTypeCd, nevntTypeDtlCd=$nevntTypeDtlCd, imageViewUiData=$imageViewUiData, title=$title, period=$period, linkUrl=$linkUrl, benefitList=$benefitList)"
    }
}
