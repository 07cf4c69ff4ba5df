/*
 * Turns a page's list of server units into list holders: one holder per unit whose type and class
 * agree, each carrying its logs and the unit itself. process() dispatches each unit by unitType to
 * an add method. That method builds ui data through its mapper and skips the unit when the mapper
 * returns null; otherwise it creates the holder with ItemFactory3, attaches logs from logProvider
 * and hands the holder to addHolder. Filter units read filterManager and urlParamManager, item
 * units read bridgeCallback, and two sibling-category mappers read the current dispCtgId from
 * categoryInfo. The floating filter and the popup are set aside during the loop and posted on
 * workerAction only once all holders are built.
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
import com.minolio.feature.abcmm.data.entity.module.unit.history.FilterHistoryDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe.ClientModuleImgItemSwipeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.itemunit.ClientModuleItemUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.morebutton.MoreButtonDiData
import com.minolio.feature.abcmm.data.entity.module.unit.optionlist.OptionListDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.titleunit.TitleUnitDiData
import com.minolio.feature.category.module.data.entity.unit.brandlist.BrandListDiData
import com.minolio.feature.category.module.data.entity.unit.brandlistsimple.BrandListSimpleDiData
import com.minolio.feature.category.module.data.entity.unit.gmpopupinfo.GmPopupInfo
import com.minolio.feature.category.module.data.entity.unit.imgbanr.ImgBanrDiData
import com.minolio.feature.category.module.data.entity.unit.imglistfilter.ImgListFilterDiData
import com.minolio.feature.category.module.data.entity.unit.imgrollingbanr.ImgRollingBanrDiData
import com.minolio.feature.category.module.data.entity.unit.imgtagbanr.ImgTagBanrDiData
import com.minolio.feature.category.module.data.entity.unit.itemcount.ItemCountDiData
import com.minolio.feature.category.module.data.entity.unit.itemimgbanr.ItemImgBanrDiData
import com.minolio.feature.category.module.data.entity.unit.recommendctglist.RecommendCtgListDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctgimgswipe.SiblingsCtgImageSwipeDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistdrawer.SiblingsCtgListDrawerDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrid.SiblingsCtgListGridDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrocery.SiblingsCtgListGroceryDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctgtextswipe.SiblingsCtgTextSwipeDiData
import com.minolio.feature.category.module.data.entity.unit.simplefilterlist.SimpleFilterListDiData
import com.minolio.feature.category.module.data.entity.unit.simpleimgrollingbanr.SimpleImgRollingBanrDiData
import com.minolio.feature.category.module.data.entity.unit.vodbanr.VodBanrDiData
import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo

/**
 * Maps the server module units of a category page (ModuleUnitType) into list holders, the category
 * counterpart of SearchUnitMapper: the shared abcmm units are mapped as there, the category units
 * through their mappers (getImgBanrUiData, getSiblingsCtg...UiData, ...) into the category holders.
 * Floating-filter and popup units give no holder; process() posts them on workerAction as
 * ModuleResult, which CategoryModuleFragment.handleTitleBarState handles.
 * PROD_EMPTY is not mapped: the code has no holder for it.
 * The area detail types of the logs ("banr", "text", "disp_ctg", "brand") are the
 * ones the app uses elsewhere for those kinds of units.
 */
class CategoryUnitMapper(
    val categoryInfo: CategoryModuleInfo,
    val filterManager: FilterCacheController,
    val urlParamManager: UriQueryParams,
    val workerAction: MutableLiveData<ModuleResult>,
    val bridgeCallback: BridgeCallback,
    val logProvider: ReactLogManager
) {

    /**
     * Returns a new list in the order of dataList; an entry whose unitType has no branch, or whose
     * class does not match its unitType, is skipped.
     */
    fun process(dataList: ArrayList<out BaseClientModuleItemDiData>?, isRequestAll: Boolean): ArrayList<ScHolderInfo> {
        // A new list is built on every call; a null dataList returns it empty.
        val holderList = arrayListOf<ScHolderInfo>()
        // Last one wins, as in SearchUnitMapper.
        var ffuiData: FloatingFilterUiData? = null
        // Like ffuiData, only the last popup unit in dataList can be posted.
        var gmPopAction: PopupAction2.GmPopAction? = null
        dataList?.forEach {
            when (it.unitType) {
                ModuleUnitType.IMG_BANR.unitType -> if (it is ImgBanrDiData) addImgBanr(it, holderList)
                ModuleUnitType.VOD_BANR.unitType -> if (it is VodBanrDiData) addVodBanr(it, holderList)
                ModuleUnitType.IMG_TAG_BANR.unitType -> if (it is ImgTagBanrDiData) addImgTagBanr(it, holderList)
                ModuleUnitType.IMG_ROLLING_BANR.unitType -> if (it is ImgRollingBanrDiData) addImgRollingBanr(it, holderList)
                ModuleUnitType.SIMPLE_IMG_ROLLING_BANR.unitType -> if (it is SimpleImgRollingBanrDiData) addSimpleImgRollingBanr(it, holderList)
                ModuleUnitType.ITEM_IMG_BANR.unitType -> if (it is ItemImgBanrDiData) addItemImgBanr(it, holderList)
                ModuleUnitType.SIBLINGS_CTG_TEXT_SWIPE.unitType -> if (it is SiblingsCtgTextSwipeDiData) addSiblingsCtgTextSwipe(it, holderList)
                ModuleUnitType.SIBLINGS_CTG_IMG_SWIPE.unitType -> if (it is SiblingsCtgImageSwipeDiData) addSiblingsCtgImageSwipe(it, holderList)
                ModuleUnitType.SIBLINGS_CTG_LIST_DRAWER.unitType -> if (it is SiblingsCtgListDrawerDiData) addSiblingsCtgListDrawer(it, holderList)
                ModuleUnitType.SIBLINGS_CTG_LIST_GRID.unitType -> if (it is SiblingsCtgListGridDiData) addSiblingsCtgListGrid(it, holderList)
                ModuleUnitType.SIBLINGS_CTG_LIST_GROCERY.unitType -> if (it is SiblingsCtgListGroceryDiData) addSiblingsCtgListGrocery(it, holderList)
                ModuleUnitType.RECOMMEND_CTG_LIST.unitType -> if (it is RecommendCtgListDiData) addRecommendCtgList(it, holderList)
                ModuleUnitType.BRAND_LIST.unitType -> if (it is BrandListDiData) addBrandList(it, holderList)
                ModuleUnitType.BRAND_LIST_SIMPLE.unitType -> if (it is BrandListSimpleDiData) addBrandListSimple(it, holderList)
                ModuleUnitType.BALLOON_NOTICE.unitType -> if (it is BalloonNoticeDiData) addBalloonNotice(it, holderList)
                ModuleUnitType.OPTION_LIST.unitType -> if (it is OptionListDiData) addOptionList(it, holderList)
                ModuleUnitType.SIMPLE_FILTER_LIST.unitType -> if (it is SimpleFilterListDiData) addSimpleFilterList(it, holderList)
                ModuleUnitType.IMG_LIST_FILTER.unitType -> if (it is ImgListFilterDiData) addImgListFilter(it, holderList)
                ModuleUnitType.HISTORY.unitType -> if (it is FilterHistoryDiData) addFilterHistory(it, holderList)
                ModuleUnitType.FILTER_BOARD.unitType -> if (it is FilterBoardDiData) addFilterBoard(it, holderList)
                ModuleUnitType.FILTER_DESCRIPTION.unitType -> if (it is FilterDescriptionDiData) addFilterDescription(it, holderList)
                ModuleUnitType.ITEM_COUNT.unitType -> if (it is ItemCountDiData) addItemCount(it, holderList)
                ModuleUnitType.TITLE_UNIT.unitType -> if (it is TitleUnitDiData) addTitleUnit(it, holderList)
                ModuleUnitType.ITEM_UNIT.unitType -> if (it is ClientModuleItemUnitDiData) addItemUnit(it, holderList)
                ModuleUnitType.IMG_ITEM_SWIPE.unitType -> if (it is ClientModuleImgItemSwipeDiData) addImgItemSwipe(it, holderList)
                ModuleUnitType.IMAGE_COLLECTION.unitType -> if (it is ImageCollectionDiData) addImageCollection(it, holderList)
                ModuleUnitType.MORE_BUTTON.unitType -> if (it is MoreButtonDiData) addMoreButton(it, holderList)
                ModuleUnitType.SEPARATOR_UNIT.unitType -> if (it is SeparatorUnitDiData) addSeparatorUnit(it, holderList)
                ModuleUnitType.FLOATING_FILTER.unitType -> {
                    // A floating-filter entry of another class resets ffuiData to null, which also
                    // drops an earlier valid one. Example: valid entry, then mismatched entry;
                    // nothing is posted.
                    ffuiData = if (it is FloatingFilterDiData) getFloatingFilterUiData(it) else null
                }
                ModuleUnitType.GM_POPUP_INFO.unitType -> {
                    // Likewise, a mismatched popup entry clears any earlier gmPopAction.
                    gmPopAction = if (it is GmPopupInfo) mapGmPopupInfo(it) else null
                }
            }
        }
        // As in SearchUnitMapper: the floating filter only on a full request, the popup on every call.
        ffuiData?.let {
            if (isRequestAll) {
                // Posting after the loop means each result reaches workerAction at most once per
                // call, not once per entry.
                workerAction.setOrPostValue(ModuleResult.FloatingFilterResult(it))
            }
        }
        gmPopAction?.let { workerAction.setOrPostValue(ModuleResult.GmPopInfoResult(it)) }

        // Holders keep the order of dataList; floating-filter and popup units leave no gap in it.
        return holderList
    }

    /**
     * Every holder goes through here: keeps the source unit as extraData and stamps tareaCd on an
     * advertise item that is already attached.
     */
    private fun addHolder(holderList: ArrayList<ScHolderInfo>, origin: BaseClientModuleItemDiData, holderInfo: ScHolderInfo) {
        // The raw unit is wrapped in ClientModuleUnitInfo, replacing any extraData set earlier.
        holderInfo.extraData = ClientModuleUnitInfo(origin)
        // This only has an effect when the add method set advertiseItem before this call, as the
        // banner, title and item-unit paths do.
        holderInfo.advertiseItem?.areaid = origin.tareaCd
        holderList.add(holderInfo)
    }

    private fun addImgBanr(origin: ImgBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        // A unit without banr returns before its mapper runs.
        val banr = origin.banr ?: return
        getImgBanrUiData(origin)?.let {
            // advertiseItem is set here, before addHolder, so addHolder can give it the unit's
            // tareaCd.
            ItemFactory3.create(RatioImageViewHolder::class.java, it).apply { advertiseItem = banr.getAdvertiseItem() }
                .let { holder ->
                    val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("banr", banr.advertBidId).setAdvertise(banr))
                        ?.setImpression(isAlwaysSend = false)?.get()
                    // The let block yields the return value of setReacting, and that is the holder
                    // addHolder adds.
                    holder.setReacting(gt)
                }.also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * Unlike the image banner, a null banr does not stop this unit. The log then has a null bid
     * id, and the holder gets no advertise item.
     */
    private fun addVodBanr(origin: VodBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        getVodBanrUiData(origin)?.let {
            ItemFactory3.create(LinkVideoViewHolder::class.java, it)
                .let { holder ->
                    val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("banr", origin.banr?.advertBidId))
                        ?.setImpression(isAlwaysSend = false)?.get()
                    holder.setReacting(gt)
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addImgTagBanr(origin: ImgTagBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        // Here the mapper is an extension on the unit; the log's bid id is null when banr is.
        origin.getImgTagBanrUiData()?.let {
            ItemFactory3.create(ImgTagBanrViewHolder::class.java, it)
                .let { holder ->
                    val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("banr", origin.banr?.advertBidId))
                        ?.setImpression(isAlwaysSend = false)?.get()
                    holder.setReacting(gt)
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addImgRollingBanr(origin: ImgRollingBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        // Every slide gets its own impression log with its index and ad data, plus its own
        // advertise item. Example: three slides get unit indexes 0, 1 and 2. The holder gets one
        // log for the whole unit, built without setImpression.
        getImgRollingBanrUiData(origin)?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = logProvider.getReactBuilder(
                    origin,
                    AreaDetailInfo("banr", item.origin.advertBidId).setUnitIndex(index).setAdvertise(item.origin)
                )?.setImpression(isAlwaysSend = false)?.get()
                item.advertiseItem = item.origin.getAdvertiseItem()
            }
            ItemFactory3.create(RollingBannerViewHolder::class.java, uiData)
                .let { holder ->
                    holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("banr"))?.get())
                }.also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * The same steps as addImgRollingBanr, but into SimpleImgRollingBannerViewHolder.
     */
    private fun addSimpleImgRollingBanr(origin: SimpleImgRollingBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        getSimpleImgRollingBanrUiData(origin)?.let { uiData ->
            // Each banner gets its own log by its position, and its advertise item.
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = logProvider.getReactBuilder(
                    origin,
                    AreaDetailInfo("banr", item.origin.advertBidId).setUnitIndex(index).setAdvertise(item.origin)
                )?.setImpression(isAlwaysSend = false)?.get()
                item.advertiseItem = item.origin.getAdvertiseItem()
            }
            ItemFactory3.create(SimpleImgRollingBannerViewHolder::class.java, uiData)
                .let { holder ->
                    holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("banr"))?.get())
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addItemImgBanr(origin: ItemImgBanrDiData, holderList: ArrayList<ScHolderInfo>) {
        getItemImgBanrUiData(origin)?.let {
            // Inside the holder block, it still names the outer ui data, so the advertise item,
            // bid id and ad data come from its origin rather than from the unit.
            ItemFactory3.create(ProductEventViewHolder::class.java, it).apply { advertiseItem = it.origin.getAdvertiseItem() }
                .let { holder ->
                    val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("banr", it.origin.advertBidId).setAdvertise(it.origin))
                        ?.setImpression(isAlwaysSend = false)?.get()
                    holder.setReacting(gt)
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addSiblingsCtgTextSwipe(origin: SiblingsCtgTextSwipeDiData, holderList: ArrayList<ScHolderInfo>) {
        // The current dispCtgId goes to the mapper. Each entry's log carries its own category id
        // and index, while the holder's log uses the text area type.
        getSiblingsCtgTextSwipeUiData(origin, categoryInfo.dispCtgId)?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = getCategoryLog(origin, item.dispCtgId, index)
            }
            ItemFactory3.create(SiblingsCtgTextSwipeViewHolder::class.java, uiData)
                .let { holder ->
                    holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addSiblingsCtgImageSwipe(origin: SiblingsCtgImageSwipeDiData, holderList: ArrayList<ScHolderInfo>) {
        // Only the entries are logged: the holder gets no setReacting call, and the mapper gets no
        // current category id.
        origin.getSiblingsCtgImageSwipeUiData()?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = getCategoryLog(origin, item.dispCtgId, index)
            }
            ItemFactory3.create(SiblingsCtgImageSwipeViewHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addSiblingsCtgListDrawer(origin: SiblingsCtgListDrawerDiData, holderList: ArrayList<ScHolderInfo>) {
        // Drawer units render in CategoryTabViewHolder and get the current dispCtgId, as the text
        // swipe does.
        getSiblingsCtgListDrawerUiData(origin, categoryInfo.dispCtgId)?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = getCategoryLog(origin, item.dispCtgId, index)
            }
            ItemFactory3.create(CategoryTabViewHolder::class.java, uiData)
                .let { holder ->
                    holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addSiblingsCtgListGrid(origin: SiblingsCtgListGridDiData, holderList: ArrayList<ScHolderInfo>) {
        // Grid entries are logged by category and index; the holder has no unit-level log.
        getSiblingsCtgListGridUiData(origin)?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = getCategoryLog(origin, item.dispCtgId, index)
            }
            ItemFactory3.create(CategoryGridViewHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addSiblingsCtgListGrocery(origin: SiblingsCtgListGroceryDiData, holderList: ArrayList<ScHolderInfo>) {
        // The same as the grid path, but rendered by CategoryGridHolder.
        getSiblingsCtgListGroceryUiData(origin)?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = getCategoryLog(origin, item.dispCtgId, index)
            }
            ItemFactory3.create(CategoryGridHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addRecommendCtgList(origin: RecommendCtgListDiData, holderList: ArrayList<ScHolderInfo>) {
        // Entries are logged by index alone, with the text area type and no category id.
        getRecommendCtgListUiData(origin)?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = logProvider.getReactBuilder(origin, AreaDetailInfo("text").setUnitIndex(index))
                    ?.setImpression(isAlwaysSend = false)?.get()
            }
            ItemFactory3.create(FlowViewHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addBrandList(origin: BrandListDiData, holderList: ArrayList<ScHolderInfo>) {
        // A null or empty brand list (or one of only null entries) gives no holder.
        val brandList = origin.brandList?.filterNotNull()?.takeIf { it.isNotEmpty() } ?: return
        val cards = ArrayList<BrandCard>()
        // Cards are built here rather than by a mapper. Indexes count positions in the filtered
        // list, so null entries shift them. Example: [A, null, B] gives A index 0 and B index 1.
        brandList.forEachIndexed { index, brand ->
            cards.add(BrandCard(brand.brandNm, brand.brandImg, brand.linkUrl).apply {
                logData = logProvider.getReactBuilder(origin, AreaDetailInfo("brand", brand.brandId).setUnitIndex(index))
                    ?.setImpression(isAlwaysSend = false)?.get()
            })
        }
        // The title and link come from the unit itself, and the holder's log uses the text area
        // type.
        ItemFactory3.create(BrandBlockViewHolder::class.java, BrandListUiData(origin.title, origin.linkUrl, cards))
            .let { holder ->
                holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
            }.also { addHolder(holderList, origin, it) }
    }

    private fun addBrandListSimple(origin: BrandListSimpleDiData, holderList: ArrayList<ScHolderInfo>) {
        // Each entry's log carries its brandId and its index in dataList.
        getBrandListSimpleUiData(origin)?.let { uiData ->
            uiData.dataList.forEachIndexed { index, item ->
                item.logData = logProvider.getReactBuilder(origin, AreaDetailInfo("brand", item.brandId).setUnitIndex(index))
                    ?.setImpression(isAlwaysSend = false)?.get()
            }
            ItemFactory3.create(BrandListSimpleViewHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addItemCount(origin: ItemCountDiData, holderList: ArrayList<ScHolderInfo>) {
        // getItemCountUiData is passed without a null check, so every item-count unit adds a
        // holder, and that holder has no log.
        ItemFactory3.create(ItemCountViewHolder::class.java, getItemCountUiData(origin))
            .also { addHolder(holderList, origin, it) }
    }

    private fun addSimpleFilterList(origin: SimpleFilterListDiData, holderList: ArrayList<ScHolderInfo>) {
        // The mapper reads filter state from filterManager and urlParamManager; a null result adds
        // nothing.
        getSimpleFilterListUiData(origin, filterManager, urlParamManager)?.let {
            ItemFactory3.create(FilterSectionViewHolder::class.java, it)
                .let { holder ->
                    holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addImgListFilter(origin: ImgListFilterDiData, holderList: ArrayList<ScHolderInfo>) {
        // The image filter holder gets only a text-area log for the unit.
        getImgListFilterUiData(origin)?.let {
            ItemFactory3.create(FilterViewHolder5::class.java, it)
                .let { holder ->
                    holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
                }.also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * One category entry's impression log, by its category id and position.
     */
    private fun getCategoryLog(origin: BaseClientModuleItemDiData, dispCtgId: String?, index: Int): ReactingLogData? =
        logProvider.getReactBuilder(origin, AreaDetailInfo("disp_ctg", dispCtgId).setUnitIndex(index))
            ?.setImpression(isAlwaysSend = false)?.get()

    private fun addTitleUnit(data: TitleUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        // Every title unit adds a holder, since getTitleUnitUiData is used without a null check.
        val holder = ItemFactory3.create(TitleUnitViewHolder::class.java, getTitleUnitUiData(data))
        // The log carries the title unit's own bid id and ad data.
        val gt = logProvider.getReactBuilder(
            data = data,
            dtlInfo = AreaDetailInfo("text", data.advertBidId).setAdvertise(data)
        )?.setImpression(isAlwaysSend = false)?.get()
        // The advertise item is set before addHolder, so that addHolder can stamp its areaid.
        holder.setReacting(gt).apply { advertiseItem = data.getAdvertiseItem() }
            .also { addHolder(holderList, data, it) }
    }

    private fun addOptionList(origin: OptionListDiData, holderList: ArrayList<ScHolderInfo>) {
        // This is the only log here built with isAlwaysSend = true. isSticky falls back to false
        // when the unit leaves it null.
        ItemFactory3.create(FilterOptionViewHolder::class.java, getOptionListUiData(origin, filterManager)).let {
            val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.setImpression(isAlwaysSend = true)?.get()
            it.setReacting(gt)
        }.apply { isSticky = origin.isSticky ?: false }
            .also { addHolder(holderList, origin, it) }
    }

    private fun addFilterHistory(origin: FilterHistoryDiData, holderList: ArrayList<ScHolderInfo>) {
        // getFilterHistoryUiData takes nothing from the unit; the unit only supplies the log and
        // extraData.
        ItemFactory3.create(HistoryFilterViewHolder2::class.java, getFilterHistoryUiData())
            .let { holder ->
                holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
            }.also { addHolder(holderList, origin, it) }
    }

    private fun addFilterBoard(origin: FilterBoardDiData, holderList: ArrayList<ScHolderInfo>) {
        // Filter board units use HistoryFilterViewHolder, with ui data that likewise ignores the
        // unit.
        ItemFactory3.create(HistoryFilterViewHolder::class.java, getFilterBoardUiData())
            .let { holder ->
                holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
            }.also { addHolder(holderList, origin, it) }
    }

    private fun addBalloonNotice(origin: BalloonNoticeDiData, holderList: ArrayList<ScHolderInfo>) {
        // Balloon notices get no log; a null ui data adds nothing.
        getBalloonNoticeUiData(origin)?.let {
            ItemFactory3.create(BalloonViewHolder::class.java, it)
                .also { addHolder(holderList, origin, it) }
        }
    }

    private fun addFilterDescription(origin: FilterDescriptionDiData, holderList: ArrayList<ScHolderInfo>) {
        // Filter description units render as ResetButtonHolder, with a text-area log.
        ItemFactory3.create(ResetButtonHolder::class.java, getFilterDescriptionUiData(origin))
            .let { holder ->
                holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
            }.also { addHolder(holderList, origin, it) }
    }

    private fun addSeparatorUnit(origin: SeparatorUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        // Separators get no log; their ui data comes from SeparatorUiDataFactory.
        ItemFactory3.create(VideoBackgroundViewHolder::class.java, SeparatorUiDataFactory.getSeparatorUnitUiData(origin))
            .also { addHolder(holderList, origin, it) }
    }

    private fun addMoreButton(origin: MoreButtonDiData, holderList: ArrayList<ScHolderInfo>) {
        // Every more-button unit adds a holder, with a text-area log.
        ItemFactory3.create(MoreButtonViewHolder3::class.java, getMoreButtonUiData(origin))
            .let { holder ->
                holder.setReacting(logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get())
            }.also { addHolder(holderList, origin, it) }
    }

    private fun addImageCollection(origin: ImageCollectionDiData, holderList: ArrayList<ScHolderInfo>) {
        // Created with the HalfWidthItem span config. The log carries the unit's typeInfoText
        // under the key text.
        ItemFactory3.create(
            CollectionItemViewHolder::class.java, getImageCollectionUiData(origin),
            SpanItemConfig.HalfWidthItem()
        ).let { holder ->
            val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text").setUnitText(LogParam("text", origin.typeInfoText)))
                ?.setImpression(isAlwaysSend = false)?.get()
            holder.setReacting(gt)
        }.also { addHolder(holderList, origin, it) }
    }

    private fun addItemUnit(origin: ClientModuleItemUnitDiData, holderList: ArrayList<ScHolderInfo>) {
        // A null product ui data skips the unit. The span comes from getSpanCountFromViewType(1),
        // and the advertise item uses the item's ad index.
        getProductUnitData(origin.item, bridgeCallback)?.let {
            ItemFactory3.create(TwinProductViewHolder::class.java, it, getSpanCountFromViewType(1))
                .apply {
                    // getAdIdx is read from the item here, before any log is built.
                    advertiseItem = it.getAdvertiseItem(origin.item?.getAdIdx())
                }.let { holder ->
                    val gt = logProvider.getReactBuilder(origin, origin.item.getDtlInfo(origin.unitInx ?: -1).addSrFills(filterManager.makeReactingFilInfo()))
                        ?.apply {
                            // Both the item fields and the impression flag are set inside apply,
                            // so get() builds a log that includes them. The detail uses unitInx,
                            // or -1 when it is null, plus the current filter info.
                            LogBuilders.ItemUnitBuilders.setReactBuilder(this, origin.item)
                            setImpression(isAlwaysSend = false)
                        }?.get()
                    holder.setReacting(gt)
                }.also { addHolder(holderList, origin, it) }
        }
    }

    private fun addImgItemSwipe(origin: ClientModuleImgItemSwipeDiData, holderList: ArrayList<ScHolderInfo>) {
        // The more-click log is built when the click happens and passed on to the collection layer.
        getClientModuleImgItemSwipeUiData(bridgeCallback, origin, true, onClickMore = {
            val gt = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
            CollectionLayerLauncher.addCollectionLayer(origin.moreData, gt, bridgeCallback)
        })?.let { uiData ->
            uiData.dataList.forEach {
                // Product entries get item logs as in addItemUnit; every other entry gets a
                // text-area log with a fixed tarea_addt_val and no impression flag.
                when (val data = it.data) {
                    is ProductItemUiData -> {
                        val u = data.itemUnit as ClientModuleItemUnit
                        // Unlike addItemUnit, unitInx is passed as it is, with no -1 default.
                        val gt = logProvider.getReactBuilder(origin, u.getDtlInfo(u.unitInx).addSrFills(filterManager.makeReactingFilInfo()))
                            ?.apply {
                                LogBuilders.ItemUnitBuilders.setReactBuilder(this, u)
                                setImpression(isAlwaysSend = false)
                            }?.get()
                        it.logData = gt
                        // Cleared after the log builder has read the unit, as in SearchUnitMapper.
                        u.adidx = ""
                        // The advertise item is taken from the ui data after the unit's adidx has
                        // been cleared.
                        it.advertiseItem = data.getAdvertiseItem()
                    }
                    else -> {
                        it.logData = logProvider.getReactBuilder(origin, AreaDetailInfo("text").setUnitText(LogParam("tarea_addt_val", "\ub354\ubcf4\uae30")))
                            ?.get()
                    }
                }
            }
            // The swipe holder itself gets no log; only its entries do, along with the more-click
            // log built on demand.
            ItemFactory3.create(ScImageSwipeViewHolder::class.java, uiData)
                .also { addHolder(holderList, origin, it) }
        }
    }

    /**
     * The category popup unit carries one title and url, the fields GmPopInfoUiData shows.
     */
    private fun mapGmPopupInfo(origin: GmPopupInfo): PopupAction2.GmPopAction {
        // gmPopTitle becomes the button text and gmPopUrl the link.
        val uiData = GmPopInfoUiData(btnTxt = origin.gmPopTitle, linkUrl = origin.gmPopUrl)
        // The popup's log is built at mapping time, without setImpression, and travels inside the
        // ui data.
        uiData.logData = logProvider.getReactBuilder(origin, AreaDetailInfo("text"))?.get()
        return PopupAction2.GmPopAction(uiData)
    }
}
