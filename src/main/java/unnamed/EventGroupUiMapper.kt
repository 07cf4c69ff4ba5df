package unnamed

import com.minolio.base.data.entity.common.event.EventGroupList

fun getEventGroupImageUiData(
    eventGroup: EventGroupType,
    imgUrl: String?,
    replaceText: String
): ImageViewUiData {
    // If width and height are integers, the ratio uses integer division, e.g. 3 / 2 gives 1.
    return ImageViewUiData(
        imgUrl = imgUrl ?: "",
        ratio = eventGroup.width / eventGroup.height,
        replaceText = replaceText,
        isScale = true
    )
}

fun getEventGroupUiData(
    eventGroupList: EventGroupList,
    eventGroup: EventGroupType
): EventGroupUiData {
    return EventGroupUiData(
        eventGroupNo = eventGroupList.nevntId ?: "",
        eventGroupType = eventGroupList.nevntTypeCd,
        eventGroupSubType = eventGroupList.nevntTypeDtlCd,
        imageUiData = getEventGroupImageUiData(
            eventGroup = eventGroup,
            imgUrl = eventGroupList.imgUrl,
            replaceText = eventGroupList.imgRplcTextNm ?: ""
        ),
        eventGroupName = eventGroupList.evntNm ?: "",
        periodString = getEventPeriodString(eventGroupList),
        linkUrl = eventGroupList.linkUrl ?: "",
        dispPrvdTextList = eventGroupList.nevntDispPrvdTypeTextList
    )
}

fun getEventPeriodString(eventGroupList: EventGroupList): String {
    // Both start and end dates are reformatted into yyyy.MM.dd.
    val etimeDate = DateUtils.getDateFormat(
        getEventDateFormat(), "yyyy.MM.dd", eventGroupList.evntStrtDts
    )
    val etimeFDate = DateUtils.getDateFormat(
        getEventDateFormat(), "yyyy.MM.dd", eventGroupList.evntEndDts
    )
    // NORMAL shows "start ~ end", ONLY_START shows "start ~", and any other code shows an empty
    // string, e.g. "2024.01.01 ~ 2024.01.31".
    return when {
        eventGroupList.nevntDtDispTypeCd == ProductStatusType.NORMAL.code -> String.format(
            "%s ~ %s", etimeDate, etimeFDate
        )
        eventGroupList.nevntDtDispTypeCd == ProductStatusType.ONLY_START.code ->
            String.format("%s ~", etimeDate)
        else -> ""
    }
}
