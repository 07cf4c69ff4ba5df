/*
 * Builds a vertical stack of horizontally scrolling filter rows whose count comes from the
 * maxFilterCount XML attribute; all rows start hidden. setData walks the filter order held by
 * SearchFilterManager and turns each filter type into a section list with buildFilterSection: a
 * title holder, at most 15 items and, for brands only, a more tag. bindFilterRow then puts each
 * section on the next free row. Style and category filters are read one group at a time through
 * two cursors, so one type can fill several rows; the cursors are reset when the pass ends. A tap
 * on an item sends reacting logs, then either asks the listener to remove a selected filter or
 * clears the row's other selections and reports the new pick.
 */
package com.minolio.base.presentation.productlist.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.search_old.data.entity.ClsGroupFilter
import com.minolio.feature.search_old.data.entity.FilterList

import unnamed.CategoryFilterAdapter
import unnamed.FilterItemClickListener
import unnamed.SearchFilterManager
import unnamed.SearchLnbExpandableAdapter
import unnamed.CategoryTitleHolder
import unnamed.BridgeCallback
import unnamed.Filterable
import unnamed.FilterItem4
import unnamed.LayoutIds
import unnamed.AppLogger
import unnamed.MoreItemTag
import unnamed.LogBuilders
import unnamed.IReacting
import unnamed.ReactingLogger as ReactingSender
import unnamed.ShopLinkType
import unnamed.StyleFilterGroup
import unnamed.StyleableAttrs
import unnamed.ReactingDepths
import unnamed.DisplayUtils
import unnamed.ViewIds
import unnamed.ReactingLogData as LogData

/**
 * The whole layout stays GONE until setData binds at least one non-empty section.
 */
class CategoryFilterLayout : LinearLayout {
    private lateinit var rootView : LinearLayout
    private var filterItemClickListener : FilterItemClickListener? = null
    var openLnbButtonClicked : ((View)->Unit)? = null
    /**
     * Called with the tapped view and 300 when a section's more tag is clicked.
     */
    var lnbSubOpenListener : ((View, Int)->Unit)? = null
    private var bridgeCallback : BridgeCallback? = null
    var iReacting : IReacting? = null

    private val logTag = "CategoryFilterLayout"
    /**
     * These keys are compared with the entries of filterOrder in buildFilterSection to pick which
     * list a section is built from.
     */
    private val brandFilterKey = "brandFilterList"
    private val sizeFilterKey = "sizeFilterList"
    private val styleFilterKey = "styleFilterTypeList"
    private val clsFilterKey = "clsFilterList"
    private val optionFilterKey = "optionFilterList"
    /**
     * Caps each section, so a 20-item brand list becomes its first 15 entries through subList,
     * which is a view over the source list.
     */
    private val maxItemsPerList = 15

    private val filterRecyclerViews = ArrayList<RecyclerView>()
    /**
     * Number of rows to create; read from the XML attribute, with 1 as the default.
     */
    private var maxFilterCount = 1
    /**
     * Position of the next style group for buildFilterSection; repeated calls with the style key
     * therefore return successive groups until setData resets it.
     */
    private var styleFilterIndex = 0
    /**
     * Position of the next category group, advanced and reset the same way as styleFilterIndex.
     */
    private var clsFilterIndex = 0
    /**
     * This class only stores and returns this flag.
     */
    private var isPickuSetup = true

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet) {
        val layoutInflater = LayoutInflater.from(context)
        // The root is inflated unattached so that the rows can be built into it before it is added
        // as a child.
        val parentView = layoutInflater.inflate(LayoutIds.layout_category_filter_root, this, false)
        rootView = parentView.findViewById(ViewIds.ll_root)
        context?.apply {
            theme?.apply {
                obtainStyledAttributes(attrs, StyleableAttrs.CategoryFilterLayout, 0, 0)?.apply {
                    try {
                        // This value must be known before createFilterRows runs, because it sets
                        // how many rows are inflated.
                        maxFilterCount = getInt(StyleableAttrs.CategoryFilterLayout_maxFilterCount, 1)
                    } finally {
                        recycle()
                    }
                }
            }
        }
        // Depends on maxFilterCount read just above and on rootView being set.
        createFilterRows()
        addView(parentView)
        visibility = View.GONE
    }

    fun getIsPickuSetup(): Boolean = isPickuSetup

    fun setIsPickuSetup(first: Boolean) {
        isPickuSetup = first
    }

    fun setOnFilterItemClickListener(onFilterItemClickListener: FilterItemClickListener) {
        filterItemClickListener = onFilterItemClickListener
    }

    fun setDeptVisibility(showDept : Boolean) {
        // Row 1 is the row that setDeptData binds, so this needs a maxFilterCount of at least 2 or
        // the index throws.
        filterRecyclerViews[1].visibility = if (showDept) View.VISIBLE else View.GONE
    }

    private fun createFilterRows() {
        filterRecyclerViews.clear()
        for(i in 0 until maxFilterCount) {
            val recyclerView = (LayoutInflater.from(context)
                    .inflate(LayoutIds.layout_category_filter_section, this, false) as RecyclerView)
            recyclerView.visibility = View.GONE
            filterRecyclerViews.add(recyclerView)

            rootView.addView(filterRecyclerViews[i])
        }
    }

    /**
     * Every section has the same layout: the title holder at index 0, then the items, then an
     * optional trailing MoreItemTag; setData relies on index 1 being the first FilterItem4.
     */
    private fun buildSection(
        titleName: String,
        itemTagObjectList: List<FilterItem4>,
        hadMore: Boolean
    ): List<Any> {
        val sectionList = mutableListOf<Any>()
        sectionList += CategoryTitleHolder(titleName)
        sectionList.addAll(itemTagObjectList)
        if (hadMore) {
            sectionList += MoreItemTag()
        }
        return sectionList
    }

    // Returns the next style group, skipping the gender group
    private fun nextStyleType(styleFilterTypeList: List<StyleFilterGroup>): StyleFilterGroup? {
        // With groups [gender, color], the first call sees gender at 0, moves to 1 and returns
        // color, and the final increment leaves the cursor at 2; if gender is the last group,
        // getOrNull returns null.
        if (styleFilterIndex < styleFilterTypeList.size) {
            val item = styleFilterTypeList[styleFilterIndex]
            val styleType = if (item.styleTypeName == "성별") {
                styleFilterIndex++
                styleFilterTypeList.getOrNull(styleFilterIndex)
            } else {
                item
            }
            styleFilterIndex++
            return styleType
        }
        return null
    }

    private fun nextClsGroupItem(clsFilterTypeList: List<SearchLnbExpandableAdapter.GroupItem>): FilterItem4? {
        if (clsFilterIndex < clsFilterTypeList.size) {
            // Only the first child of each group is used; its baseItem carries both the item list
            // and the PARENT_ID tag that supplies the title.
            val baseItem = clsFilterTypeList[clsFilterIndex].children[0].baseItem
            clsFilterIndex++
            return baseItem
        }
        return null
    }

    fun buildFilterSection(dtlInfo: SearchFilterManager, listName: String): List<Any> {
        // Brand and size each read a single list, so each yields at most one row, and only the
        // brand section gets a more tag.
        if (listName == brandFilterKey) {
            val brandBestFilter = dtlInfo.brandBestFilter
            if (!brandBestFilter.isNullOrEmpty()) {
                val filterList = if (brandBestFilter.size > maxItemsPerList) {
                    brandBestFilter.subList(0, maxItemsPerList)
                } else {
                    brandBestFilter
                }
                return buildSection("브랜드", filterList, true)
            }
        } else if (listName == sizeFilterKey) {
            val sizeLNBFilter = dtlInfo.sizeLNBFilter
            if (!sizeLNBFilter.isNullOrEmpty()) {
                val filterList = if (sizeLNBFilter.size > maxItemsPerList) {
                    sizeLNBFilter.subList(0, maxItemsPerList)
                } else {
                    sizeLNBFilter
                }
                return buildSection("신발사이즈", filterList, false)
            }
        } else if (listName == styleFilterKey) {
            val styleList = dtlInfo.styleFilterTypeList
            val nextStyleType = nextStyleType(styleList)
            if (nextStyleType != null &&
                !nextStyleType.styleFilterList.isNullOrEmpty()
            ) {
                val filterList = if (nextStyleType.styleFilterList.size > maxItemsPerList) {
                    nextStyleType.styleFilterList.subList(0, maxItemsPerList)
                } else {
                    nextStyleType.styleFilterList
                }
                return buildSection(nextStyleType.styleTypeName, filterList, false)
            }
        } else if (listName == clsFilterKey) {
            val clsList = dtlInfo.clsGroupFilterList
            val nextClsGroupItem = nextClsGroupItem(clsList)
            if (nextClsGroupItem != null) {
                val listObject = nextClsGroupItem.item
                // The item field is untyped, so it is checked to be a non-empty list before the
                // unchecked cast.
                if (listObject is List<*> && listObject.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    var filterList = listObject as List<FilterItem4>
                    if (filterList.size > maxItemsPerList) {
                        filterList = filterList.subList(0, maxItemsPerList)
                    }
                    // The title comes from the ClsGroupFilter stored under the PARENT_ID tag; the
                    // cast throws if that tag holds any other type.
                    return buildSection((nextClsGroupItem.getTag("PARENT_ID") as ClsGroupFilter).priorClsNm, filterList, false)
                }
            }
        }
        // An empty result tells setData to move on to the next filter type.
        return mutableListOf()
    }

    fun setData(dtlInfo: SearchFilterManager) {
        // Without a filterOrder nothing is bound and the layout's visibility is left unchanged.
        val filterList = dtlInfo.filterOrder ?: return
        var showCount = 0
        AppLogger.debug(logTag, "addDetailFilter")
        var index = 0
        // Example with maxFilterCount 3 and the order [brand, style], where style has two groups:
        // brand fills row 0, style fills rows 1 and 2 while index stays on style, then the style
        // cursor reaches 2 and index moves past the end.
        while (showCount <= maxFilterCount && index < filterList.size) {
            val filterType = filterList[index]
            val item = buildFilterSection(dtlInfo, filterType)
            if (item.isNotEmpty()) {
                // Index 1 holds the first FilterItem4 after the title, and its queryType decides
                // how clicks in that row are handled; a section built when showCount already
                // equals maxFilterCount is dropped by the row guard in bindFilterRow.
                bindFilterRow(item, showCount, (item[1] as FilterItem4).queryType)
                showCount++
                // Style and category groups can fill several rows, so stay on the same type while groups remain
                if (filterType != brandFilterKey &&
                        filterType != sizeFilterKey &&
                        (if (filterType == styleFilterKey) {
                            styleFilterIndex < dtlInfo.styleFilterTypeList.size
                        } else {
                            filterType != clsFilterKey || clsFilterIndex < dtlInfo.clsGroupFilterList.size
                        })) {
                    continue
                }
            }
            index++
        }
        // Both cursors go back to 0 so that the next setData call starts again from the first
        // style and category group.
        styleFilterIndex = 0
        clsFilterIndex = 0
        if (showCount > 0) {
            visibility = View.VISIBLE
            // Rows past the ones filled in this pass are hidden; the filled rows were already made
            // visible by bindFilterRow.
            filterRecyclerViews.forEachIndexed { index, recyclerView ->
                if (index > showCount - 1) {
                    recyclerView.visibility = View.GONE
                }
            }
        } else {
            visibility = View.GONE
        }
    }

    fun setDeptData(itemTagObjectList : ArrayList<FilterItem4>) {
        // The raw items go into row 1 with no title holder or more tag; queryType is read from the
        // first item, so an empty list throws.
        bindFilterRow(itemTagObjectList, 1, itemTagObjectList[0].queryType)
    }

    fun setOptionFilterData(itemTagObjectList : ArrayList<FilterItem4>) {
        // The title depends on queryType: 29 and 8 get fixed titles and any other value gets an
        // empty one.
        val dp = if(itemTagObjectList[0].queryType == 29) "매장픽업"
        else if(itemTagObjectList[0].queryType == 8) "백화점상품"
        else ""
        bindFilterRow(buildSection(dp, itemTagObjectList, false), 0, itemTagObjectList[0].queryType)
    }

    private fun ArrayList<Any>.deselectAll() {
        // Clearing every FilterItem4 in the row makes rows with queryType 14, 29 or 8 behave as
        // single-choice.
        this.forEach { if (it is FilterItem4) it.isSelected = false }
    }

    private fun bindFilterRow(list: List<Any>, row: Int, queryType: Int) {
        // A row number beyond the created rows is skipped without any effect.
        if(row >= maxFilterCount) return
        val recyclerView = filterRecyclerViews[row]
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A queryType 14 row gets new wrap-content params indented 85dp, and those params stay
            // on that view afterwards.
            if(queryType == 14) {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(DisplayUtils.dpToPx(context,85),0,0,0)
                this.layoutParams = params
            }
            adapter = CategoryFilterAdapter(list).apply {
                onFilterItemClicked = { v, it ->
                    val keyString = when(queryType) {
                        14 -> {
                            (it.item as FilterList).groupName ?: ""
                        }
                        29 -> {
                            (it.item as FilterList).groupName ?: ""
                        }
                        8 -> {
                            (it.item as FilterList).groupName ?: ""
                        }
                        else -> {
                            (list[0] as? CategoryTitleHolder)?.categoryTitle ?: ""
                        }
                    }
                    val value = (it.item as? Filterable)?.itemName ?: ""
                    ReactingSender.sendReactingOld(iReacting?.reactingDepth1 ?: "카테고리", "바닥필터",
                            String.format("%s_필터_선택", keyString), value, iReacting?.reactingParam)

                    if(bridgeCallback != null) {
                        // The second log is sent only after a BridgeCallback has been supplied
                        // through setBridgeCallback.
                        val reactBuilder = LogBuilders.createBuilder(bridgeCallback!!,
                                "00001_000000006",
                                ShopLinkType.DISP_CTG, iReacting?.reactingParam?.ctgId,
                                LogData.DtlInfo("disp_ctg", iReacting?.reactingParam?.ctgId, null))
                                .setSiteNo(iReacting?.reactingParam?.siteNo)
                                .setImpression(true)
                        ReactingSender.sendReacting("t00027", reactBuilder.setTareaCdOld(
                                ReactingDepths("카테고리", "바닥필터").setDepth3(String.format("%s_필터_선택", keyString)).setDepth4(value)).get())
                    }
                    if(it.isSelected) {
                        // Tapping an item that is already selected asks the listener to remove
                        // that filter.
                        filterItemClickListener?.onRemoveFlowFilter(it)
                    } else {
                        // The cast needs the list to be an ArrayList at runtime, which holds for
                        // buildSection's mutableListOf and for setDeptData's argument; existing
                        // selections are cleared before the new pick is reported.
                        @Suppress("UNCHECKED_CAST")
                        if(queryType == 14 || queryType == 29 || queryType == 8) (list as ArrayList<Any>).deselectAll()
                        filterItemClickListener?.onItemClick(it)
                    }
                }
                onMoreClicked = View.OnClickListener { v ->
                    lnbSubOpenListener?.invoke(v!!, 300)
                }
            }
            adapter?.notifyDataSetChanged()
            // Every bound row is shown, even if setDeptVisibility or an earlier setData hid it.
            visibility = View.VISIBLE
        }
    }

    fun setBridgeCallback(bridgeCallback : BridgeCallback?) {
        this.bridgeCallback = bridgeCallback
    }
}
