/*
 * Builds the lists of HolderInfo rows for the frequent-purchase page: a header, category and
 * filter section, best items, frequent items and a best-filter banner. Each builder returns null
 * when its input is null and otherwise returns a possibly empty list. FrequentlyItemWorkerState is
 * shared state: procCtgList copies the sort options into it before createFilterState reads them.
 * The filter listeners write the user's choices back into the same state and then call onUpdate to
 * trigger a reload.
 */
package unnamed

import kotlin.Pair
import android.text.SpannableString
import android.view.View
import android.widget.AdapterView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.data.entity.common.newfrequently.NewFreqBestFilter
import com.minolio.base.data.entity.common.newfrequently.NewFreqCtgList
import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import com.minolio.base.data.entity.varialbletemplate.FilterData
import com.minolio.base.presentation.malltemplate.common.frequently.main.unit.filter.ImageFilterHorizontalView
import unnamed.ItemFactory.Companion.setReacting

/**
 * The title holder is always added. The category holder is added when dispCtgList exists. The
 * filter holder is added only for a logged-in user whose sort and shipping filter lists are both
 * non-empty. The returned pair holds a copy of the categories and the holders.
 */
fun procCtgList(
    ctgList: NewFreqCtgList?,
    bridgeCallback: BridgeCallback,
    workerState: FrequentlyItemWorkerState,
    loadItemWithCtgTab: () -> Unit
): Pair<ArrayList<DispCtgList>, ArrayList<HolderInfo>>? {
    ctgList?.let {
        val result = ArrayList<HolderInfo>()
        ItemFactory.create(ViewAllTitleViewHolder::class.java, FrequentlyTopTitleUiData(getTopTitleData()))
            .setReacting(
                LogBuilders.createBuilder(bridgeCallback, "00103_000000399")
                    .setTareaCdOld(ReactingDepths("통합_자주구매", "퀵메뉴"))
                    .get()
            ).let { result.add(it) }

        val ctList = ArrayList<DispCtgList>()
        ctgList.dispCtgList?.let { list ->
            ctList.addAll(list)
            FrequentlyCtgListUiData(list, FrequentlyCtgConstants.CTG_ALL)
                .let { holder ->
                    ItemFactory.create(FrequentlyCtgHolder::class.java, holder)
                        .setReacting(
                            LogBuilders.createBuilder(bridgeCallback, "00103_000000399")
                                .setTareaCdOld(ReactingDepths("통합_자주구매", "품목_목록"))
                                .get()
                        )
                }.let { result.add(it) }
        }

        // workerState.sortList must be filled before createFilterState runs, because the sort
        // filter is built from that list.
        if (AppCookieManager.isLogin() && !ctgList.sortList.isEmpty() && !ctgList.shppfilterList.isEmpty()) {
            ctgList.sortList?.let {
                workerState.sortList.clear()
                workerState.sortList.addAll(it)
            }
            ctgList.shppfilterList?.let { list ->
                ItemFactory.create(
                    FrequentlyFilterHolder::class.java,
                    createFilterState(
                        list, LogBuilders.createBuilder(bridgeCallback, "00103_000000399").setTareaCdOld(
                            ReactingDepths("통합_자주구매", "네비게이션")
                        ).get(), workerState, loadItemWithCtgTab
                    )
                ).apply {
                    // Marks the filter bar holder as sticky, unlike the other rows.
                    isSticky = true
                }.let {
                    result.add(it)
                }
            }
        }
        return Pair(ctList, result)
    }
    return null
}

/**
 * Each product becomes a twin product holder carrying its own reacting log. An empty or null item
 * list adds the empty-list holder only on page 1, so later pages return an empty list instead.
 */
fun NewFreqItem?.procBestItem(
    bridgeCallback: BridgeCallback, currentPage: Int
): ArrayList<HolderInfo>? {
    this?.let {
        val result = ArrayList<HolderInfo>()
        val itemUnits = it.itemList
        if (!itemUnits.isNullOrEmpty()) {
            getProductUnitDataList(itemUnits, bridgeCallback).takeIf { it.isNotEmpty() }
                ?.forEach { itemData ->
                    ItemFactory.create(
                        ProductUnitTwinViewHolder::class.java, itemData, SpanItemConfig.UniversalSpanC()
                    ).setReacting(
                        with(LogBuilders.ItemUnitBuilders) {
                            setReactBuilder(
                                LogBuilders.createBuilder(
                                    bridgeCallback, "00103_000000400", dtlInfo = itemData.itemUnit.getDtlInfo()
                                ),
                                itemData.itemUnit
                            )
                        }
                            .setTareaCdOld(ReactingDepths("통합_자주구매", "재구매베스트_상품_목록"))
                            .get()
                    ).let { holder -> result.add(holder) }
                }
        } else if (currentPage == 1) {
            result.add(ItemFactory.create(EmptyListViewHolder::class.java))
        }
        return result
    }
    return null
}

fun NewFreqItem?.procFreqItem(
    firstPage: Boolean,
    allTab: Boolean,
    workerState: FrequentlyItemWorkerState,
    bridgeCallback: BridgeCallback
): ArrayList<HolderInfo>? {
    this?.let {
        val result = ArrayList<HolderInfo>()
        // This is true when itemList is null or has no entries.
        val isEmpty = it.itemList?.takeIf { it.isNotEmpty() } == null
        // The empty-state holder appears only on the first page; later empty pages add nothing.
        if (firstPage && isEmpty)
            ItemFactory.create(
                EmptyViewHolder::class.java,
                FrequentlyEmptyUiData(
                    fromHtml(SsgApplication.sActivityContext.resources.getString(R.string.frequently_empty_frequent_buy))
                        ?: SpannableString("")
                )
            ).let { result.add(it) }
        if (!isEmpty)
            it.itemList?.let {
                // On the all tab, the log depth follows sortPos: 0 and 1 each have their own
                // label, and any other value, such as 2, falls to the third. Outside the all tab,
                // one fixed label is used.
                val depth = if (allTab) {
                    when (workerState.sortPos) {
                        0 -> "자주구매_상품_목록"
                        1 -> "최신구매_상품_목록"
                        else -> "할인율순_상품_목록"
                    }
                } else {
                    "늘사던거_상품_목록"
                }
                getProductUnitDataList(it, bridgeCallback).takeIf { it.isNotEmpty() }
                    ?.forEach { itemData ->
                        ItemFactory.create(
                            ProductUnitTwinViewHolder::class.java, itemData, SpanItemConfig.UniversalSpanC()
                        )
                            .setReacting(
                                with(LogBuilders.ItemUnitBuilders) {
                                    setReactBuilder(
                                        LogBuilders.createBuilder(
                                            bridgeCallback, "00103_000000399", dtlInfo = itemData.itemUnit.getDtlInfo()
                                        ),
                                        itemData.itemUnit
                                    )
                                }
                                    .setTareaCdOld(ReactingDepths("통합_자주구매", depth))
                                    .get()
                            )
                            .let { holder -> result.add(holder) }
                    }
            }

        return result
    }
    return null
}

/**
 * When logged out, the login holder comes first, followed by the banner holder if a title banner
 * exists.
 */
fun NewFreqBestFilter?.procBestFilter(logout: Boolean): ArrayList<HolderInfo>? {
    this?.let {
        val result = ArrayList<HolderInfo>()
        if (logout) ItemFactory.create(LoginViewHolder::class.java).let { holder -> result.add(holder) }
        it.titleBanner?.let { banner ->
            var title = banner.maiTitleNm1.orEmpty() + "\n"
            title += banner.maiTitleNm2.orEmpty()
            val accTitle = title + " " + SsgApplication.sActivityContext.getString(R.string.accessibility_photo)
            val data = FrequentlyRepurchaseUiData(title, banner.imgFileNm.orEmpty(), accTitle)
            ItemFactory.create(FrequentlyBannerHolder::class.java, data).let { holder -> result.add(holder) }
        }
        return result
    }
    return null
}

/**
 * Wraps the shipping-type image filters, the sort selector and the on-sale toggle into one UI
 * model. Every listener mutates workerState and then invokes onUpdate so the caller can reload.
 */
fun createFilterState(
    filters: ArrayList<FilterData>,
    logData: ReactingLogData,
    workerState: FrequentlyItemWorkerState,
    onUpdate: () -> Unit
): FrequentlyFilterUiData {
    val filterItems = ArrayList<ImageFilterItem>()
    if (filters.size > 0) {
        filterItems.clear()
        for (i in 0 until filters.size) {
            filters.safeGet(i)?.let { data ->
                // filters without a shipping type are not shown
                if (data.shppType.isNullOrEmpty()) return@let

                val item = ImageFilterItem(
                    data.filterNm,
                    data.shppType,
                    CommonSearchUrls.getFrequentlyShppIconUrl(data.shppType, true),
                    CommonSearchUrls.getFrequentlyShppIconUrl(data.shppType, false),
                )

                // indexOf finds the first equal entry in filters. That index and i both count
                // positions in filters, including entries skipped above.
                if (data.shppType == workerState.shppType) {
                    workerState.shppPos = filters.indexOf(data)
                }
                // Only the entry whose index matches the stored shppPos is shown as selected.
                item.isSelected = i == workerState.shppPos

                filterItems.add(item)
            }
        }
    }
    val imageFilter = ImageFilterList(filterItems).apply {
        clickListener = object : ImageFilterHorizontalView.OnFilterSelectedListener {
            override fun onFilterSelected(isChecked: Boolean, data: ImageFilterItem, position: Int) {
                // Checking logs the choice, stores the item's filterType and a position, then
                // reloads.
                if (isChecked) {
                    ReactingLogger.sendReacting(
                        "t00027",
                        logData,
                        "배송유형_필터_선택",
                        filterItems.getOrNull(position)?.filterNm,
                        UnitTextInfo("text", filterItems.getOrNull(position)?.filterNm)
                    )

                    workerState.shppType = filterItems.safeGet(position)?.filterType.orEmpty()
                    workerState.shppPos = position + 1
                    onUpdate.invoke()
                } else {
                    // Unchecking clears the type and sets the position to -1, which no loop index
                    // can equal, so the next build selects no shipping filter.
                    workerState.shppType = ""
                    workerState.shppPos = -1
                    onUpdate.invoke()
                }
            }
        }
    }

    val sortFilter = SortFilterIData(workerState.sortList).apply {
        itemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                ReactingLogger.sendReacting(
                    "t00012",
                    logData,
                    "소팅_선택",
                    workerState.sortList.safeGet(pos)?.sortNm,
                    UnitTextInfo("text", workerState.sortList.safeGet(pos)?.sortNm)
                )

                // The chosen index is stored so that the next build restores it through
                // selectedPosition below.
                workerState.sortPos = pos
                onUpdate.invoke()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        selectedPosition = workerState.sortPos
    }

    // The toggle is logged on every callback, but state changes and the reload happen only when
    // the checked value actually differs.
    val onSale = OnSaleData(workerState.isCheckOnSale, listener = { checked ->
        ReactingLogger.sendReacting(
            "t00060",
            logData,
            if (checked) "판매중_선택" else "판매중_해제",
            " ",
            UnitTextInfo(
                "tarea_addt_val", if (checked) "판매중_선택" else "판매중_해제"
            )
        )
        if (workerState.isCheckOnSale != checked) {
            workerState.isCheckOnSale = checked
            onUpdate.invoke()
        }
    })
    // The sort and image filters share one horizontal filter model, and the on-sale toggle sits
    // beside it.
    return FrequentlyFilterUiData(
        ImageHorizontalFilterUiData(sortFilter, imageFilter), onSale
    )
}
