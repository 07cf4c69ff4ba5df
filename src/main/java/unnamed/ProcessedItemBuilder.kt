/*
 * Turns a list of key-in module data items into a flat, ordered list of view-holder descriptors,
 * most of them carrying log data built through logProvider. process walks the input in order,
 * skips recent-word units and dispatches on unitType to one add helper per kind. Each helper
 * builds UI data, attaches per-item react log data and hands the holder to addHolderItem, which
 * stamps origin info and the ad area code before appending. Recent-word units are built only
 * through getRecentWordUnit, so a caller wanting them must call it separately and merge the lists.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.event.EventDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.realtimeword.RealTimeWordDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.recomitem.RecomImageItemSwipeDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.recomword.RecomWordDiData
import com.minolio.feature.search.home.keyin.module.data.entity.unit.titlekeyin.TitleKeyInDiData
import unnamed.ItemFactory3.create
import unnamed.ReactingLogData.DtlInfo
import unnamed.LogBuilders.ItemUnitBuilders

/**
 * bridgeCallback is only handed to the recommended-swipe UI data factory; logProvider supplies
 * every log builder plus the metaYn flag read during swipe processing.
 */
class ProcessedItemBuilder(
    private val bridgeCallback: BridgeCallback,
    private val logProvider: LogProvider
) {

    /**
     * The factory calls the lambda once per inner item with its unit, position and model info;
     * each item gets a "banr" detail with its title text and position, impression-marked, stored
     * on logData (null when no builder is returned), and the item itself is returned. If the
     * factory yields null, the event unit adds no holder.
     */
    private fun addEventItems(
        moduleEventDiData: EventDiData,
        reactHolderArray: ArrayList<ScHolderInfo>
    ) {
        EventUiDataFactory.getEventUiData(moduleEventDiData) { diItem, innerItem, position, modelInfo ->
            logProvider.getReactBuilder(
                moduleEventDiData,
                DtlInfo("banr", diItem.unitId, modelInfo).setUnitText(
                    UnitTextInfo("text", innerItem.title)
                ).setUnitIndex(position)
            )?.setImpression(false, true, null)?.get().also { innerItem.logData = it }
            innerItem
        }?.run {
            addHolderItem(
                holders = reactHolderArray,
                origin = moduleEventDiData,
                holderInfo = create(EventListViewHolder::class.java, this)
            )
        }
    }

    /**
     * Every data list entry gets log data: product entries use the item unit's detail at unitInx,
     * or -1 when unitInx is null, while any other entry gets a fixed text detail.
     */
    private fun addRecomImageSwipeItems(
        moduleRecomItemSwipeDiData: RecomImageItemSwipeDiData,
        reactHolderArray: ArrayList<ScHolderInfo>
    ) {
        getRecomSwipeUiData(
            bridgeCallback, moduleRecomItemSwipeDiData, true
        )?.run {
            itemList?.dataList?.forEach {
                val swipeItem = it.data
                if (swipeItem is ProductItemUiData) {
                    // Every ProductItemUiData entry must carry a ClientModuleItemUnit; the cast
                    // has no fallback.
                    val itemUnit = swipeItem.itemUnit as ClientModuleItemUnit
                    it.logData = logProvider.getReactBuilder(
                        moduleRecomItemSwipeDiData,
                        itemUnit.getDtlInfo(
                            itemUnit.unitInx ?: -1
                        ).apply {
                            // A null metaYn or one that is not Y adds no extra unit text.
                            if (logProvider.metaYn?.let { metaYn -> metaYn.isTrueY() } == true) {
                                addUnitText(UnitTextInfo("metaYn", "Y"))
                            }
                        }
                    )?.let { builder ->
                        ItemUnitBuilders.setReactBuilder(builder, itemUnit)
                        builder.setImpression(false, true, null)
                        builder.get()
                    }
                    //adidx만 초기화
                    (itemUnit as ClientModuleItemUnit).also { it.adidx = "" }
                    // Product entries must also be AdvertItem instances for this cast to succeed.
                    it.advertiseItem = (swipeItem as AdvertItem).getAdvertiseItem()
                } else {
                    it.logData = logProvider.getReactBuilder(
                        moduleRecomItemSwipeDiData,
                        DtlInfo("text").setUnitText(
                            UnitTextInfo("tarea_addt_val", "더보기")
                        )
                    )?.get()
                }
            }

            // However many entries the list has, the whole swipe UI data becomes a single holder.
            addHolderItem(
                holders = reactHolderArray,
                origin = moduleRecomItemSwipeDiData,
                holderInfo = create(HelpSwipeViewHolder::class.java, this)
            )
        }
    }

    /**
     * Mutates the holder in place: wraps the origin module in ClientModuleUnitInfo, copies its
     * tareaCd to advertiseItem.areaid only when the holder has an ad item, then appends it.
     */
    private fun addHolderItem(
        holders: ArrayList<ScHolderInfo>,
        origin: BaseClientModuleItemDiData,
        holderInfo: ScHolderInfo
    ) {
        holderInfo.apply {
            this.extraData = ClientModuleUnitInfo(origin)
            this.advertiseItem?.areaid = origin.tareaCd
        }.also { holders.add(it) }

    }

    /**
     * Each word gets an "srchwd" detail with the word and its position; null UI data means no
     * holder is added.
     */
    private fun addRealTimeWordItems(
        moduleRealtimeWordDiData: RealTimeWordDiData,
        reactHolderArray: ArrayList<ScHolderInfo>
    ) {
        moduleRealtimeWordDiData.getRealTimeWordUiData { innerItem, position, modelInfo ->
            logProvider.getReactBuilder(
                moduleRealtimeWordDiData,
                DtlInfo("srchwd", innerItem.word, modelInfo).setUnitIndex(position)
            )?.setImpression(false, true, null)?.get().also { innerItem.logData = it }
            innerItem
        }?.run {
            addHolderItem(
                holders = reactHolderArray,
                origin = moduleRealtimeWordDiData,
                holderInfo = create(HelpMessageViewHolder::class.java, this)
            )
        }
    }

    /**
     * Same flow as the real-time words, and both kinds end up in a HelpMessageViewHolder.
     */
    private fun addRecomWordItems(
        moduleRecomWordDiData: RecomWordDiData,
        reactHolderArray: ArrayList<ScHolderInfo>
    ) {
        moduleRecomWordDiData.getRecomWordUiData { innerItem, position, modelInfo ->
            logProvider.getReactBuilder(
                moduleRecomWordDiData, DtlInfo("srchwd", innerItem.word, modelInfo).setUnitIndex(position)
            )?.setImpression(false, true, null)?.get().also { innerItem.logData = it }
            innerItem
        }?.run {
            addHolderItem(
                holders = reactHolderArray,
                origin = moduleRecomWordDiData,
                holderInfo = create(HelpMessageViewHolder::class.java, this)
            )
        }
    }

    /**
     * Separators get no log data and no null check, so each one always adds exactly one holder.
     */
    private fun addSeparatorItem(separatorUnitDiData: SeparatorUnitDiData, holderArray: ArrayList<ScHolderInfo>) {
        SeparatorUiDataFactory.getSeparatorUnitUiData(separatorUnitDiData).run {
            addHolderItem(
                holders = holderArray,
                origin = separatorUnitDiData,
                holderInfo = create(VideoBackgroundViewHolder::class.java, this)
            )
        }
    }

    /**
     * Adds exactly one holder; when the provider returns no builder, setReacting receives null.
     */
    private fun addTitleKeyInItem(
        titleKeyInDiData: TitleKeyInDiData,
        reactHolderArray: ArrayList<ScHolderInfo>
    ) {
        create(
            MainTitleViewHolder::class.java, getTitleKeyIn(titleKeyInDiData)
        ).setReacting(logProvider.getReactBuilder(titleKeyInDiData, DtlInfo("text"))?.get())
            .run {
                addHolderItem(
                    holders = reactHolderArray,
                    origin = titleKeyInDiData,
                    holderInfo = this
                )
            }

    }

    /**
     * Returns a fresh list holding exactly one RecentWordViewHolder, even for an empty keyword
     * list. Each item's log data comes from the provider with its unit position. This holder skips
     * addHolderItem, so it gets no extraData or area code.
     */
    fun getRecentWordUnit(searchKeywordItems: List<RecentQuery>): ArrayList<ScHolderInfo> {
        val holderArray = ArrayList<ScHolderInfo>()
        getRecentWordUiData(searchKeywordItems) { innerItem, unitPosition ->
            innerItem.logData = logProvider.getRecentWordLogData(innerItem, unitPosition)
            innerItem
        }.run {
            holderArray.add(create(RecentWordViewHolder::class.java, this).apply { logData = logProvider.getRecentWordRootLogData() })
        }
        return holderArray
    }

    fun isRecentWordUnit(moduleItem: BaseClientModuleItemDiData): Boolean {
        return moduleItem.unitType == KeyinUnitType.KEYIN_RECENT_WORD.unitType
    }


    /**
     * A null input yields an empty list; unknown unit types, and items whose class does not match
     * their unitType, are dropped silently.
     */
    fun process(keyinListDiData: ArrayList<out BaseClientModuleItemDiData>?): ArrayList<ScHolderInfo> {
        val reactHolderArray: ArrayList<ScHolderInfo> = ArrayList()

        for (moduleItem in keyinListDiData.orEmpty()) {
            // Recent-word units are excluded here and only come from getRecentWordUnit.
            if (isRecentWordUnit(moduleItem)) continue else {
                when (moduleItem.unitType) {

                    KeyinUnitType.TITLE_UNIT_KEYIN.unitType -> {
                        (moduleItem as? TitleKeyInDiData)?.run {
                            addTitleKeyInItem(this, reactHolderArray)
                        }
                    }

                    KeyinUnitType.KEYIN_RECENT_WORD.unitType -> {
                    }

                    KeyinUnitType.KEYIN_RLTIME_WORD.unitType -> {
                        (moduleItem as? RealTimeWordDiData)?.run {
                            addRealTimeWordItems(this, reactHolderArray)
                        }
                    }

                    KeyinUnitType.KEYIN_RECOM_WORD.unitType -> {
                        (moduleItem as? RecomWordDiData)?.run {
                            addRecomWordItems(this, reactHolderArray)
                        }
                    }

                    KeyinUnitType.KEYIN_RECOM_ITEM.unitType -> {

                        (moduleItem as? RecomImageItemSwipeDiData)?.run {
                            addRecomImageSwipeItems(this, reactHolderArray)
                        }
                    }

                    KeyinUnitType.KEYIN_EVENT.unitType -> {
                        (moduleItem as? EventDiData)?.run {
                            addEventItems(this, reactHolderArray)
                        }
                    }

                    KeyinUnitType.SEPARATOR_UNIT.unitType -> {
                        (moduleItem as? SeparatorUnitDiData)?.run {
                            addSeparatorItem(this, reactHolderArray)
                        }
                    }

                    else -> Unit
                }
            }
        }


        return reactHolderArray
    }
}
