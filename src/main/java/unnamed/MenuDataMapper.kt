/*
 * Turns a MallMenu response into a two-pane menu: a left category list from lnbList and a right
 * content list from dataList. toMenuDataPair is the entry point. createDataItems walks the blocks
 * in order and calls the title, listing and more-link helpers for each one, and an isTitle flag it
 * keeps gives only the first titled block a smaller top gap.
 */
package unnamed

import kotlin.Triple
import kotlin.Pair
import com.minolio.base.domain.entity.DataList
import com.minolio.base.domain.entity.LnbList
import com.minolio.base.domain.entity.MallMenu

class MenuDataMapper(@JvmField val bridgeCallback: BridgeCallback) {

    /**
     * Returns null, not an empty list, when there are no categories. Rows are picked by priority:
     * an all-type entry gets the colored text row even if it has subcategories; otherwise
     * subcategories give the spacer image row, and the rest get a plain image row. A null
     * dispCtgId becomes an empty string.
     */
    fun createCtgListItems(data: DataList, key: String): List<ListItem2>? {
        val newList = mutableListOf<ListItem2>()
        val ctgList = data.ctgList
        return if (ctgList.isNullOrEmpty()) {
            null
        } else {
            ctgList.map { item ->
                ListItem2(
                    6,
                    when {
                        item.isAllType == true -> CategoryListingData(
                            BaseItem.ColorTextItem("#0B9B5B"),
                            item,
                            data.areaId,
                            item.dispCtgId ?: ""
                        )

                        item.ctgList.isNullOrEmpty().not() -> CategoryListingData(
                            BaseItem.ImageSpacerItem,
                            item,
                            data.areaId,
                            item.dispCtgId ?: ""
                        )

                        else -> CategoryListingData(
                            BaseItem.ImageItem,
                            item,
                            data.areaId,
                            item.dispCtgId ?: ""
                        )
                    }
                )
            }.run(newList::addAll)

            newList
        }
    }

    /**
     * An entry is marked selected only when its flag is exactly true, and a null ctgList gives an
     * empty list. dispCtgId is key only when scrolling is true and key is non-empty; e.g. (true,
     * "A1") gives "A1", but (null, "A1") or (true, "") gives "".
     */
    fun createLnbData(
        lnbList: LnbList,
        scrollLeftListToDispCtgId: Boolean?,
        key: String
    ): LeftMenuData {
        val items = mutableListOf<ListItem2>().apply {
            addAll(lnbList.ctgList?.map {
                ListItem2(
                    1,
                    LeftMenuItemData(it.selected == true, it)
                )
            }.orEmpty())
        }
        return LeftMenuData(
            lnbColor = lnbList.lnbColor,
            dataList = items,
            dispCtgId = if (scrollLeftListToDispCtgId == true && key.isNotEmpty()) key else "",
            tareaCd = lnbList.tareaCd ?: ""
        )
    }

    /**
     * Emits a row when there is a link URL or a positive row count, with a missing or unparsable
     * count read as 0. E.g. a null URL with count "3" yields a row, but a null URL with "0" yields
     * null.
     */
    fun createMoreLinkItem(
        data: DataList,
        ctgListSize: Int,
        expand: Boolean
    ): ListItem2? {
        val avMoreLinkUrl = data.moreLinkUrl.isNullOrEmpty().not()
        val avShowRowCount = data.defaultShowRowCount?.toIntOrNull() ?: 0

        return if (avMoreLinkUrl || avShowRowCount > 0) {
            ListItem2(
                5,
                MoreButtonData(
                    data.moreLinkUrl,
                    avShowRowCount,
                    ctgListSize,
                    expand,
                    data.areaId
                )
            )
        } else {
            null
        }
    }

    fun createDataItems(key: String, dataList: List<DataList>, areaId: String?): RightMenuData {
        // Stays true until a block actually produces a title, so only that first title gets the
        // shorter leading blank.
        var isTitle = true
        val dataItems = mutableListOf<RightMenuItem>()
        dataList.forEach { data ->
            when (data.uiType ?: return@forEach) {
                "IMAGE_4COLUMN" -> {
                    val ctgList = data.ctgList
                    // An image block with no categories adds nothing at all, not even its title.
                    if (ctgList.isNullOrEmpty()) {
                        return@forEach
                    }
                    createTitleTriple(data, isTitle)?.let {
                        isTitle = false
                        listOf<ListItem2?>(it.first, it.second, it.third).filterNotNull()
                            .map {
                                RightMenuItem(it, data.tareaCd)
                            }.run(dataItems::addAll)
                    }

                    // Rows for this block come in a fixed order: leading blank, title, trailing
                    // blank, the grid, then the optional more row, all tagged with the block's
                    // tareaCd.
                    ListItem2(
                        3,
                        Image4ColumnData(
                            ctgList,
                            data.limitedShowCount == true,
                            data.defaultShowRowCount?.toIntOrNull() ?: 0,
                            false,
                            data.areaId
                        )
                    ).run {
                        dataItems.add(RightMenuItem(this, data.tareaCd))
                    }
                    // Passes the full category count with expand set to false.
                    createMoreLinkItem(data, ctgList.size, false)?.run {
                        dataItems.add(RightMenuItem(this, data.tareaCd))
                    }
                }
                "CTG_LISTING" -> {
                    // A null result, from a missing or empty ctgList, adds no rows.
                    createCtgListItems(data, key)?.forEach {
                        dataItems.add(RightMenuItem(it, data.tareaCd))
                    }
                }
                "IMAGE_2COLUMN" -> {
                    val ctgList = data.ctgList
                    if (ctgList.isNullOrEmpty()) {
                        return@forEach
                    }
                    createTitleTriple(data, isTitle)?.let {
                        isTitle = false
                        listOf<ListItem2?>(it.first, it.second, it.third).filterNotNull()
                            .map {
                                RightMenuItem(it, data.tareaCd)
                            }.run(dataItems::addAll)
                    }

                    ListItem2(
                        4,
                        Image2ColumnData(
                            ctgList,
                            data.areaId
                        )
                    ).run {
                        dataItems.add(RightMenuItem(this, data.tareaCd))
                    }
                }
                "FOOTER" -> {
                    // The blank before the footer carries a null tareaCd, unlike the footer row
                    // itself.
                    ListItem2(
                        7,
                        BlankData(40)
                    ).run {
                        dataItems.add(RightMenuItem(this, null))
                    }

                    ListItem2(
                        2,
                        bridgeCallback.displayMall.getFooterData(data.ssgUrl, data.areaId)
                    ).run {
                        dataItems.add(RightMenuItem(this, data.tareaCd))
                    }
                }
                else -> {}
            }
        }

        // Only when no block is a footer does BlankData(100) close the list, so the list always
        // ends with either a footer or this blank.
        if (dataList.none { it.uiType == "FOOTER" }) {
            ListItem2(
                7,
                BlankData(100)
            ).run {
                dataItems.add(RightMenuItem(this, null))
            }
        }

        return RightMenuData(key, dataItems, areaId)
    }

    /**
     * Returns null when the title is null or empty. Otherwise it returns a leading blank, the
     * title and BlankData(12). The leading blank is BlankData(20) for the first title and
     * BlankData(40) after that, so two titled blocks give 20, title, 12, then 40, title, 12.
     */
    fun createTitleTriple(data: DataList, isFirstTitle: Boolean): Triple<ListItem2, ListItem2, ListItem2>? {
        return when (data.title.isNullOrEmpty().not()) {
            true -> ListItem2(
                1,
                MallMenuTitleData(
                    isTop = isFirstTitle,
                    title = data.title,
                    areaId = data.areaId
                )
            ).run {
                Triple(
                    if (isFirstTitle) {
                        ListItem2(
                            7,
                            BlankData(20)
                        )
                    } else {
                        ListItem2(
                            7,
                            BlankData(40)
                        )
                    },
                    this,
                    ListItem2(
                        7,
                        BlankData(12)
                    )
                )
            }

            else -> null
        }
    }

    /**
     * The two sides are built independently, so either can be null while the other is present.
     */
    fun toMenuDataPair(
        key: String,
        result: MallMenu?,
        scrollLeftListToDispCtgId: Boolean?,
        areaId: String?
    ): Pair<LeftMenuData?, RightMenuData?> {
        return Pair(
            result?.lnbList?.let {
                createLnbData(it, scrollLeftListToDispCtgId, key)
            },
            result?.dataList?.let {
                createDataItems(key, it, areaId)
            }
        )
    }

}
