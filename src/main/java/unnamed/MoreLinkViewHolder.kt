/*
 * Binds a "more" row for a mall menu. The row is visible when there is a link URL or when
 * categories overflow the default rows. A click opens the URL, or else flips the expanded flag
 * stored on the data and reports the row to the menu listener. The icon and label depend first on
 * whether there is a URL and then on the expanded flag.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication

class MoreLinkViewHolder(
    view: View,
    displayMall: DisplayMall,
    private val rightItemListener: MallMenuView
) : ViewBindingHolder2<MallMenuMoreBinding>(view) {

    private var currentData: MoreButtonData? = null

    override fun bindData(data: Any) {
        super.bindData(data)
        if (data is MoreButtonData) {
            // Must be set before bindMoreLink, because updateExpandedState reads the URL from
            // currentData.
            this.currentData = data
            bindMoreLink(data)
        }
    }

    private fun hasHiddenItems(data: MoreButtonData): Boolean {
        val tablet = DeviceUtil2.isTablet(SsgApplication.sActivityContext)
        // Example: if the span count is 4 and defaultShowRowCount is 2, the limit is 8, so
        // ctgListSize 9 has hidden items.
        val span = getImage4ColumnSpanCount(tablet) * data.defaultShowRowCount
        return data.ctgListSize > span
    }

    private fun bindMoreLink(data: MoreButtonData) {
        binding.cl.apply {
            visibility = if (data.moreLinkUrl.isNullOrEmpty() && !hasHiddenItems(data)) View.GONE else View.VISIBLE
            setOnClickListener { v -> onMoreLinkClicked(v, data) }
        }
        updateExpandedState(data.expanded)
    }

    private fun onMoreLinkClicked(v: View, data: MoreButtonData) {
        if (!data.moreLinkUrl.isNullOrEmpty()) {
            WebLauncher.get().loadUrl(data.moreLinkUrl)
        } else {
            // The flag is stored on the data object, so a rebind restores the same state.
            val selected = !data.expanded
            v.isSelected = selected
            data.expanded = selected
            updateExpandedState(selected)
            rightItemListener.onMoreBtnClicked(bindingAdapterPosition, v.isSelected)
        }

        // Sent on both branches whenever logData exists.
        logData?.let { ReactingLogger.sendReacting("t00004", it) }
    }

    private fun updateExpandedState(expanded: Boolean) {

        binding.ivArrow.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when {
                        !currentData?.moreLinkUrl.isNullOrEmpty() -> DrawableIds.svg_chevron_right_small
                        expanded -> DrawableIds.svg_chevron_up_small
                        else -> DrawableIds.svg_chevron_down_small
                    }
                )
            )
        }
        // The label follows the same order as the icon: link label, then collapse when expanded,
        // then expand.
        binding.tv.text =
            if (!currentData?.moreLinkUrl.isNullOrEmpty()) "더보기" else if (expanded) "접기" else "펼치기"
    }
}
