/*
 * Turns event entities into the sectioned lists of HolderInfo that drive the event screens.
 * procEventMain builds the whole main page, procEventException a single fallback section, and
 * procEventList one page for a given group type. These share helpers that append rows made by
 * ItemFactory from a view holder class, UI data and reacting log data. Log data comes from
 * reactingLogProvider, keyed by each group type's tareaCd, and rows appear in the order they are
 * appended.
 */
package unnamed

import unnamed.UserInfoStore as MenuStateHolder

import com.minolio.base.data.entity.common.event.EventGroup
import com.minolio.base.data.entity.common.event.EventGroupList
import com.minolio.base.data.entity.common.event.EventMain
import com.minolio.base.data.entity.common.event.EventPage

/**
 * Returns null for a null receiver. Otherwise it returns sections in a fixed order: header, card,
 * ongoing, category tab (only when experience has events), experience, happy chance. A group
 * without events still gets its section, with an empty list, except ongoing, which gets a title
 * and an empty-state row.
 */
fun EventMain?.procEventMain(
    bridgeCallback: BridgeCallback
    , reactingLogProvider: ReactBuilderFactory2
): ArrayList<EventMainContent>? {
    return this?.let {

        val contentList = ArrayList<EventMainContent>()

        val uiItemList = ArrayList<HolderInfo>()

        uiItemList.add(
            ItemFactory.create(
                holderClazz = CouponViewHolder::class.java,
                data = getEventCouponUiData(bridgeCallback),
                reactingLogData = reactingLogProvider.makeDefaultReactBuilder(tareaCd = "00105_000000556").get()
            )
        )

        // Inside takeIf the lambda parameter is named name, so it still refers to the EventMain.
        // The birthday banner therefore needs both a valid member name and a birthdayYn that
        // passes isTrueY.
        val mbrNm = MenuStateHolder.getUserInfo()?.mbrNm.takeIf { name -> name.isValid() && it.birthdayYn.isTrueY() }
        mbrNm?.let {
            uiItemList.add(
                ItemFactory.create(
                    holderClazz = BirthdayIconViewHolder::class.java,
                    data = getEventBirthdayBannerUiData(bridgeCallback, mbrNm),
                    reactingLogData = reactingLogProvider.makeDefaultReactBuilder(
                        tareaCd = "00105_000000556", dtlCd = ReactingLogData.DtlInfo(unit_type = "banr").setUnitText(UnitTextInfo("tarea_addt_val", "생일쿠폰")),
                    ).get()
                )
            )
        }

        contentList
            .add(EventMainContent(productList = uiItemList, eventSection = EventSection.EVENT_HEADER))
        contentList
            .add(
                EventMainContent(
                    productList = buildEventItems(EventGroupType.CARD, it.card, reactingLogProvider),
                    eventSection = EventSection.EVENT_CARD
                )
            )
        contentList
            .add(
                EventMainContent(
                    productList = buildEventItems(EventGroupType.ONGOING, it.ongoing, reactingLogProvider),
                    eventSection = EventSection.EVENT_ONGOING
                )
            )
        // buildExperienceItems runs before this add and may append the category tab section to
        // contentList itself. That places the tab directly after ongoing and before experience.
        contentList
            .add(
                EventMainContent(
                    productList = buildExperienceItems(it.experience, contentList, reactingLogProvider),
                    eventSection = EventSection.EVENT_EXPERIENCE
                )
            )
        contentList
            .add(
                EventMainContent(
                    productList = buildEventItems(EventGroupType.HAPPYCHANCE, it.happyChance, reactingLogProvider),
                    eventSection = EventSection.EVENT_HAPPYCHANCE
                )
            )

        contentList
    }
}

/**
 * Gives one EVENT_ERROR section: the coupon row, built here without log data, followed by the
 * ongoing title and empty-state row that buildEventItems returns for a null group.
 */
fun procEventException(
    fragmentBridgeCallback: BridgeCallback
    , reactingLogProvider: ReactBuilderFactory2
) : EventMainContent {

    val uiItemList = ArrayList<HolderInfo>()

    uiItemList.add(
        ItemFactory.create(
            holderClazz = CouponViewHolder::class.java,
            data = getEventCouponUiData(fragmentBridgeCallback)
        )
    )

    uiItemList.addAll(buildEventItems(EventGroupType.ONGOING, null, reactingLogProvider))

    return EventMainContent(productList = uiItemList, eventSection = EventSection.EVENT_ERROR)

}

/**
 * Returns null for a null receiver. Unlike buildEventItems, there is no title row and no emptiness
 * check, so an empty page yields a section holding at most a more box.
 */
fun EventPage?.procEventList(
    reactingLogProvider: ReactBuilderFactory2,
    nevntTypeCds: String,
    eventGroupType: EventGroupType,
    selectedCtgId: String? = null
) : EventMainContent? {

    return this?.let { eventGroup ->
        val uiItemList = ArrayList<HolderInfo>()
        // Built once. addEventGroupItems gives each row its own deep copy, while addMoreBox uses
        // this instance directly.
        val logData = reactingLogProvider.makeDefaultReactBuilder(tareaCd = eventGroupType.tareaCd).get()

        addEventGroupItems(
            eventHolderInfoList = uiItemList,
            eventPage = eventGroup,
            eventGroupType = eventGroupType,
            logData = logData
        )

        addMoreBox(
            eventHolderInfoList = uiItemList,
            eventPage = eventGroup,
            nevntTypeCds = nevntTypeCds,
            eventGroupType = eventGroupType,
            selectedCtgId = selectedCtgId,
            logData = logData
        )

        EventMainContent(productList = uiItemList, eventSection = eventGroupType.eventSection)
    }

}

/**
 * Always uses EXPERIENCE. With a null or empty event list it returns an empty list and adds no tab
 * section. Otherwise it adds the tab section to uiDataList as a side effect and returns the event
 * rows and more box.
 */
private fun buildExperienceItems(
    eventGroup: EventGroup?
    , uiDataList: ArrayList<EventMainContent>?
    , reactingLogProvider: ReactBuilderFactory2
) : ArrayList<HolderInfo> {

    val eventGroupType = EventGroupType.EXPERIENCE
    val uiItemList = ArrayList<HolderInfo>()

    val logData = reactingLogProvider.makeDefaultReactBuilder(tareaCd = eventGroupType.tareaCd).get()

    eventGroup?.event?.dataList?.let { extEventList ->
        if (extEventList.isNotEmpty()) {
            // The title row carries no log data. The category tab row shares logData and is
            // present only when getEventCategoryTabUiData returns data.
            val eventTitleHolderInfoList: ArrayList<HolderInfo> =
                arrayListOf(
                    ItemFactory.create(
                        holderClazz = WinnerHolder::class.java,
                        data = getEventTitleUiData(eventGroupType = eventGroupType)
                    )
                )

            getEventCategoryTabUiData(eventGroup, eventGroupType)?.let {
                eventTitleHolderInfoList.add(
                    ItemFactory.create(
                        holderClazz = CategoryTabViewHolder2::class.java,
                        data = it,
                        reactingLogData = logData
                    )
                )
            }

            // When uiDataList is null the title and tab rows are dropped, but the event rows are
            // still returned.
            uiDataList?.add(
                EventMainContent(
                    productList = eventTitleHolderInfoList,
                    eventSection = EventSection.EVENT_CATEGORY_TAB
                )
            )

            addEventGroupItems(
                eventHolderInfoList = uiItemList,
                eventPage = eventGroup.event,
                eventGroupType = eventGroupType,
                logData = logData
            )

            addMoreBox(
                eventHolderInfoList = uiItemList,
                eventPage = eventGroup.event,
                nevntTypeCds = eventGroup.nevntTypeCds,
                eventGroupType = eventGroupType,
                selectedCtgId = null,
                logData = logData
            )

        }
    }

    return uiItemList

}

/**
 * With events present, the list starts with a title row. CARD then gets a single banner row
 * holding the whole list, and other types get one row per event plus an optional more box. Without
 * events only ONGOING returns rows; every other type returns an empty list.
 */
private fun buildEventItems(
    eventGroupType: EventGroupType
    , eventGroup: EventGroup?
    , reactingLogProvider: ReactBuilderFactory2
) : ArrayList<HolderInfo> {

    val uiItemList = ArrayList<HolderInfo>()
    val logData = reactingLogProvider.makeDefaultReactBuilder(tareaCd = eventGroupType.tareaCd).get()

    // isNullOrEmpty covers a null group, a null event page and a null list alike.
    if (eventGroup?.event?.dataList.isNullOrEmpty().not()) {

        uiItemList.add(
            ItemFactory.create(
                holderClazz = WinnerHolder::class.java,
                data = getEventTitleUiData(eventGroupType),
                reactingLogData = logData
            )
        )

        when (eventGroupType) {
            EventGroupType.CARD -> {
                uiItemList.add(
                    ItemFactory
                        .create(
                            holderClazz = BannerCardViewHolder::class.java,
                            data = getEventCardUiData(eventGroup?.event?.dataList) { eventGroupList: EventGroupList? ->
                                reactingLogProvider.makeDefaultReactBuilder(
                                    tareaCd = EventGroupType.CARD.tareaCd,
                                    dtlCd = ReactingLogData.DtlInfo(
                                        unit_type = "banr",
                                        unit_id = eventGroupList?.nevntId
                                    )
                                ).get()
                            }
                            )
                )
            }
            else -> {

                addEventGroupItems(
                    eventHolderInfoList = uiItemList,
                    eventPage = eventGroup?.event,
                    eventGroupType = eventGroupType,
                    logData = logData
                )

                addMoreBox(
                    eventHolderInfoList = uiItemList,
                    eventPage = eventGroup?.event,
                    nevntTypeCds = eventGroup?.nevntTypeCds,
                    eventGroupType = eventGroupType,
                    selectedCtgId = null,
                    logData = logData
                )

            }
        }

    } else if(EventGroupType.ONGOING == eventGroupType) {
        // 예외처리시 진행중 이벤트 탭만 건수 없을시 추가
        uiItemList.add(
            ItemFactory
                .create(
                    holderClazz = WinnerHolder::class.java,
                    data = getEventTitleUiData(eventGroupType)
                )
        )
        // Created without data, unlike the other rows.
        uiItemList.add(
            ItemFactory
                .create(
                    holderClazz = UnitEmptyViewHolder::class.java
                )
        )
    }

    return uiItemList

}

/**
 * Appends one row per non-null entry of the page, skipping null entries, with the holder class
 * taken from eventGroupType.holder. Each row gets a deep copy of logData with its own
 * tarea_dtl_info, so rows do not share one mutable log object. A null logData leaves
 * reactingLogData null.
 */
private fun addEventGroupItems(
    eventHolderInfoList: ArrayList<HolderInfo>,
    eventPage: EventPage?,
    eventGroupType: EventGroupType,
    logData : ReactingLogData?
) {
    eventPage?.dataList?.let {

        it.forEach { data ->
            data?.let { eventGroupList ->

                eventHolderInfoList.add(
                    ItemFactory
                        .create(
                            holderClazz = eventGroupType.holder,
                            data = when (eventGroupType) {
                                // HAPPYCHANCE and ONGOING build the same kind of data, with the
                                // group type passed along. EXPERIENCE builds data from
                                // getEventTesterZoneContentUiData instead.
                                EventGroupType.HAPPYCHANCE, EventGroupType.ONGOING -> {
                                    getEventGroupUiData(eventGroupList = eventGroupList, eventGroup = eventGroupType)
                                }
                                EventGroupType.EXPERIENCE -> {
                                    getEventTesterZoneContentUiData(event = eventGroupList)
                                }
                                else -> {
                                }
                            },
                            reactingLogData = logData
                                ?.deepCopy()
                                .apply {
                                    this?.tarea_dtl_info =
                                        ReactingLogData
                                            .DtlInfo(
                                                unit_type = when (eventGroupType) {
                                                    EventGroupType.ONGOING, EventGroupType.HAPPYCHANCE -> {
                                                        "prom"
                                                    }
                                                    EventGroupType.EXPERIENCE -> {
                                                        "banr"
                                                    }
                                                    else -> {
                                                        "text"
                                                    }
                                                },
                                                unit_id = eventGroupList.nevntId
                                            )
                                }
                        )
                )

            }
        }
    }
}

/**
 * Appends at most one ShowAllHolder row, and only when getEventMoreBoxUiData returns data whose
 * moreData.nevntTypeCds passes isValid. The row shares logData without copying it.
 */
private fun addMoreBox(
    eventHolderInfoList: ArrayList<HolderInfo>,
    eventPage: EventPage?,
    nevntTypeCds: String?,
    eventGroupType: EventGroupType,
    selectedCtgId: String?,
    logData : ReactingLogData?
) {
    /**
     * CARD 를 제외한 그룹에만 적용
     */
    when(EventGroupType.CARD != eventGroupType) {
        true -> {
            getEventMoreBoxUiData(
                nevntTypeCds = nevntTypeCds,
                eventPage = eventPage,
                eventGroupType = eventGroupType,
                selectedCtgId = selectedCtgId
            )?.takeIf { eventMoreBox ->
                eventMoreBox.moreData.nevntTypeCds.isValid()
            }?.let {
                eventHolderInfoList.add(
                    ItemFactory.create(holderClazz = ShowAllHolder::class.java, data = it, reactingLogData = logData)
                )
            }
        }
        else -> {}
    }
}
