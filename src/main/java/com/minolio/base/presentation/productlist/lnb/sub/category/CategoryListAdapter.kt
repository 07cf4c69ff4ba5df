/*
 * A RecyclerView adapter that shows a category tree as one flat list, where each item's
 * nestingLevel stands for its depth and expanding a row splices its children into the list right
 * after it. A click runs through handleItemClick, which updates selectedCategory, may expand the
 * row and then calls the listener. bind reads selectedCategory, the item's level, its expanded
 * flag and its position to set padding, background, icon size, selection and divider. itemList and
 * selectedCategory are shared: holders change them, bind reads them, and each structural change
 * ends with notifyDataSetChanged.
 */
package com.minolio.base.presentation.productlist.lnb.sub.category

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.feature.search_old.data.entity.CategoryFilter
import com.tool.component.LabelComponent
import unnamed.DoubleClickGuard
import unnamed.DisplayUtils
import unnamed.LayoutIds
import unnamed.MallNameHelper
import unnamed.ResDimen
import unnamed.ViewIds

class CategoryListAdapter(
    val listener: CategoryClickListener,
    var selectedCategory: CategoryFilter?
) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    /**
     * Pixel padding per nesting level, which bind multiplies by the level.
     */
    private val itemPadding = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 15)

    var itemList = arrayListOf<CategoryItem>()

    /**
     * Replaces the whole list rather than appending, then redraws everything; an empty input
     * leaves an empty list.
     */
    fun addItems(items: List<CategoryItem>) {
        if (itemList.isNotEmpty()) {
            itemList.clear()
        }
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The item must be set before bind, since bind and the click handler read the lateinit
        // ctgItem.
        holder.ctgItem = itemList[position]
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(SsgApplication.sActivityContext).inflate(LayoutIds.list_item_search_lnb_category_child, parent, false))

    inner class CategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        lateinit var ctgItem: CategoryItem

        private val container: ConstraintLayout = v.findViewById(ViewIds.lnb_child_container)
        private val titleText: TextView = v.findViewById(ViewIds.text_title)
        private val countText: TextView = v.findViewById(ViewIds.text_count)
        private val recommendLabel: LabelComponent = v.findViewById(ViewIds.text_recommend)
        private val divider: View = v.findViewById(ViewIds.middle_divider)

        init {
            // Registered once per holder; the handler reads ctgItem at click time, so it follows
            // whatever item was last bound.
            v.setOnClickListener {
                handleItemClick(this@CategoryListAdapter, this@CategoryViewHolder, it)
            }
        }

        private fun handleItemClick(adapter: CategoryListAdapter, holder: CategoryViewHolder, view: View) {
            // Repeated rapid clicks return here before any state changes.
            if (DoubleClickGuard.checkDoubleClick()) return
            // Position 0 always counts as the "all" row; clearing the selection makes bind
            // highlight row 0.
            if (adapter.itemList.indexOf(holder.ctgItem) == 0) {
                adapter.listener.onAllClick()
                adapter.selectedCategory = null
            } else if (holder.ctgItem.categoryFilter.recommandFilter != null) {
                adapter.selectedCategory = holder.ctgItem.categoryFilter
                adapter.listener.onRecommendClick(holder.ctgItem.categoryFilter)
                adapter.listener.onItemClick(holder.ctgItem.categoryFilter, adapter.itemList.indexOf(holder.ctgItem))
            } else {
                adapter.selectedCategory = holder.ctgItem.categoryFilter
                // Children go in right after the clicked row; selectedCategory is set first so
                // expandChildren keeps this row when it prunes its siblings.
                holder.expandItem(adapter.itemList.indexOf(holder.ctgItem) + 1)
                // Expanded items on other levels become the parents of the clicked category
                val expandedItems = arrayListOf<CategoryFilter>()
                // Collects expanded items on other levels as parents. For example, with level 1
                // row A expanded and level 2 row B clicked, A is added and B is skipped.
                val expandItem = adapter.itemList.filter { it.isExpanded }
                expandItem.forEach {
                    if (it.nestingLevel == holder.ctgItem.nestingLevel) {

                    } else {
                        expandedItems.add(it.categoryFilter)
                    }
                }
                holder.ctgItem.categoryFilter.parents = expandedItems
                adapter.listener.onItemClick(holder.ctgItem.categoryFilter, adapter.itemList.indexOf(holder.ctgItem))
            }
        }

        fun bind() {
            // For example, level 1 gets 15dp of left padding and level 3 gets 45dp; the right
            // padding stays at 15dp.
            container.setPadding(ctgItem.nestingLevel * itemPadding, 0, itemPadding, 0)
            if (ctgItem.nestingLevel > 1) {
                container.setBackgroundColor(Color.parseColor("#fafafa"))
                // Resizes the title's left drawable: small on deeper levels, medium on level 1.
                // The dp sizes apply only when resources is null.
                titleText.compoundDrawables[0].setBounds(0, 0,
                    titleText.resources?.getDimensionPixelSize(ResDimen.lnb_filter_icon_small) ?: DisplayUtils.dpToPx(SsgApplication.sActivityContext, 16),
                    titleText.resources?.getDimensionPixelSize(ResDimen.lnb_filter_icon_small) ?: DisplayUtils.dpToPx(SsgApplication.sActivityContext, 16))
                titleText.setCompoundDrawables(titleText.compoundDrawables[0], null, null, null)
            } else {
                container.setBackgroundColor(Color.parseColor("#ffffff"))
                titleText.compoundDrawables[0].setBounds(0, 0,
                    titleText.resources?.getDimensionPixelSize(ResDimen.lnb_filter_icon_medium) ?: DisplayUtils.dpToPx(SsgApplication.sActivityContext, 20),
                    titleText.resources?.getDimensionPixelSize(ResDimen.lnb_filter_icon_medium) ?: DisplayUtils.dpToPx(SsgApplication.sActivityContext, 20))
                titleText.setCompoundDrawables(titleText.compoundDrawables[0], null, null, null)
            }
            // Recommend rows without a display name show the recommend filter's names instead.
            titleText.text = ctgItem.categoryFilter.dispCtgNm ?: ctgItem.categoryFilter.recommandFilter.ctgNms
            // The extra null check stops a null selection from matching an item whose dispCtgId is
            // also null.
            container.isSelected = selectedCategory?.dispCtgId == ctgItem.categoryFilter.dispCtgId && selectedCategory != null
            if (ctgItem.categoryFilter.recommandFilter == null) {
                countText.visibility = View.VISIBLE
                MallNameHelper.setTextRound(countText, ctgItem.categoryFilter.itemCount, "")
                recommendLabel.visibility = View.GONE
            } else {
                countText.visibility = View.GONE
                recommendLabel.visibility = View.VISIBLE
                // Recommend rows are highlighted by their expanded state, not by the selected id.
                container.isSelected = ctgItem.isExpanded
            }
            // This runs last, so for row 0 it overrides the count and selection set above.
            if (itemList.indexOf(ctgItem) == 0) {
                countText.visibility = View.GONE
                container.isSelected = selectedCategory == null
            }
            // No divider on the last row or below an expanded top-level row.
            if (itemList.indexOf(ctgItem) == itemList.size - 1) {
                divider.visibility = View.GONE
            } else if (ctgItem.nestingLevel == 1 && ctgItem.isExpanded) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }

        // Removes the items following startPosition until one on this item's nesting level is reached
        fun collapseChildren(startPosition: Int) {
            val removeItems = arrayListOf<CategoryItem>()
            // Every following item on a different level is marked collapsed and removed, stopping
            // at the first item on this row's level. For example, with [A1, B2, C2, D1] and holder
            // A1 starting at 1, B2 and C2 are removed.
            for (index in startPosition until itemList.size) {
                if (itemList[index].nestingLevel != ctgItem.nestingLevel) {
                    itemList[index].isExpanded = false
                    removeItems.add(itemList[index])
                } else {
                    break
                }
            }
            // Removal happens after the loop so the list is not changed while it is being indexed.
            itemList.removeAll(removeItems)
        }

        fun expandChildren(startPosition: Int) {
            // This is the clicked row's level, which is used for pruning below; startPosition must
            // be at least 1.
            val previousNestingLevel = itemList[startPosition - 1].nestingLevel
            collapseChildren(startPosition)
            val filterItems = ctgItem.categoryFilter.children as List<CategoryFilter>
            // Builds the children's items one level deeper than this row.
            val childItems = CategoryFilterHelper.getAllCtgItemList(filterItems, ctgItem.nestingLevel + 1)
            itemList.addAll(startPosition, childItems)
            ctgItem.isExpanded = true
            // Drop the other siblings on the previous level, keeping the first item and the selected category
            val iterator = itemList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // On the clicked row's level, every row is dropped except row 0 and the selected
                // category, so only the chosen branch stays visible.
                if (itemList.indexOf(item) != 0 && item.nestingLevel == previousNestingLevel && item.categoryFilter != selectedCategory) {
                    item.isExpanded = false
                    iterator.remove()
                }
            }
            notifyDataSetChanged()
        }

        fun expandItem(startPosition: Int) {
            // With no children there is nothing to splice in, but a redraw still updates the
            // selection highlight.
            if (ctgItem.children.isNullOrEmpty().not()) {
                expandChildren(startPosition)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * isExpanded is changed by expand and collapse and read by bind and by the parent collection
     * in handleItemClick.
     */
    class CategoryItem(val categoryFilter: CategoryFilter,
                       val children: List<CategoryItem>?,
                       val nestingLevel: Int,
                       var isExpanded: Boolean = false)

    /**
     * Callbacks are fired from handleItemClick after the adapter's selection has been updated.
     */
    interface CategoryClickListener {
        fun onAllClick()
        fun onItemClick(categoryFilter: CategoryFilter?, position: Int)
        fun onRecommendClick(categoryFilter: CategoryFilter)
    }

}
