/*
 * procSearchHolderInfoList routes every inner entry of every unit by its type into a filter list
 * or an item list, keeping response order. It then pairs each non-empty list with its section's
 * ordinal, filters first. Each helper builds one HolderInfo with a log made from the entry's
 * tareaCd; titles and swipes fall back to the unit's tareaCd.
 */
package unnamed

import kotlin.Pair
import com.minolio.base.data.entity.memo.MemoSearchData
import com.minolio.base.data.entity.memo.MemoSearchDataList
import com.minolio.base.data.entity.memo.MemoSearchFilterList
import com.minolio.base.data.entity.memo.MemoSearchInnerDataList
import unnamed.ItemFactory.Companion.setReacting

/**
 * Turns a memo search response into the memo screen's search sections, as the search result's
 * mappers turn their units into holders by unitType: the filter chips (SEARCH_FILTER) and, per
 * searched keyword, its title and its product swipe, or the empty row when it found nothing
 * (SEARCH_ITEM). Every keyword row carries the keyword's number, by which MemoViewModel removes
 * a deleted keyword's rows (HolderNumberMatcher).
 */
object MemoSearchUiMapper {

    // not in the code: the memo search's unit types; taken from the search result's units of the same role (ModuleUnitType2)
    private val UNIT_TYPE_FILTER = ModuleUnitType2.PAGE_FILTER_LIST.unitType
    private val UNIT_TYPE_TITLE = ModuleUnitType2.TITLE_UNIT.unitType
    private val UNIT_TYPE_ITEM_SWIPE = ModuleUnitType2.IMG_ITEM_SWIPE.unitType

    /**
     * [key] and [value] are the filter the search was sent with: the chip that matches both is
     * shown on. A section is left out when it has no rows.
     */
    fun procSearchHolderInfoList(
        data: MemoSearchData,
        bridgeCallback: BridgeCallback,
        logProvider: ReactBuilderHelper,
        key: String?,
        value: String?,
    ): ArrayList<Pair<Int, ArrayList<HolderInfo>>> {
        val filterList = HolderList()
        val itemList = HolderList()

        // Null lists at either level count as empty, so a response without data yields an empty
        // result.
        data.dataList.orEmpty().forEach { unit ->
            unit.dataList.orEmpty().forEach { inner ->
                when (inner.unitType ?: unit.unitType) {
                    // The entry's own unitType wins over its unit's, e.g. an entry with no type
                    // under a title unit maps as a title; types other than these three are
                    // skipped.
                    UNIT_TYPE_FILTER -> procFilter(inner, logProvider, key, value)?.let { filterList.add(it) }
                    UNIT_TYPE_TITLE -> itemList.add(procTitle(unit, inner, logProvider))
                    UNIT_TYPE_ITEM_SWIPE -> itemList.add(procItemSwipe(unit, inner, bridgeCallback, logProvider))
                }
            }
        }

        return ArrayList<Pair<Int, ArrayList<HolderInfo>>>().apply {
            // Sections are identified by ordinal, so reordering MemoSection's constants changes
            // these numbers.
            if (filterList.isNotEmpty()) add(Pair(MemoSection.SEARCH_FILTER.ordinal, filterList))
            if (itemList.isNotEmpty()) add(Pair(MemoSection.SEARCH_ITEM.ordinal, itemList))
        }
    }

    /** The filter chips of a filter unit; null when none is in use. */
    private fun procFilter(
        inner: MemoSearchInnerDataList,
        logProvider: ReactBuilderHelper,
        key: String?,
        value: String?,
    ): HolderInfo? {
        // Chips whose useYn is anything but "N", null included, are kept.
        val chips = inner.filterList.orEmpty()
            .filter { it.useYn != "N" }
            .map { it.toFilterInnerUiData(key, value) }
        if (chips.isEmpty()) return null
        return ItemFactory.create(FilterListViewHolder::class.java, FilterListUiData(chips))
            .setReacting(logProvider.makeDefaultReactBuilder(tareaCd = inner.tareaCd).get())
            .apply { isSticky = true }
    }

    /**
     * this.key and this.value are the chip's, while key and value are the search's. A chip is on
     * only when the search key is non-empty and both match. For example, search a/1 turns on chip
     * a/1 but not a/2, and an empty or null search key leaves every chip off.
     */
    private fun MemoSearchFilterList.toFilterInnerUiData(key: String?, value: String?) =
        MemoSearchFilterInnerUiData(
            key = this.key,
            name = name,
            value = this.value,
            onImgFileImgUrl = frontOnImgUrl,
            offImgFileImgUrl = frontOffImgUrl,
            onImgHeight = frontOnImgHeight,
            onImgWidth = frontOnImgWidth,
            offImgHeight = frontOffImgHeight,
            offImgWidth = frontOffImgWidth,
            isOn = !key.isNullOrEmpty() && this.key == key && this.value == value,
        )

    /**
     * The title falls back to maiTitleNm1 only when title is null, so an empty title is kept;
     * number comes from the outer unit, so all rows of one keyword share it.
     */
    private fun procTitle(
        unit: MemoSearchDataList,
        inner: MemoSearchInnerDataList,
        logProvider: ReactBuilderHelper,
    ): HolderInfo = ItemFactory.create(
        MemoSearchTitleViewHolder::class.java,
        MemoSearchTitleUiData(title = inner.title ?: inner.maiTitleNm1, number = unit.number)
    ).setReacting(logProvider.makeDefaultReactBuilder(tareaCd = inner.tareaCd ?: unit.tareaCd).get())

    /** The keyword's products as a swipe (with its more link), or the empty row without products. */
    private fun procItemSwipe(
        unit: MemoSearchDataList,
        inner: MemoSearchInnerDataList,
        bridgeCallback: BridgeCallback,
        logProvider: ReactBuilderHelper,
    ): HolderInfo {
        val tareaCd = inner.tareaCd ?: unit.tareaCd
        // An empty more-link URL counts as no link; when the provider returns null, the function
        // returns the empty row early, carrying only the keyword number.
        val swipeUnit = SwipeProductUnitProvider.getSwipeProductUnitData(
            productList = inner.dataList,
            bridgeCallback = bridgeCallback,
            moreButton = inner.moreLinkUrl?.takeIf { it.isNotEmpty() }?.let { LinkItemModel(it) },
            reactData = { holderInfo, _ -> holderInfo.setReacting(logProvider.makeDefaultReactBuilder(tareaCd = tareaCd).get()) },
        ) ?: return ItemFactory.create(MemoSearchEmptyViewHolder::class.java, NumberHolder2(unit.number))

        // The swipe carries the keyword number in extraData, whereas the title and empty rows
        // carry it in their data.
        return ItemFactory.create(ImageSwipeViewHolder::class.java, swipeUnit)
            .setReacting(logProvider.makeDefaultReactBuilder(tareaCd = tareaCd).get())
            .apply { extraData = unit.number }
    }
}
