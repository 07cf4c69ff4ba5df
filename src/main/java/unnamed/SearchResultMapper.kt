/*
 * Turns a list of search-result module units into list holder entries and, as a side effect, posts
 * floating-filter and popup actions. process walks the units in order, matches each unitType to an
 * add method and casts the unit to its data class. The add method maps the unit to UI data, wraps
 * it in a holder through ItemFactory3, attaches a reacting log from logProvider where one is
 * wanted, and hands the holder to addHolder. addHolder calls attachExtraData, which tags the
 * holder with its origin unit and ad area code and gives filter-aware data the shared
 * filterManager, and only then appends the holder. Floating-filter and popup units produce no
 * holder; process keeps them aside and posts them to workerAction after the loop.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import androidx.lifecycle.MutableLiveData

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.data.entity.module.unit.balloonnotice.BalloonNoticeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterdescription.FilterDescriptionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.floatingfilter.FloatingFilterDiData
import com.minolio.feature.abcmm.data.entity.module.unit.gmpopinfo.GmPopInfoDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe.ClientModuleImgItemSwipeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.itemunit.ClientModuleItemUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.lightprod.ClientModuleSingleLightProdDiData
import com.minolio.feature.abcmm.data.entity.module.unit.morebutton.MoreButtonDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.sortviewfilter.SortViewFilterDiData
import com.minolio.feature.abcmm.data.entity.module.unit.swipefilter.SwipeFilterDiData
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
import unnamed.ReactingLogData as LogData

/**
 * Holds the collaborators that the add methods share. filterManager feeds filter info into product
 * logs and filter listeners, searchInfo supplies the search mode and query, bridgeCallback goes to
 * the product mappers, workerAction receives the posted actions, and logProvider builds every
 * reacting log. No per-call state is kept in fields; each process call builds a fresh holder list.
 */
class SearchResultMapper(
    val filterManager: FilterManager2,
    val searchInfo: SearchInfo,
    val bridgeCallback: BridgeCallback,
    val workerAction: MutableLiveData<ModuleAction>,
    val logProvider: ModuleReactTracker
) {

    /**
     * Adds a result-info holder only when getResultInfoUnitUiData returns data. A null result adds
     * nothing, and the holder never gets a reacting log.
     */
    fun addResultInfoUnit(diData: ResultInfoUnitDiData, holderList: ArrayList<ScHolderInfo>) {

        (getResultInfoUnitUiData(diData)?.let { uiData ->
            ItemFactory3.create(ResultInfoViewHolder::class.java, uiData)
        }
            ?.let { holderInfo ->

                //no log
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * The store header is mapped in its special-shop form only when the search mode is
     * SearchMode.SPCSHOP. A null UI data result skips the unit.
     */
    fun addStoreHeader(
        diData: StoreHeaderDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (getStoreHeaderUiData(diData, searchInfo.mode == SearchMode.SPCSHOP)?.let { uiData ->
            ItemFactory3.create(TitleBarViewHolder::class.java, uiData)
        }
            ?.let { holderInfo ->

                //no log
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * The description mapper's result is used without a null check, so this unit always yields one
     * holder. Its log uses "srchwd" detail info and is marked for impression. If logProvider
     * returns no builder, the holder is still added, with a null log.
     */
    fun addSrchDescription(
        diData: SrchDescriptionDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (SrchDescriptionMapper.getSrchDescriptionUiData(diData).let { uiData ->
            ItemFactory3.create(SrchDescriptionViewHolder::class.java, uiData)
        }
            .setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("srchwd"))?.setImpression(false, true)?.get())
            .let { holderInfo ->

                //Impression o
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * A triple banner gets a "banr" log with no impression flag. setReacting and addHolder run
     * only when UI data exists.
     */
    fun addTripleBanr(diData: TripleBanrDiData, holderList: ArrayList<ScHolderInfo>) {

        (getTripleBanrUiData(diData)?.let { uiData ->
            ItemFactory3.create(TripleBannerViewHolder::class.java, uiData)
        }
            ?.setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("banr"))?.get())
            ?.let { holderInfo ->

                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Each ranking row carries its own log, keyed by "srchwd" and the row title. A row without
     * unitInx is logged with index -1. The whole list then goes into one ranking holder, so N rows
     * give one holder and N row logs.
     */
    fun addSrchRanking(diData: SrchRankingDiData, holderList: ArrayList<ScHolderInfo>) {

        (SrchRankingMapper.getSrchRankingUiData(diData)?.let { uiData ->

            uiData.dataList.forEach { ranking ->
                ranking.logData = logProvider.getReactBuilder(
                    diData,
                    LogData.DtlInfo("srchwd", ranking.title).setUnitIndex(ranking.unitInx ?: -1)
                )?.setImpression(false, true)?.get()
            }

            // The holder is created only after the loop has set every row's logData.
            ItemFactory3.create(RankingListViewHolder::class.java, uiData)
        }?.let { holderInfo ->

            addHolder(holderList, diData, holderInfo)
        }
        )
    }

    /**
     * Works like addSrchRanking but per keyword, with originKeyword as the log text. Keywords
     * lacking unitInx get index -1, and a null mapper result adds nothing.
     */
    fun addSrchwdrl(diData: SrchwdrlDiData, holderList: ArrayList<ScHolderInfo>) {

        (getSrchwdrlUiData(diData)?.let { uiData ->

            uiData.srchwdrlList.forEach { keyword ->
                keyword.logData = logProvider.getReactBuilder(
                    diData,
                    LogData.DtlInfo("srchwd", keyword.originKeyword).setUnitIndex(keyword.unitInx ?: -1)
                )?.setImpression(false, true)?.get()
            }

            ItemFactory3.create(SearchKeywordViewHolder::class.java, uiData)
        }?.let { holderInfo ->

            addHolder(holderList, diData, holderInfo)
        }
        )
    }

    /**
     * Unlike the other add methods, one banner unit can add several holders: each entry of
     * banrList is mapped on its own, and entries whose UI data is null are skipped. A null
     * banrList adds nothing.
     */
    fun addSrchBanr(diData: SrchBanrDiData, holderList: ArrayList<ScHolderInfo>) {

        diData.banrList?.forEach { banr ->

            getSrchBanrUiData(banr)?.let { uiData ->
                ItemFactory3.create(SearchVideoBannerViewHolder::class.java, uiData)
                    .apply {
                        // The ad item is set before setReacting and addHolder, so attachExtraData
                        // can later write tareaCd into it as areaid. The log text is the ad bid id
                        // when present, and the banner's srchCritnId otherwise. For example, a bid
                        // id of null falls back to srchCritnId, while a non-empty bid id is used
                        // as is.
                        this.advertiseItem = banr.getAdvertiseItem()
                    }.setReacting(
                        logProvider.getReactBuilder(
                            diData,
                            LogData.DtlInfo(
                                "banr",
                                if (uiData.origin.advertBidId.isNullOrEmpty()) banr.srchCritnId else uiData.origin.advertBidId,
                                uiData.origin.mdlInfo
                            ).setUnitIndex(uiData.origin.unitInx ?: -1)
                                .setAdvertise(uiData.origin)
                        )?.setImpression(false, true)?.get()
                    )
            }?.let { holderInfo ->

                //impression O
                addHolder(holderList, diData, holderInfo)
            }
        }
    }

    /**
     * Each gift banner entry gets a "banr" log named by its dispNm and indexed by unitInx, or by
     * -1 when unitInx is missing. All entries share one holder, and a null mapper result adds
     * nothing.
     */
    fun addGiftBanner(
        diData: GiftBanrDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (getGiftBanrUiData(diData)?.let { uiData ->

            uiData.giftBanrList.forEach { banner ->
                banner.logData = logProvider.getReactBuilder(
                    diData,
                    LogData.DtlInfo("banr", banner.origin.dispNm).setUnitIndex(banner.origin.unitInx ?: -1)
                )?.setImpression(false, true)?.get()
            }

            ItemFactory3.create(GiftBanrViewHolder::class.java, uiData)
        }?.let { holderInfo ->

            addHolder(holderList, diData, holderInfo)
        }
        )
    }

    /**
     * Each holiday collection entry gets a "text" log that carries only its unit index, with -1
     * when unitInx is null. The whole list then becomes one holiday holder.
     */
    fun addHolidayCollection(
        diData: HolidayCollectionDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (HolidayCollectionMapper.getHolidayCollectionUiData(diData)?.let { uiData ->

            uiData.collectionList.forEach { collection ->
                collection.logData = logProvider.getReactBuilder(
                    diData,
                    LogData.DtlInfo("text").setUnitIndex(collection.origin.unitInx ?: -1)
                )?.setImpression(false, true)?.get()
            }

            ItemFactory3.create(HolidayViewHolder::class.java, uiData)
        }?.let { holderInfo ->

            addHolder(holderList, diData, holderInfo)
        }
        )
    }

    /**
     * The key-in box is built from the current search query, with a null query passed as an empty
     * string. This unit therefore always adds one holder, and diData serves only as the origin for
     * addHolder.
     */
    fun addSearchKeyIn(
        diData: SearchKeyInDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (ItemFactory3.create(SearchKeyInViewHolder::class.java, getSearchKeyInUiData(searchInfo.query ?: ""))
            .let { holderInfo ->

                //no log
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * An offline store collection yields a holder only when its UI data is non-null.
     */
    fun addOfflineStoreCollection(
        diData: OfflineStoreCollectionDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (getOfflineStoreCollectionUiData(diData)?.let { uiData ->

            ItemFactory3.create(OfflineShopViewHolder::class.java, uiData)
        }?.let { holderInfo ->

            //no log
            addHolder(holderList, diData, holderInfo)
        }
        )
    }

    /**
     * The image collection always yields one holder, laid out with SpanItemConfig.HalfWidthItem.
     * Its impression log adds a "text" unit text that holds the unit's typeInfoText.
     */
    fun addImageCollection(diData: ImageCollectionDiData, holderList: ArrayList<ScHolderInfo>) {

        (getImageCollectionUiData(diData)
            .let { data ->
                ItemFactory3.create(CollectionItemViewHolder::class.java, data, SpanItemConfig.HalfWidthItem())
            }.setReacting(
                logProvider.getReactBuilder(
                    diData,
                    LogData.DtlInfo("text").setUnitText(LogParam("text", diData.typeInfoText))
                )
                    ?.setImpression(false, true)?.get()
            )
            .let { holderInfo ->

                //Impression o
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Highlight titles always yield one holder. Their log is built without setImpression, unlike
     * the title unit below.
     */
    fun addHighlightTitle(
        diData: HighlightTitleUnitDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (HighlightTitleUnitMapper.getHighlightTitleUnitUiData(diData)
            .let { data ->
                ItemFactory3.create(MoreTextHolder::class.java, data)
            }.setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.get())
            .let { holderInfo ->

                //log ;; no setImpression
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * The title unit log names the unit's ad bid id and copies ad fields through setAdvertise. The
     * holder's advertiseItem is set after setReacting but before addHolder, so attachExtraData can
     * stamp areaid on it.
     */
    fun addTitleUnit(diData: TitleUnitDiData, holderList: ArrayList<ScHolderInfo>) {

        (getTitleUnitUiData(diData)
            .let { data ->
                ItemFactory3.create(TitleUnitViewHolder::class.java, data)
            }
            .setReacting(
                logProvider.getReactBuilder(
                    diData, LogData.DtlInfo(
                        "text", diData.advertBidId
                    ).setAdvertise(diData)
                )?.setImpression(false, true)?.get()
            )
            .apply {
                this.advertiseItem = diData.getAdvertiseItem()
            }.let { holderInfo ->

                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Builds logs for every chip in both filter rows before the single sticky holder is created.
     * Upper chips use their list position as the unit index, not unitInx, so the third upper chip
     * is logged with index 2.
     */
    fun addSwipeFilter(diData: SwipeFilterDiData, holderList: ArrayList<ScHolderInfo>) {

        // The swipe filter mapper's result is used directly, so this method always adds exactly
        // one holder, even when both filter lists are empty.
        val uiData = getSwipeFilterUiData(diData)

        //upper filter log
        uiData.upperFilterList.forEachIndexed { index, filter ->
            filter.logData = logProvider.getReactBuilder(
                diData,
                LogData.DtlInfo("text").setUnitTexts(filter.origin.getUnitTexts()).setUnitIndex(index)
            )?.setImpression(false, true)?.get()
        }

        //lower filter log
        uiData.lowerFilterList.forEachIndexed { index, filter ->
            val unitTexts = when (filter) {
                is FilterItemType2.FilterUnitItemType -> filter.origin.getUnitTexts()
                is FilterItemType2.FilterTypeItem -> arrayListOf(LogParam("text", filter.origin.title))
            }
            // Lower chips are indexed by list position as well, so both rows start at 0. A
            // FilterUnitItemType logs its origin's unit texts, while a FilterTypeItem logs a
            // single "text" entry holding its title.
            filter.logData = logProvider.getReactBuilder(
                diData,
                LogData.DtlInfo("text").setUnitTexts(unitTexts).setUnitIndex(index)
            )?.setImpression(false, true)?.get()
        }

        (ItemFactory3.create(StickyFilterViewHolder::class.java, uiData)
            .apply {
                // isSticky is nullable on the unit, so a null value counts as not sticky.
                isSticky = diData.isSticky == true
                // The holder gets its own plain "text" impression log, separate from the chip
                // logs.
                setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.setImpression(false, true)?.get())
            }
            .let { holderInfo ->

                //impression
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Sort filters get logs without the impression flag; only the holder-level log is marked for
     * impression.
     */
    fun addSortViewFilter(
        diData: SortViewFilterDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        // Each sort filter uses its origin unitInx, or -1 when it is missing, as its index.
        // addSwipeFilter uses list position instead.
        val uiData = getSortViewFilterUiData(diData)

        //Filter
        uiData.sortViewFilterList.forEach {

            //log
            it.logData = logProvider.getReactBuilder(
                diData,
                LogData.DtlInfo("text")
                    .setUnitTexts(it.origin.getUnitTexts()).setUnitIndex(it.origin.unitInx ?: -1)
            )?.get()

            // A child filter, when present, gets its own log with unit texts only and no unit
            // index.
            it.child?.let { child ->

                //log
                child.logData = logProvider.getReactBuilder(
                    diData,
                    LogData.DtlInfo("text").setUnitTexts(child.origin.getUnitTexts())
                )?.get()
            }
        }


        (ItemFactory3.create(SortFilterViewHolder::class.java, uiData)
            .apply {
                // Inside apply, setReacting is called for its effect on the holder; apply passes
                // the holder itself, not setReacting's result, on to addHolder.
                setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.setImpression(false, true)?.get())
            }
            .let { holderInfo ->

                //impression
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Balloon notices add a holder only when UI data exists, and they never get a reacting log.
     */
    fun addBalloonNotice(
        diData: BalloonNoticeDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (getBalloonNoticeUiData(diData)?.let { data ->
            ItemFactory3.create(BalloonViewHolder::class.java, data)
        }
            ?.let { holderInfo ->

                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * The product card is mapped with bridgeCallback and placed with the span count for view type
     * 1; a null mapping skips the unit. The detail info also carries
     * filterManager.makeReactingFilInfo, so the log includes filter info taken when the unit is
     * mapped.
     */
    fun addItemUnit(diData: ClientModuleItemUnitDiData, holderList: ArrayList<ScHolderInfo>) {

        (getProductUnitData(diData.item, bridgeCallback)?.let { uiData ->

            ItemFactory3.create(TwinProductViewHolder::class.java, uiData, getSpanCountFromViewType(1))
                .apply {
                    // The ad item is chosen using the ad index of diData.item, which may itself be
                    // null.
                    this.advertiseItem = uiData.getAdvertiseItem(diData.item?.getAdIdx())
                }.setReacting(
                    logProvider.getReactBuilder(
                        diData,
                        diData.item.getDtlInfo(diData.unitInx ?: -1).apply {
                            // A "metaYn" = "Y" unit text is added only when logProvider.metaYn is
                            // true-Y; a null value adds nothing.
                            if (logProvider.metaYn?.isTrueY() == true) {
                                addUnitText(LogParam("metaYn", "Y"))
                            }
                        }.addSrFills(filterManager.makeReactingFilInfo())

                    )?.let { reactBuilder ->
                        LogBuilders.ItemUnitBuilders.setReactBuilder(reactBuilder, diData.item)
                        // Order matters here: ItemUnitBuilders first fills the item's fields into
                        // the builder, then the impression flag is set, then get produces the log.
                        // setReacting receives null when no builder was returned.
                        reactBuilder.setImpression(false, true)
                        reactBuilder.get()
                    }
                )
        }?.let { holderInfo ->

            addHolder(holderList, diData, holderInfo)
        }
        )
    }

    /**
     * Ad single-product units become one AdProductViewHolder that holds every card; a null result
     * from getAdSingleUnitData skips the unit.
     */
    fun addSingleLightProd(
        diData: ClientModuleSingleLightProdDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        // The ad-single unit data is mutated in place before it becomes a holder. Cards that are
        // not ProductItemUiData keep no log and no ad item.
        getAdSingleUnitData(diData.dataList, bridgeCallback, true)?.apply {

            dataList.forEach {

                it.data.let { card ->

                    if (card is ProductItemUiData) {

                        // Product cards are logged with their own unitInx, with no -1 fallback,
                        // and with the current filter info from filterManager.
                        val itemUnit = card.itemUnit as ClientModuleItemUnit

                        //log
                        it.logData = logProvider.getReactBuilder(
                            diData, itemUnit.getDtlInfo(
                                itemUnit.unitInx
                            ).addSrFills(filterManager.makeReactingFilInfo())

                        )?.let { reactBuilder ->
                            LogBuilders.ItemUnitBuilders.setReactBuilder(reactBuilder, itemUnit)
                            // The builder is filled and flagged in the same order as in
                            // addItemUnit before get produces the card log.
                            reactBuilder.setImpression(false, true)
                            reactBuilder.get()
                        }

                        //ad-data
                        it.advertiseItem = card.getAdvertiseItem()
                    }
                }
            }
        }?.let { uiData ->
            ItemFactory3.create(AdProductViewHolder::class.java, uiData)
        }?.let { holderInfo ->

            //impression
            addHolder(holderList, diData, holderInfo)
        }
    }

    /**
     * The lambda passed to the mapper is not run here; it builds its "text" log only when invoked
     * and then opens the collection layer for diData.moreData. Product cards and the more card are
     * logged in place before one swipe holder is created, and a null mapper result adds nothing.
     */
    fun addImgItemSwipe(
        diData: ClientModuleImgItemSwipeDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (getClientModuleImgItemSwipeUiData(
            bridgeCallback,
            diData,
            true,
            {

                //more 누를때 실행

                CollectionLayerLauncher.addCollectionLayer(
                    diData.moreData,
                    logProvider.getReactBuilder(
                        diData,
                        LogData.DtlInfo("text")
                    )?.get(),
                    bridgeCallback
                )
            })?.let { uiData ->

            uiData.dataList.forEach { ad ->

                when (val data = ad.data) {

                    is ProductItemUiData -> {

                        //log
                        val itemUnit = data.itemUnit as ClientModuleItemUnit

                        // Only ProductItemUiData cards get a product log and ad data. Any other card
                        // is treated as the more button and gets a plain text log.
                        ad.logData = logProvider.getReactBuilder(
                            diData,
                            itemUnit.getDtlInfo(
                                itemUnit.unitInx
                            ).addSrFills(filterManager.makeReactingFilInfo())

                        )?.let { reactBuilder ->
                            LogBuilders.ItemUnitBuilders.setReactBuilder(reactBuilder, itemUnit)
                            // The builder is filled from the item unit, flagged for impression and
                            // read in the same order as in addItemUnit.
                            reactBuilder.setImpression(false, true)
                            reactBuilder.get()
                        }

                        // adidx is blanked on the item unit only after its log has been built;
                        // anything that reads it afterwards sees the blank value.
                        itemUnit.adidx = ""

                        //ad-idx + ad-data
                        ad.advertiseItem = data.getAdvertiseItem()
                    }

                    else -> {
                        //more button

                        //log
                        ad.logData = logProvider.getReactBuilder(
                            diData,
                            LogData.DtlInfo("text")
                                .setUnitText(LogParam("tarea_addt_val", "더보기"))
                        )?.get()
                    }
                }
            }

            // The swipe holder gets no holder-level reacting log; only the cards inside it carry
            // logs.
            ItemFactory3.create(ScImageSwipeViewHolder::class.java, uiData).let { holderInfo ->

                //Impression X
                addHolder(holderList, diData, holderInfo)
            }
        }
        )
    }

    /**
     * Separator units always add one holder, built by SeparatorUiDataFactory, and carry no log.
     */
    fun addSeparatorUnit(
        diData: SeparatorUnitDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (SeparatorUiDataFactory.getSeparatorUnitUiData(diData)
            .let { uiData ->
                ItemFactory3.create(VideoBackgroundViewHolder::class.java, uiData)
            }.let { holderInfo ->

                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Item request units always add one holder with a plain "text" log that has no impression
     * flag.
     */
    fun addItemRequest(
        diData: ItemRequestDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (ItemRequestUiMapper.getItemRequestUiData(diData)
            .let { uiData ->
                ItemFactory3.create(SearchProductViewHolder::class.java, uiData)
            }.setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.get())
            .let { holderInfo ->

                //no-impression
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Mirrors addItemRequest: one holder per unit and a plain "text" log with no impression flag.
     */
    fun addMoreButton(
        diData: MoreButtonDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (getMoreButtonUiData(diData)
            .let { uiData ->
                ItemFactory3.create(MoreButtonViewHolder3::class.java, uiData)
            }.setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.get())
            .let { holderInfo ->

                //no-impression
                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * FAQ collections always add one holder, whose "text" log is marked for impression.
     */
    fun addFaqCollection(
        diData: FaqCollectionDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {


        (getFaqCollectionUiData(diData)
            .let { uiData ->
                ItemFactory3.create(FaqUnitHolder::class.java, uiData)
            }.setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.setImpression(false, true)?.get())
            .let { holderInfo ->

                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Filter descriptions always add a reset-button holder with a plain "text" log. If the UI data
     * implements FilterStatusListener, attachExtraData also hands it filterManager.
     */
    fun addFilterDescription(
        diData: FilterDescriptionDiData,
        holderList: ArrayList<ScHolderInfo>
    ) {

        (getFilterDescriptionUiData(diData)
            .let { uiData ->
                ItemFactory3.create(ResetButtonHolder::class.java, uiData)
            }.setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.get())
            .let { holderInfo ->

                addHolder(holderList, diData, holderInfo)
            }
        )
    }

    /**
     * Returns the floating filter UI data without building a holder; process decides whether to
     * post it.
     */
    fun addFloatingFilter(
        diData: FloatingFilterDiData
    ): FloatingFilterUiData? {

        return getFloatingFilterUiData(diData)
    }

    /**
     * Builds the popup data, attaches a plain "text" log to it and wraps it in a GmPopAction. A
     * null popup result yields null.
     */
    fun addGmPopInfo(
        diData: GmPopInfoDiData
    ): PopupAction2.GmPopAction? {

        return getGmPopInfoUiData(diData)?.apply {

            logData = logProvider.getReactBuilder(
                diData,
                LogData.DtlInfo("text")
            )?.get()
        }?.let { PopupAction2.GmPopAction(it) }
    }

    /**
     * Runs inside addHolder for every holder, after the add method has set the data, log and ad
     * item. It wraps the origin unit in ClientModuleUnitInfo as extra data and gives the data the
     * shared filterManager through onInitialSetup when the data implements FilterStatusListener.
     */
    fun attachExtraData(origin: BaseClientModuleItemDiData, holderInfo: ScHolderInfo) {

        holderInfo.also { info ->

            info.extraData = ClientModuleUnitInfo(origin)

            // Only holders that already have an ad item get the area code, and the unit's tareaCd
            // replaces any areaid set earlier.
            info.advertiseItem?.apply {
                areaid = origin.tareaCd
            }

            (info.data as? FilterStatusListener)?.onInitialSetup(filterManager)
        }
    }

    /**
     * Every add method that builds a holder adds it through here.
     */
    fun addHolder(
        holderList: ArrayList<ScHolderInfo>,
        origin: BaseClientModuleItemDiData,
        holderInfo: ScHolderInfo
    ) {

        // Extra data is attached before the add, so the list never holds a holder without its
        // origin info.
        attachExtraData(origin, holderInfo)

        holderList.add(holderInfo)
    }

    /**
     * Holders come out in input order, because each add method appends to the same list as the
     * units are visited. A null dataList returns an empty list. isRequestAll only decides whether
     * the floating filter is posted.
     */
    fun process(
        dataList: ArrayList<out BaseClientModuleItemDiData>?,
        isRequestAll: Boolean
    ): ArrayList<ScHolderInfo> {

        val holderList = arrayListOf<ScHolderInfo>()

        // These two values are set inside the loop and posted only after it, once the holder list
        // is complete. Each matching unit overwrites its variable, so the last such unit decides,
        // and a failed cast or a null result clears a value set by an earlier unit.
        var floatingFilterUiData: FloatingFilterUiData? = null
        var gmPopAction: PopupAction2.GmPopAction? = null

        // A unit is skipped without error when its unitType matches no branch or its class fails
        // the branch's cast. For example, a unit with ITEM_UNIT's type that is not a
        // ClientModuleItemUnitDiData adds no holder.
        dataList?.forEach { data ->

            when (data.unitType) {

                SeparatorUnitType.SRCHWDRL.unitType -> {

                    (data as? SrchwdrlDiData)?.also {
                        addSrchwdrl(it, holderList)
                    }
                }

                SeparatorUnitType.SRCH_BANR.unitType -> {

                    (data as? SrchBanrDiData)?.also {
                        addSrchBanr(it, holderList)
                    }
                }

                SeparatorUnitType.GIFT_BANR.unitType -> {

                    (data as? GiftBanrDiData)?.apply {
                        addGiftBanner(this, holderList)
                    }
                }

                SeparatorUnitType.HOLIDAY_COLLECTION.unitType -> {

                    (data as? HolidayCollectionDiData)?.apply {
                        addHolidayCollection(this, holderList)
                    }
                }

                SeparatorUnitType.SRCH_DESCRIPTION.unitType -> {

                    (data as? SrchDescriptionDiData)?.also {
                        addSrchDescription(it, holderList)
                    }
                }

                // The handler for this branch, addFlightQuickSearch, is defined after process.
                SeparatorUnitType.FLIGHT_QUICK_SEARCH.unitType -> {

                    (data as? FlightQuickSearchDiData)?.also {
                        addFlightQuickSearch(it, holderList)
                    }
                }

                SeparatorUnitType.STORE_HEADER.unitType -> {

                    (data as? StoreHeaderDiData)?.also {
                        addStoreHeader(it, holderList)
                    }
                }

                SeparatorUnitType.SEARCH_KEYIN.unitType -> {

                    (data as? SearchKeyInDiData)?.also {
                        addSearchKeyIn(it, holderList)
                    }
                }

                SeparatorUnitType.SWIPE_FILTER.unitType -> {

                    (data as? SwipeFilterDiData)?.also {
                        addSwipeFilter(it, holderList)
                    }
                }

                SeparatorUnitType.SORT_VIEW_FILTER.unitType -> {

                    (data as? SortViewFilterDiData)?.also {
                        addSortViewFilter(it, holderList)
                    }
                }

                SeparatorUnitType.RESULT_INFO_UNIT.unitType -> {

                    (data as? ResultInfoUnitDiData)?.also {
                        addResultInfoUnit(it, holderList)
                    }
                }

                SeparatorUnitType.BALLOON_NOTICE.unitType -> {

                    (data as? BalloonNoticeDiData)?.also {
                        addBalloonNotice(it, holderList)
                    }
                }

                SeparatorUnitType.ITEM_UNIT.unitType -> {

                    (data as? ClientModuleItemUnitDiData)?.also {
                        addItemUnit(it, holderList)
                    }
                }

                SeparatorUnitType.IMAGE_COLLECTION.unitType -> {

                    (data as? ImageCollectionDiData)?.also {
                        addImageCollection(it, holderList)
                    }
                }

                SeparatorUnitType.IMG_ITEM_SWIPE.unitType -> {

                    (data as? ClientModuleImgItemSwipeDiData)?.also {
                        addImgItemSwipe(it, holderList)
                    }
                }

                SeparatorUnitType.SINGLE_LIGHT_PROD.unitType -> {

                    (data as? ClientModuleSingleLightProdDiData)?.also {
                        addSingleLightProd(it, holderList)
                    }
                }

                SeparatorUnitType.FAQ_COLLECTION.unitType -> {

                    (data as? FaqCollectionDiData)?.also {
                        addFaqCollection(it, holderList)
                    }
                }

                SeparatorUnitType.ITEM_REQUEST.unitType -> {

                    (data as? ItemRequestDiData)?.also {
                        addItemRequest(it, holderList)
                    }
                }

                SeparatorUnitType.MORE_BUTTON.unitType -> {

                    (data as? MoreButtonDiData)?.also {
                        addMoreButton(it, holderList)
                    }
                }

                SeparatorUnitType.TITLE_UNIT.unitType -> {
                    (data as? TitleUnitDiData)?.also {
                        addTitleUnit(it, holderList)
                    }
                }

                SeparatorUnitType.FILTER_DESCRIPTION.unitType -> {
                    (data as? FilterDescriptionDiData)?.also {
                        addFilterDescription(it, holderList)
                    }
                }

                SeparatorUnitType.SRCH_RANKING.unitType -> {

                    (data as? SrchRankingDiData)?.also {
                        addSrchRanking(it, holderList)
                    }
                }

                SeparatorUnitType.OFFLINESTORE_COLLECTION.unitType -> {

                    (data as? OfflineStoreCollectionDiData)?.also {
                        addOfflineStoreCollection(it, holderList)
                    }
                }

                SeparatorUnitType.SEPARATOR_UNIT.unitType -> {

                    (data as? SeparatorUnitDiData)?.also {
                        addSeparatorUnit(it, holderList)
                    }
                }

                SeparatorUnitType.TRIPLE_BANR.unitType -> {

                    (data as? TripleBanrDiData)?.also {
                        addTripleBanr(it, holderList)
                    }
                }

                SeparatorUnitType.HIGHLIGHT_TITLE_UNIT.unitType -> {

                    (data as? HighlightTitleUnitDiData)?.also {
                        addHighlightTitle(it, holderList)
                    }
                }

                // Floating filter units add no holder; their UI data is kept for the post after
                // the loop.
                SeparatorUnitType.FLOATING_FILTER.unitType -> {
                    floatingFilterUiData = (data as? FloatingFilterDiData)?.let {
                        addFloatingFilter(it)
                    }
                }

                // The popup unit also adds no holder; its action is kept for the post after the
                // loop.
                SeparatorUnitType.GM_POP_INFO.unitType -> {
                    gmPopAction = (data as? GmPopInfoDiData)?.let {
                        addGmPopInfo(it)
                    }
                }
            }
        }

        floatingFilterUiData?.also {
            // Posted only for a full request; when isRequestAll is false, the floating filter data
            // is dropped.
            if (isRequestAll) {
                workerAction.setOrPostValue(ModuleAction.DataAction(it))
            }
        }
        gmPopAction?.also {
            // The popup action is posted whatever the value of isRequestAll.
            workerAction.setOrPostValue(ModuleAction.ResultAction(it))
        }


        return holderList
    }

    /**
     * Flight quick search units always add a TopInfoViewHolder with a plain "text" log and no
     * impression flag.
     */
    fun addFlightQuickSearch(diData: FlightQuickSearchDiData, holderList: ArrayList<ScHolderInfo>) {

        (getFlightQuickSearchUiData(diData)
            .let { uiData ->
                ItemFactory3.create(TopInfoViewHolder::class.java, uiData)
            }
            .setReacting(logProvider.getReactBuilder(diData, LogData.DtlInfo("text"))?.get())
            .let { holderInfo ->

                //impression X
                addHolder(holderList, diData, holderInfo)
            }
        )
    }
}
