/*
 * Turns a server list of search module units into view holder entries for a result list, attaching
 * reacting log data and advertise info along the way. process walks the list once and sends
 * entries by their unitType to a private add method. That method maps the entry to UI data, builds
 * a log through logProvider, creates the holder with ItemFactory3 and appends it through
 * addHolder. Floating filter and popup units produce no holder; they are kept aside and posted to
 * workerAction after the walk. filterManager, searchInfo and bridgeCallback feed the mappers and
 * logs, and holderList is created fresh on each process call and passed to every add method.
 */
package unnamed

import unnamed.ReactingLogData.DtlInfo as AreaDetailInfo
import unnamed.UnitTextInfo as LogParam
import androidx.lifecycle.MutableLiveData

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.data.entity.module.unit.balloonnotice.BalloonNoticeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterboard.FilterBoardDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterdescription.FilterDescriptionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.floatingfilter.FloatingFilterDiData
import com.minolio.feature.abcmm.data.entity.module.unit.gmpopinfo.GmPopInfoDiData
import com.minolio.feature.abcmm.data.entity.module.unit.history.FilterHistoryDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe.ClientModuleImgItemSwipeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.itemunit.ClientModuleItemUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.lightprod.ClientModuleSingleLightProdDiData
import com.minolio.feature.abcmm.data.entity.module.unit.lightprod.ClientModuleTripleLightProdDiData
import com.minolio.feature.abcmm.data.entity.module.unit.morebutton.MoreButtonDiData
import com.minolio.feature.abcmm.data.entity.module.unit.optionlist.OptionListDiData
import com.minolio.feature.abcmm.data.entity.module.unit.pagefilterlist.PageFilterListDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.titleunit.TitleUnitDiData
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.module.abcmm.data.entity.unit.faqcollection.FaqCollectionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.flightquicksearch.FlightQuickSearchDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.giftbanr.GiftBanrDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.highlighttitleunit.HighlightTitleUnitDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.holidaycollection.HolidayCollectionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.itemrequest.ItemRequestDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.offlinestorecollection.OfflineStoreCollectionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.resultinfounit.ResultInfoUnitDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.searchkeyin.SearchKeyInDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchbanr.SrchBanrDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchdescription.SrchDescriptionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchranking.SrchRankingDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchwdrl.SrchwdrlDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.storeheader.StoreHeaderDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.triplebanr.TripleBanrDiData

/**
 * Has no mutable fields of its own. workerAction is the only constructor value written to, and
 * only from process; the others are read by the mappers and log builders.
 */
class SearchUnitMapper(
    val filterManager: FilterCacheController,
    val searchInfo: SearchInfo,
    val bridgeCallback: BridgeCallback,
    val workerAction: MutableLiveData<ModuleEvent>,
    val logProvider: ModuleReactTracker
) {

    /**
     * Holder order follows input order, because every add method appends to the end of holderList.
     * One input entry can yield zero, one or several holders; addSrchBanr adds one per banner. An
     * entry whose unitType matches a case but whose class does not is skipped, as is any unitType
     * not listed. A null dataList gives an empty list and posts no event.
     */
    fun process(dataList: ArrayList<out BaseClientModuleItemDiData>?, isRequestAll: Boolean): ArrayList<ScHolderInfo> {
        val holderList = arrayListOf<ScHolderInfo>()
        // Only the last floating filter and popup entries count, since each matching entry
        // overwrites these vars. For example, with two FLOATING_FILTER entries where the second
        // maps to null, ffuiData ends null and no DataEvent is posted.
        var ffuiData: FloatingFilterUiData? = null
        var gmPopAction: PopupAction2.GmPopAction? = null
        dataList?.forEach {
            when (it.unitType) {
                ModuleUnitType2.SRCHWDRL.unitType -> if (it is SrchwdrlDiData) addSrchwdrl(it, holderList)
                ModuleUnitType2.SRCH_BANR.unitType -> if (it is SrchBanrDiData) addSrchBanr(it, holderList)
                ModuleUnitType2.GIFT_BANR.unitType -> if (it is GiftBanrDiData) addGiftBanr(it, holderList)
                ModuleUnitType2.HOLIDAY_COLLECTION.unitType -> if (it is HolidayCollectionDiData) addHolidayCollection(it, holderList)
                ModuleUnitType2.SRCH_DESCRIPTION.unitType -> if (it is SrchDescriptionDiData) addSrchDescription(it, holderList)
                ModuleUnitType2.FLIGHT_QUICK_SEARCH.unitType -> if (it is FlightQuickSearchDiData) addFlightQuickSearch(it, holderList)
                ModuleUnitType2.STORE_HEADER.unitType -> if (it is StoreHeaderDiData) addStoreHeader(it, holderList)
                ModuleUnitType2.SEARCH_KEYIN.unitType -> if (it is SearchKeyInDiData) addSearchKeyIn(it, holderList)
                ModuleUnitType2.OPTION_LIST.unitType -> if (it is OptionListDiData) addOptionList(it, holderList)
                ModuleUnitType2.PAGE_FILTER_LIST.unitType -> if (it is PageFilterListDiData) addPageFilterList(it, holderList)
                ModuleUnitType2.HISTORY.unitType -> if (it is FilterHistoryDiData) addFilterHistory(it, holderList)
                ModuleUnitType2.FILTER_BOARD.unitType -> if (it is FilterBoardDiData) addFilterBoard(it, holderList)
                ModuleUnitType2.RESULT_INFO_UNIT.unitType -> if (it is ResultInfoUnitDiData) addResultInfoUnit(it, holderList)
                ModuleUnitType2.BALLOON_NOTICE.unitType -> if (it is BalloonNoticeDiData) addBalloonNotice(it, holderList)
                ModuleUnitType2.ITEM_UNIT.unitType -> if (it is ClientModuleItemUnitDiData) addItemUnit(it, holderList)
                ModuleUnitType2.IMAGE_COLLECTION.unitType -> if (it is ImageCollectionDiData) addImageCollection(it, holderList)
                ModuleUnitType2.IMG_ITEM_SWIPE.unitType -> if (it is ClientModuleImgItemSwipeDiData) addImgItemSwipe(it, holderList)
                ModuleUnitType2.SINGLE_LIGHT_PROD.unitType -> if (it is ClientModuleSingleLightProdDiData) addSingleLightProd(it, holderList)
                ModuleUnitType2.TRIPLE_LIGHT_PROD.unitType -> if (it is ClientModuleTripleLightProdDiData) addTripleLightProd(it, holderList)
                ModuleUnitType2.FAQ_COLLECTION.unitType -> if (it is FaqCollectionDiData) addFaqCollection(it, holderList)
                ModuleUnitType2.ITEM_REQUEST.unitType -> if (it is ItemRequestDiData) addItemRequest(it, holderList)
                ModuleUnitType2.MORE_BUTTON.unitType -> if (it is MoreButtonDiData) addMoreButton(it, holderList)
                ModuleUnitType2.TITLE_UNIT.unitType -> if (it is TitleUnitDiData) addTitleUnit(it, holderList)
                ModuleUnitType2.FILTER_DESCRIPTION.unitType -> if (it is FilterDescriptionDiData) addFilterDescription(it, holderList)
                ModuleUnitType2.SRCH_RANKING.unitType -> if (it is SrchRankingDiData) addSrchRanking(it, holderList)
                ModuleUnitType2.OFFLINESTORE_COLLECTION.unitType -> if (it is OfflineStoreCollectionDiData) addOfflineStoreCollection(it, holderList)
                ModuleUnitType2.SEPARATOR_UNIT.unitType -> if (it is SeparatorUnitDiData) addSeparatorUnit(it, holderList)
                ModuleUnitType2.TRIPLE_BANR.unitType -> if (it is TripleBanrDiData) addTripleBanr(it, holderList)
                ModuleUnitType2.HIGHLIGHT_TITLE_UNIT.unitType -> if (it is HighlightTitleUnitDiData) addHighlightTitleUnit(it, holderList)
                ModuleUnitType2.FLOATING_FILTER.unitType -> {
                    // A FLOATING_FILTER entry of another class still resets ffuiData to null
                    // rather than leaving an earlier result in place.
                    ffuiData = if (it is FloatingFilterDiData) mapFloatingFilter(it) else null
                }
                ModuleUnitType2.GM_POP_INFO.unitType -> {
                    // Same rule as for the floating filter: a GM_POP_INFO entry that is not
                    // GmPopInfoDiData clears any popup action found earlier.
                    gmPopAction = if (it is GmPopInfoDiData) mapGmPopInfo(it) else null
                }
            }
        }
        // Floating filter and popup info are not list items; they are delivered as events.
        ffuiData?.let {
            // The floating filter event is posted only when isRequestAll is true, whereas the
            // popup below is posted regardless. When both exist, the DataEvent is posted before
            // the ResultEvent.
            if (isRequestAll) {
                workerAction.setOrPostValue(ModuleEvent.DataEvent(it))
            }
        }
        gmPopAction?.let { workerAction.setOrPostValue(ModuleEvent.ResultEvent(it)) }

        return holderList
    }

    /**
     * Builds the title holder and one impression log that carries the unit's advertBidId and
     * advertise fields. advertiseItem is set in apply before addHolder runs, so addHolder can
     * stamp its areaid.
     */
    private fun addTitleUnit(data: TitleUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        val holder = ItemFactory3.create(TitleUnitViewHolder::class.java, getTitleUnitUiData(data))
        val gt = logProvider.getReactBuilder(
            data = data,
            dtlInfo = AreaDetailInfo("text", data.advertBidId).setAdvertise(data)
        )?.setImpression(isAlwaysSend = false)?.get()

        holder.setReacting(gt).apply { advertiseItem = data.getAdvertiseItem() }
            .also { addHolder(holderList, data, it) }
    }

    /**
     * Every add method ends here, so each appended holder carries its source entry in extraData.
     * The areaid stamp only reaches an advertiseItem already set on the holder itself, which is
     * why callers assign advertiseItem before calling this. Advertise items set on entries inside
     * a holder's UI data are not touched here.
     */
    private fun addHolder(holderList: ArrayList<ScHolderInfo>, origin: BaseClientModuleItemDiData, holderInfo: ScHolderInfo) {
        holderInfo.extraData = ClientModuleUnitInfo(origin)
        holderInfo.advertiseItem?.areaid = origin.tareaCd
        holderList.add(holderInfo)
    }

    /**
     * Null UI data means no holder. Each banner gets its own impression log keyed by its dispNm
     * and its 0-based position in giftBanrList, so the third banner is logged with unit index 2.
     * The logs are written onto the entries before the holder is created.
     */
    private fun addGiftBanr(origin: GiftBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        getGiftBanrUiData(origin)?.let {
            it.giftBanrList.forEachIndexed { index, uiData ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("banr", uiData.origin.dispNm).setUnitIndex(index))?.setImpression(isAlwaysSend = false)
                    ?.get()
                uiData.logData = gt
            }

            ItemFactory3.create(GiftBanrViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * Unlike gift banners, the unit index comes from each entry's own unitInx, not its list
     * position; a missing unitInx is logged as -1.
     */
    private fun addHolidayCollection(origin: HolidayCollectionDiData, holderList: ArrayList<ScHolderInfo>) {
        HolidayCollectionMapper.getHolidayCollectionUiData(origin)?.let {
            it.collectionList.forEach { c ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text").setUnitIndex(c.origin.unitInx ?: -1))
                    ?.setImpression(isAlwaysSend = false)?.get()
                c.logData = gt
            }

            ItemFactory3.create(HolidayViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * Builds one AdProductViewHolder for the whole product list and gives each product entry its
     * own log. The log is made from the unit's detail info at its unitInx plus the filter info
     * from filterManager, then passed through the item-unit builder before the impression flag is
     * set.
     */
    private fun addSingleLightProd(origin: ClientModuleSingleLightProdDiData, holderList: ArrayList<ScHolderInfo>) {
        // getAdSingleUnitData returns null when there is nothing to show, and then no holder is
        // added. Only ProductItemUiData entries get log data and advertise items. Any other entry
        // type is passed on untouched.
        getAdSingleUnitData(origin.dataList, bridgeCallback, isAdvertisePv = true)?.let {
            it.dataList.forEach {
                when (val data = it.data) {
                    is ProductItemUiData -> {
                        // The hard casts assume every ProductItemUiData here wraps a
                        // ClientModuleItemUnit and implements AdvertiseSource. Anything else
                        // throws ClassCastException and aborts the whole process() call.
                        val unit = data.itemUnit as ClientModuleItemUnit
                        val gt = logProvider.getReactBuilder(origin, unit.getDtlInfo(unit.unitInx).addSrFills(filterManager.makeReactingFilInfo()))
                            ?.apply {
                                // setReactBuilder runs before setImpression inside apply. get() is
                                // only reached when getReactBuilder returned a builder, so a null
                                // builder leaves logData null.
                                LogBuilders.ItemUnitBuilders.setReactBuilder(this, unit)
                                setImpression(isAlwaysSend = false)
                            }
                            ?.get()
                        it.logData = gt
                        // Set on the entry, not on the holder, so addHolder does not stamp an
                        // areaid on it.
                        it.advertiseItem = data.getAdvertiseItem()
                    }
                    else -> {
                    }
                }
            }

            ItemFactory3.create(AdProductViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * Maps exactly like addSingleLightProd, including the cast, the null skip and the untouched
     * non-product entries; only the source type differs. Both produce an AdProductViewHolder, so
     * keep the two in step when changing the log setup.
     */
    private fun addTripleLightProd(origin: ClientModuleTripleLightProdDiData, holderList: ArrayList<ScHolderInfo>) {
        getAdSingleUnitData(origin.dataList, bridgeCallback, isAdvertisePv = true)?.let {
            it.dataList.forEach {
                when (val data = it.data) {
                    is ProductItemUiData -> {
                        val unit = data.itemUnit as ClientModuleItemUnit
                        val gt = logProvider.getReactBuilder(origin, unit.getDtlInfo(unit.unitInx).addSrFills(filterManager.makeReactingFilInfo()))
                            ?.apply {
                                LogBuilders.ItemUnitBuilders.setReactBuilder(this, unit)
                                setImpression(isAlwaysSend = false)
                            }
                            ?.get()
                        it.logData = gt
                        it.advertiseItem = data.getAdvertiseItem()
                    }
                    else -> {
                    }
                }
            }
            ItemFactory3.create(AdProductViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * The second argument is true only when searchInfo.mode is SPCSHOP. No log is attached to this
     * holder.
     */
    private fun addStoreHeader(origin: StoreHeaderDiData, holderList: ArrayList<ScHolderInfo>) {
        getStoreHeaderUiData(origin, searchInfo.mode == SearchMode.SPCSHOP)?.let {
            ItemFactory3.create(TitleBarViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * getOptionListUiData also reads filterManager. A null isSticky from the server counts as not
     * sticky.
     */
    private fun addOptionList(origin: OptionListDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(FilterOptionViewHolder::class.java, getOptionListUiData(origin, filterManager)).let {
            // isAlwaysSend = true: this impression may be logged more than once, unlike most units
            // here.
            val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.setImpression(isAlwaysSend = true)?.get()
            // The let block returns what setReacting returns, and that value is the holder that
            // gets isSticky and is passed to addHolder.
            it.setReacting(gt)
        }.apply { isSticky = origin.isSticky ?: false }
            .also { addHolder(holderList, origin, it) }
    }

    /**
     * The holder shows the current query from searchInfo, with a null query replaced by an empty
     * string. The entry's own fields are used only by addHolder.
     */
    private fun addSearchKeyIn(origin: SearchKeyInDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(SearchKeyInViewHolder::class.java, getSearchKeyInUiData(searchInfo.query ?: ""))
            .also { addHolder(holderList, origin, it) }
    }

    /**
     * Each filter entry is logged with its own unit texts and its 0-based index in filterList.
     * These logs are written after the holder has been created from uiData, inside the first also.
     */
    private fun addPageFilterList(origin: PageFilterListDiData, holderList: ArrayList<ScHolderInfo>) {
        getPageFilterListUiData(origin)?.let { uiData ->
            ItemFactory3.create(UnitPageFilterListViewHolder::class.java, uiData)
                .also {
                    uiData.filterList.forEachIndexed { index, fx ->
                        val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text").setUnitTexts(fx.getUnitTexts()).setUnitIndex(index))
                            ?.setImpression(isAlwaysSend = false)?.get()
                        fx.logData = gt
                    }
                }.also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * This method and the other single-log holders for highlight title, filter history, filter
     * board, filter description, item request, triple banner and more button never call
     * setImpression. addFaqCollection, addSrchDescription and addImageCollection do call it, with
     * isAlwaysSend false.
     */
    private fun addFlightQuickSearch(origin: FlightQuickSearchDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(TopInfoViewHolder::class.java, getFlightQuickSearchUiData(origin))
            .let { holder ->
                holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
            }.also { addHolder(holderList, origin, it) }
    }

    private fun addHighlightTitleUnit(origin: HighlightTitleUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(MoreTextHolder::class.java, HighlightTitleUnitMapper.getHighlightTitleUnitUiData(origin))
            .let { holder ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
                holder.setReacting(gt)
            }.also { addHolder(holderList, origin, it) }
    }

    /**
     * getFilterHistoryUiData takes no input, so the entry only supplies the log source and
     * addHolder's extraData.
     */
    private fun addFilterHistory(origin: FilterHistoryDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(HistoryFilterViewHolder2::class.java, getFilterHistoryUiData())
            .let { holder ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
                holder.setReacting(gt)
            }.also { addHolder(holderList, origin, it) }
    }

    /**
     * Same shape as addFilterHistory, but with HistoryFilterViewHolder and getFilterBoardUiData;
     * that UI data call also takes no argument from the entry.
     */
    private fun addFilterBoard(origin: FilterBoardDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(HistoryFilterViewHolder::class.java, getFilterBoardUiData())
            .let { holder ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
                holder.setReacting(gt)
            }.also { addHolder(holderList, origin, it) }
    }

    /**
     * Null UI data drops the entry, and no log is attached to the holder.
     */
    private fun addResultInfoUnit(origin: ResultInfoUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        getResultInfoUnitUiData(origin)?.let {
            ItemFactory3.create(ResultInfoViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * Like addResultInfoUnit: null UI data adds nothing, and the holder carries no log.
     */
    private fun addBalloonNotice(origin: BalloonNoticeDiData, holderList: ArrayList<ScHolderInfo>) {
        getBalloonNoticeUiData(origin)?.let {
            ItemFactory3.create(BalloonViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addFilterDescription(origin: FilterDescriptionDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(ResetButtonHolder::class.java, getFilterDescriptionUiData(origin))
            .let { holder ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
                holder.setReacting(gt)
            }.also { addHolder(holderList, origin, it) }
    }

    /**
     * Each ranking entry is logged under srchwd with its title and its unitInx, or -1 when that is
     * missing, before the holder is created.
     */
    private fun addSrchRanking(origin: SrchRankingDiData, holderList: ArrayList<ScHolderInfo>) {
        SrchRankingMapper.getSrchRankingUiData(origin)?.let {
            it.dataList.forEach {
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("srchwd", it.title).setUnitIndex((it.unitInx ?: -1)))
                    ?.setImpression(isAlwaysSend = false)?.get()
                it.logData = gt
            }
            ItemFactory3.create(RankingListViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addItemRequest(origin: ItemRequestDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(SearchProductViewHolder::class.java, ItemRequestUiMapper.getItemRequestUiData(origin))
            .let { holder ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
                holder.setReacting(gt)
            }.also { addHolder(holderList, origin, it) }
    }

    /**
     * One log for the whole banner group, not one per banner as in addGiftBanr. Null UI data adds
     * nothing.
     */
    private fun addTripleBanr(origin: TripleBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        getTripleBanrUiData(origin)?.let {
            ItemFactory3.create(TripleBannerViewHolder::class.java, it)
                .let { holder ->
                    holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("banr"))?.get())
                }.also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * No log is built for separators; the holder only gets extraData from addHolder.
     */
    private fun addSeparatorUnit(origin: SeparatorUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(VideoBackgroundViewHolder::class.java, SeparatorUiDataFactory.getSeparatorUnitUiData(origin))
            .also { addHolder(holderList, origin, it) }
    }

    private fun addFaqCollection(origin: FaqCollectionDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(FaqUnitHolder::class.java, getFaqCollectionUiData(origin))
            .let { holder ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.setImpression(isAlwaysSend = false)?.get()
                holder.setReacting(gt)
            }.also { addHolder(holderList, origin, it) }
    }

    private fun addMoreButton(origin: MoreButtonDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(MoreButtonViewHolder3::class.java, getMoreButtonUiData(origin))
            .let { holder ->
                holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
            }.also { addHolder(holderList, origin, it) }
    }

    /**
     * Passes a HalfWidthItem span config, the only add method here that gives ItemFactory3 a span
     * config object; addItemUnit passes a span count instead. The single log carries
     * origin.typeInfoText as a unit text.
     */
    private fun addImageCollection(origin: ImageCollectionDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(
            CollectionItemViewHolder::class.java, getImageCollectionUiData(origin),
            SpanItemConfig.HalfWidthItem()
        ).let { holder ->
            val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text").setUnitText(LogParam("text", origin.typeInfoText)))
                ?.setImpression(isAlwaysSend = false)?.get()
            holder.setReacting(gt)
        }.also { addHolder(holderList, origin, it) }
    }

    /**
     * Uses an explicit null check but behaves like the ?.let form used elsewhere: null UI data
     * adds nothing.
     */
    private fun addOfflineStoreCollection(origin: OfflineStoreCollectionDiData, holderList: ArrayList<ScHolderInfo>) {
        val uiData = getOfflineStoreCollectionUiData(origin)
        if (uiData != null) {
            ItemFactory3.create(OfflineShopViewHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * A null result from getProductUnitData drops the entry. advertiseItem is set on the holder in
     * apply, before the log is built and before addHolder stamps its areaid. The log uses
     * origin.unitInx, or -1 when that is missing, together with the filter info from
     * filterManager.
     */
    private fun addItemUnit(origin: ClientModuleItemUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        getProductUnitData(origin.item, bridgeCallback)?.let {
            ItemFactory3.create(TwinProductViewHolder::class.java, it, getSpanCountFromViewType(1))
                .apply {
                    advertiseItem = it.getAdvertiseItem(origin.item?.getAdIdx())
                }.let { holder ->
                    val gt = logProvider.getReactBuilder(origin, origin.item.getDtlInfo(origin.unitInx ?: -1).addSrFills(filterManager.makeReactingFilInfo()))
                        ?.apply {
                            LogBuilders.ItemUnitBuilders.setReactBuilder(this, origin.item)
                            setImpression(isAlwaysSend = false)
                        }?.get()
                    holder.setReacting(gt)
                }.also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * Adds one SearchVideoBannerViewHolder per banner, each with the same origin, so an entry with
     * three mappable banners adds three holders. Banners whose UI data is null are skipped, and a
     * null banrList adds nothing.
     */
    private fun addSrchBanr(origin: SrchBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        origin.banrList?.forEach { banr ->
            val uiData = getSrchBanrUiData(banr)
            uiData?.let {
                ItemFactory3.create(SearchVideoBannerViewHolder::class.java, it).apply { advertiseItem = banr.getAdvertiseItem() }
                    .let { holder ->
                        val bidId = uiData.origin.advertBidId?.takeIf { it.isNotEmpty() } ?: banr.srchCritnId
                        val gt = logProvider.getReactBuilder(
                            origin,
                            AreaDetailInfo("banr", bidId, uiData.origin.mdlInfo).setUnitIndex(uiData.origin.unitInx
                                ?: -1).setAdvertise(uiData.origin)
                        )?.setImpression(isAlwaysSend = false)?.get()
                        holder.setReacting(gt)
                    }.also { addHolder(holderList, origin, it) }
            }
        }
    }

    private fun addSrchDescription(origin: SrchDescriptionDiData, holderList: ArrayList<ScHolderInfo>) {
        ItemFactory3.create(SrchDescriptionViewHolder::class.java, SrchDescriptionMapper.getSrchDescriptionUiData(origin))
            .let { holder ->
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("srchwd"))?.setImpression(isAlwaysSend = false)?.get()
                holder.setReacting(gt)
            }.also { addHolder(holderList, origin, it) }
    }

    /**
     * Each keyword entry is logged with its originKeyword and its unitInx, or -1 when missing,
     * before the holder is created.
     */
    private fun addSrchwdrl(origin: SrchwdrlDiData, holderList: ArrayList<ScHolderInfo>) {
        getSrchwdrlUiData(origin)?.let { uiData ->
            uiData.srchwdrlList.forEach {
                val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("srchwd", it.originKeyword).setUnitIndex(it.unitInx ?: -1))
                    ?.setImpression(isAlwaysSend = false)?.get()
                it.logData = gt
            }
            ItemFactory3.create(SearchKeywordViewHolder::class.java, uiData).also { addHolder(holderList, origin, it) }
        }
    }

    private fun addImgItemSwipe(origin: ClientModuleImgItemSwipeDiData, holderList: ArrayList<ScHolderInfo>) {
        // onClickMore builds its log only when the more action is invoked, not during process. It
        // hands that log, with origin.moreData, to CollectionLayerLauncher. Null UI data means no
        // holder.
        getClientModuleImgItemSwipeUiData(bridgeCallback, origin, true, onClickMore = {
            val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
            CollectionLayerLauncher.addCollectionLayer(origin.moreData, gt, bridgeCallback)
        })?.let { uiData ->
            uiData.dataList.forEach {
                when (val data = it.data) {
                    is ProductItemUiData -> {
                        // This is a hard cast, as in addSingleLightProd. A ProductItemUiData that
                        // does not wrap a ClientModuleItemUnit throws ClassCastException.
                        val u = data.itemUnit as ClientModuleItemUnit
                        val gt = logProvider.getReactBuilder(origin, u.getDtlInfo(u.unitInx).addSrFills(filterManager.makeReactingFilInfo()))
                            ?.apply {
                                LogBuilders.ItemUnitBuilders.setReactBuilder(this, u)
                                setImpression(isAlwaysSend = false)
                            }?.get()
                        it.logData = gt
                        // adidx is overwritten only after setReactBuilder has used the unit for
                        // the log, and before getAdvertiseItem is called on data.
                        u.adidx = ""

                        it.advertiseItem = data.getAdvertiseItem()
                    }
                    else -> {
                        // Every entry that is not a product gets a log with a fixed label text
                        // under tarea_addt_val and no impression flag. This is the only add method
                        // that logs non-product entries.
                        val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text").setUnitText(LogParam("tarea_addt_val", "\ub354\ubcf4\uae30")))
                            ?.get()
                        it.logData = gt
                    }
                }
            }
            ItemFactory3.create(ScImageSwipeViewHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * Returns the mapped value to process, which stores it instead of adding a holder. It builds
     * no log.
     */
    private fun mapFloatingFilter(origin: FloatingFilterDiData): FloatingFilterUiData? {
        return getFloatingFilterUiData(origin)
    }

    /**
     * The popup's log is built here and stored on the UI data before wrapping. Null UI data yields
     * null, which in process clears any popup action found earlier.
     */
    private fun mapGmPopInfo(origin: GmPopInfoDiData): PopupAction2.GmPopAction? {
        return getGmPopInfoUiData(origin)?.let {
            val logData = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
            it.logData = logData
            PopupAction2.GmPopAction(it)
        }
    }
}
