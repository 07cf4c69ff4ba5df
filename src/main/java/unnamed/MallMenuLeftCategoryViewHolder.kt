/*
 * Holds one left-menu category row and reflects the bound LeftMenuItemData's selected state on its
 * views. The init block applies the optional background and text selectors once and installs an
 * accessibility delegate. The two-argument bindData stores log data and then runs the generic
 * bindData, which sets the selected flags, the typeface and the spoken description. onItemClicked
 * sends the reacting log, if any, and reports the row's adapter position and category id to
 * leftMenuItemListener.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.minolio.base.domain.entity.CtgList

/**
 * Left menu category row whose background and text colors switch through selector drawables keyed
 * on the selected state.
 */
class MallMenuLeftCategoryViewHolder(
    view: View,
    val displayMall: DisplayMall,
    private val leftMenuItemListener: LeftMenuItemListener,
    var bgSelector: StateListDrawable? = null,
    var tvSelector: ColorStateList? = null,
) : ViewBindingHolder2<MallMenuLeftListItemBinding>(view) {

    private var logData: ReactingLogData? = null

    init {
        // bgSelector is read only here, so assigning it after construction changes nothing on
        // screen; a null selector leaves the row without a background.
        binding.cl.background = bgSelector
        // A null tvSelector keeps the layout's text color.
        tvSelector?.let { binding.tv.setTextColor(it) }
        setSelectionAccessibility(binding.cl)
    }

    override fun bindData(data: Any) {
        super.bindData(data)
        if (data is LeftMenuItemData) {
            // Selection is spoken through the content description, because the delegate reports
            // every node as not selected.
            updateSelectedDescription(binding.tv, data.isSelected, data.ctgList.dispCtgNm)
            // Setting isSelected on both views is what makes the selectors pick their
            // selected-state drawable and color.
            binding.cl.isSelected = data.isSelected
            binding.tv.isSelected = data.isSelected
            // A selected row is drawn bold, all others normal.
            binding.tv.setTypeface(null, if (data.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Log data must be set before binding so a later click reports this row.
     */
    fun bindData(data: LeftMenuItemData, logData: ReactingLogData?) {
        this.logData = logData
        bindData(data)
    }

    private fun updateSelectedDescription(view: View, isSelected: Boolean?, name: String?) {
        // Worked example: selected with name "A" gives "선택 상태_A". A null isSelected counts as not
        // selected, and a null name adds nothing.
        AccessibilityUtils.setContentDescription(
            view,
            (if (true == isSelected) "선택 상태_" else "해제 상태_") + name.orEmpty()
        )
    }

    private fun setSelectionAccessibility(view: View) {
        view.accessibilityDelegate = SelectionAccessibilityDelegate()
    }

    private class SelectionAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View, info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Clears the framework's own selected flag so screen readers don't repeat the state
            // already in the description.
            info.isSelected = false
        }
    }

    fun onItemClicked(view: View, item: CtgList) {
        val reactingLogData = logData
        // The reacting log is sent only when log data was bound; the click is passed on either
        // way.
        if (reactingLogData != null) {
            ReactingLogger.sendReacting(reactingLogData.tarea_dtl_cd, reactingLogData)
        }
        // getBindingAdapterPosition is RecyclerView.NO_POSITION when the holder is not bound to an
        // adapter position.
        leftMenuItemListener.onLeftMenuItemClicked(getBindingAdapterPosition(), item.dispCtgId)
    }
}
