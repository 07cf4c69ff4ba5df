/*
 * Binds a category title row. The row shows the current category and, at deeper levels, the parent
 * and grandparent rows, and it indents the texts by level. Clicks on the current and parent rows
 * go through static helpers, which read the bound item from the item view's tag and pass the click
 * to the item's listener. At level 3 and above, the parent title is set by a task posted 100 ms
 * later, which reads the row's laid-out positions to find how much width is free.
 */
package unnamed

import android.graphics.Color
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData
import kotlin.math.roundToInt
import unnamed.AddableItem.SpecialCategoryHeaderItem

class SpecialCategoryHeaderViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<CategoryTitleBinding, SpecialCategoryHeaderItem>(CategoryTitleBinding.inflate(parent.getInflater(), parent, false), property){

    /**
     * The listeners are set once per holder. They find the item at click time, so binding new data
     * needs no new listeners.
     */
    init {
        with(binding) {
            layoutCtgCurrent.setOnClickListener {
                onCurrentCategoryClick(this@SpecialCategoryHeaderViewHolder, it)
            }
            layoutCtgParent.setOnClickListener {
                onParentCategoryClick(this@SpecialCategoryHeaderViewHolder, it)
            }
        }
    }

    override fun onDataChanged(data: SpecialCategoryHeaderItem, position: Int) {
        val header: SpecialCategoryHeaderData = data.data
        val categoryLevel = header.dispCtgLvl
        val parentCategoryName = header.prevCategoryName
        val currentCategoryName = header.categoryName

        // Each bind first resets visibility, selection and color, because holders are reused and
        // the state from a previous level would otherwise stay.
        with(binding) {
            layoutCategoryTitle.visibility = View.VISIBLE
            layoutCtgGrdParent.visibility = View.GONE
            layoutCtgParent.visibility = View.GONE
            textCtgCurrent.isSelected = false
            textCtgCurrent.setTextColor(Color.BLACK)

            // Levels 1 and lower stop here, so neither the margins nor the current category text
            // are updated.
            if (categoryLevel <= 1) {
                return
            }

            // Example: level 2 indents the current text by 13.toPx(). Level 3 shows the parent
            // row, indents it by 13.toPx() and indents the current text by 6.toPx(). Level 4 or
            // higher also shows the grandparent row and uses 6.toPx() for both texts.
            when (categoryLevel) {
                2 -> {
                    val lp = textCtgCurrent.layoutParams as LinearLayout.LayoutParams
                    lp.leftMargin = 13.toPx().roundToInt()
                }
                3 -> {
                    layoutCtgParent.visibility = View.VISIBLE
                    var lp = textCtgParent.layoutParams as LinearLayout.LayoutParams
                    lp.leftMargin = 13.toPx().roundToInt()
                    lp = textCtgCurrent.layoutParams as LinearLayout.LayoutParams
                    lp.leftMargin = 6.toPx().roundToInt()
                }
                else -> {
                    layoutCtgGrdParent.visibility = View.VISIBLE
                    layoutCtgParent.visibility = View.VISIBLE
                    val leftMargin = 6.toPx().roundToInt()
                    var lp = textCtgParent.layoutParams as LinearLayout.LayoutParams
                    lp.leftMargin = leftMargin
                    lp = textCtgCurrent.layoutParams as LinearLayout.LayoutParams
                    lp.leftMargin = leftMargin
                }
            }

            textCtgCurrent.text = currentCategoryName


            // The parent text is set only by this delayed task. Handler() posts it to the current
            // thread's looper.
            if (categoryLevel >= 3) {
                Handler().postDelayed({ updateParentTitleWidth(this@SpecialCategoryHeaderViewHolder, parentCategoryName) }, 100)
            }
        }
    }

    companion object {
        private fun onCurrentCategoryClick(holder: SpecialCategoryHeaderViewHolder, v: View) {
            // If the tag is missing or has another type, the click does nothing.
            val item = holder.itemView.tag as? SpecialCategoryHeaderItem ?: return

            // Selection works as a latch: further taps on the current title are ignored until a
            // rebind clears the selected flag.
            if (holder.binding.textCtgCurrent.isSelected) {
                return
            }

            holder.binding.textCtgCurrent.isSelected = true
            item.listener.OnCategoryTitleClick(holder.binding.categoryTitleDivider,  holder.binding.textCtgCurrent)
        }

        private fun onParentCategoryClick(holder: SpecialCategoryHeaderViewHolder, v: View) {
            val item = holder.itemView.tag as? SpecialCategoryHeaderItem ?: return

            // Parent clicks are not gated by selection, so each one reaches the listener.
            item.listener.OnCategoryParentClick(v)

        }

        private fun updateParentTitleWidth(holder: SpecialCategoryHeaderViewHolder, parentName: String?) {
            val singleLineWidth: Int
            var location = IntArray(2)
            holder.binding.layoutCategoryTitle.getLocationInWindow(location)
            val x: Int = location[0]
            val itemRight: Int = holder.binding.layoutCategoryTitle.right
            val currentCateRight: Int = holder.binding.layoutCtgCurrent.right
            // Free width is the title layout's right minus its window x minus the current row's
            // right. For example, right 1000, x 0 and current right 600 give 400.
            singleLineWidth = itemRight - x - currentCateRight
            // 28 sp in pixels is the smallest free width at which the parent name is shown at all.
            val minWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                28F,
                holder.itemView.context.resources.displayMetrics
            ).toInt()
            if (singleLineWidth > minWidth) {
                // The parent text's cap is its layout width plus the free width. For example, a
                // width of 100 and 400 free give a cap of 500 px.
                holder.binding.textCtgParent.maxWidth = holder.binding.textCtgParent.layoutParams.width + singleLineWidth
                holder.binding.textCtgParent.text = parentName
            }
        }
    }

}
