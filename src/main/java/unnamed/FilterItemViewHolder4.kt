/*
 * Binds one filter row: it sets the title, shows the trailing arrow only for two specific
 * FilterList values, and restyles the row on selection. setItemTagObject must run before
 * updateSelected or any click, since both read the lateinit tag object. A click flips the row's
 * selected flag, then passes the view and tag object to the optional callback.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.minolio.feature.search_old.data.entity.FilterList

class FilterItemViewHolder4 (
    rootView: View,
    val onFilterItemClicked: ((View, FilterItem4?) -> Unit)?
) : BaseAdViewHolder(rootView) {

    /**
     * Lateinit: reading it before setItemTagObject throws, including from the click listener.
     */
    private lateinit var mItemTagObject: FilterItem4
    private val nameView: TextView = rootView.findViewById(ViewIds2.text_name)
    private val arrowView: ImageView = rootView.findViewById(ViewIds2.text_arrow)
    val text: String?
        get() = nameView.text.toString()

    fun setItem(title: String?) {
        setText(title)
    }

    fun setItemTagObject(itemTagObject: FilterItem4, selectPosition: Int) {
        mItemTagObject = itemTagObject
        // The cast throws if the bound item is not a FilterList.
        val filterData = (itemTagObject.item as FilterList)
        if (filterData.value == "depick" || filterData.value == "picku") {
            arrowView.visibility = View.VISIBLE
        } else {
            arrowView.visibility = View.GONE
        }
        updateSelected(mItemTagObject.isSelected, selectPosition)
    }

    fun setText(title: String?) {
        // A null or empty title leaves the old text, so a recycled row keeps its previous label.
        if(!TextUtils.isEmpty(title)) {
            nameView.text = title
        }
    }

    fun updateSelected(selected: Boolean, selectPosition: Int) {
        // Writes the state back into the tag object so it survives rebinding.
        mItemTagObject.isSelected = selected
        applyStyle(selected, selectPosition)
    }

    private fun applyStyle(selected: Boolean, selectPosition: Int) {
        nameView.typeface = if (selected) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        nameView.setTextColor(
            if (selected) Color.parseColor("#222222") else Color.parseColor("#777777")
        )

        // The arrow tint copies the text color set just above, so it follows the selected state.
        arrowView.setColorFilter(nameView.currentTextColor)

        // Only a positive selectPosition drives the row's selected state; zero or below forces a
        // white background and leaves isSelected unchanged.
        if (selectPosition > 0) {
            itemView.isSelected = selected
        } else {
            itemView.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    init {
        // The listener only toggles the flag and does not call applyStyle, so restyling is left to
        // the callback.
        itemView.setOnClickListener { view ->
            view.isSelected = !view.isSelected

            onFilterItemClicked?.invoke(view, mItemTagObject)
        }
    }
}
