/*
 * Maps an event group entry to UI data, replacing missing strings with empty ones and deriving the
 * image ratio and the date-period label. getEventGroupUiData calls the other two functions to fill
 * its image and period fields.
 */
package unnamed

import com.minolio.base.data.entity.common.event.EventGroupList

fun getEventGroupImageUiData(
    eventGroup: EventGroupType,
    imgUrl: String?,
    replaceText: String
): ImageViewUiData {
    return ImageViewUiData(
        imageUrl = imgUrl ?: "",
        imageRatio = eventGroup.width / eventGroup.height,
        replaceText = replaceText
    )
}

fun getEventGroupUiData(
    eventGroupList: EventGroupList,
    eventGroup: EventGroupType
): EventGroupUiData {
    return EventGroupUiData(
        id = eventGroupList.nevntId ?: "",
        nevntTypeCd = eventGroupList.nevntTypeCd,
        nevntTypeDtlCd = eventGroupList.nevntTypeDtlCd,
        imageViewUiData = getEventGroupImageUiData(
            eventGroup = eventGroup,
            imgUrl = eventGroupList.imgUrl,
            replaceText = eventGroupList.imgRplcTextNm ?: ""
        ),
        title = eventGroupList.evntNm ?: "",
        period = getEventPeriodString(eventGroupList),
        linkUrl = eventGroupList.linkUrl ?: "",
        benefitList = eventGroupList.nevntDispPrvdTypeTextList
    )
}

fun getEventPeriodString(eventGroupList: EventGroupList): String {
    // Both dates are converted first, even when the display type uses only one of them or neither.
    val etimeDate = DateUtils.getDateFormat(
        eventDateFormat, "yyyy.MM.dd", eventGroupList.evntStrtDts
    )
    val etimeFDate = DateUtils.getDateFormat(
        eventDateFormat, "yyyy.MM.dd", eventGroupList.evntEndDts
    )
    // NORMAL yields "start ~ end", ONLY_START yields "start ~", and any other or null code yields
    // an empty string.
    return when {
        eventGroupList.nevntDtDispTypeCd == ProductStatusType.NORMAL.code -> String.format(
            "%s ~ %s", etimeDate, etimeFDate
        )
        eventGroupList.nevntDtDispTypeCd == ProductStatusType.ONLY_START.code ->
            String.format("%s ~", etimeDate)
        else -> ""
    }
}
