/*
 * Shows one filter item as a text row. setItemTagObject must run before any click, because the
 * click handler set at construction reads the lateinit item. A click flips only the view's
 * selected state and passes the view and item to the optional callback; applySelection stores the
 * flag on the item and restyles the row.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

class FilterItemViewHolder5(rootView:View, private val onFilterItemClicked:((View,FilterItem4)->Unit)?) : BaseAdViewHolder(rootView) {
    private var textView : TextView = rootView.findViewById(R.id.text_name)
    private lateinit var mItemTagObject:FilterItem4

    private fun setupItemClick() {
        itemView.setOnClickListener { view->
            view.isSelected = !view.isSelected
            onFilterItemClicked?.invoke(view,mItemTagObject)
        }
    }
    init {
        setupItemClick()
    }

    fun setItem(name:String?) {
        setText(name)
    }

    fun setText(text:String?) {
        // Null or empty text keeps the previous text, so a reused row can still show an old name.
        if(TextUtils.isEmpty(text)) {
            return
        }
        textView.text = text
    }

    fun setItemTagObject(itemTagObject: FilterItem4,position: Int) {
        mItemTagObject = itemTagObject
        applySelection(mItemTagObject.isSelected,position)
    }
    fun applySelection(selected:Boolean,position: Int) {
        mItemTagObject.isSelected = selected
        updateSelectionStyle(selected,position)
    }

    fun updateSelectionStyle(selected: Boolean,position: Int) {
        if(selected) {
            textView.setTextColor(Color.parseColor("#222222"))
        }else{
            textView.setTextColor(Color.parseColor("#777777"))
        }
        when {
            // Row 0 never shows selection state; it only gets a white background.
            position>0 -> itemView.isSelected = selected
            else ->itemView.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    fun getText(): String? = textView.text.toString()

}
