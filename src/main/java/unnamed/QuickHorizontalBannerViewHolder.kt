/*
 * Shows banners in a FlexView that folds to a few rows, with a more button that toggles the fold.
 * onDataChanged gives the banners to ThemeBannerAdapter, takes lineLimit from the data, sets the
 * max lines and, after layout, shows or hides the button. A click flips isExpanded on the bound
 * data object, then reapplies the limit and the label.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.View
import android.view.ViewGroup

/**
 * QuickLink용
 */
class QuickHorizontalBannerViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<QuickHorizontalBannerBinding, QuickHorizontalBannerUiData>(
        QuickHorizontalBannerBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    /**
     * Row count when folded; replaced by data.lineCount on every bind.
     */
    @JvmField
    var lineLimit = 3
    /**
     * Made once per holder; each bind only replaces its list.
     */
    @JvmField
    val adapter: ThemeBannerAdapter

    init {
        adapter = ThemeBannerAdapter(property.bridgeCallback)
        vBinding.rvQuickLink.setAdapter(adapter)
        vBinding.flMore.setOnClickListener { v: View? -> onMoreClick(v) }
    }

    /**
     * Example: folded at 3 rows, a click sets isExpanded true and maxLinesFor returns
     * Int.MAX_VALUE, so all rows show and the label becomes the fold text with an up chevron. The
     * next click goes back to 3 rows.
     */
    private fun onMoreClick(v: View?) {
        // The bound item is read from the view tag; a click before binding does nothing.
        val data = itemView.tag as? QuickHorizontalBannerUiData ?: return
        sendReactingNew("t00060", "더보기_클릭", LogParam("tarea_addt_val", "더보기"))
        data.isExpanded = !data.isExpanded
        val maxLines = maxLinesFor(data.isExpanded)
        vBinding.rvQuickLink.setMaxLine(maxLines)
        updateMoreLabel(maxLines)
    }

    fun maxLinesFor(isExpanded: Boolean): Int {
        // Int.MAX_VALUE means no limit, and updateMoreLabel uses it as the marker for the expanded
        // state.
        return if (isExpanded) Int.MAX_VALUE else lineLimit
    }

    /**
     * The lineLimit parameter is the max-lines value passed in and hides the field; Int.MAX_VALUE
     * there yields the fold label.
     */
    private fun updateMoreVisibility(data: QuickHorizontalBannerUiData, lineLimit: Int) {
        // Shown when expanded, or when the fold limit actually cut rows off; a short list that
        // fits hides the button.
        if (data.isExpanded || vBinding.rvQuickLink.isLayoutLimitedByMax) {
            updateMoreLabel(lineLimit)
            vBinding.flMore.visibility = View.VISIBLE
        } else {
            vBinding.flMore.visibility = View.GONE
        }
    }

    /**
     * Only Int.MAX_VALUE counts as expanded; any finite limit, however large, gets the expand text
     * and the down chevron.
     */
    fun updateMoreLabel(maxLines: Int) {
        if (maxLines == Int.MAX_VALUE) {
            vBinding.tvMore.text = vBinding.tvMore.context.getString(StringResources.template_quick_link_fold)
            vBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, DrawableIds.svg_chevron_up_small, 0
            )
        } else {
            vBinding.tvMore.text = vBinding.tvMore.context.getString(StringResources.template_quick_link_expand)
            vBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, DrawableIds.svg_chevron_down_small, 0
            )
        }
    }

    /**
     * lineLimit must be set before maxLinesFor runs, since maxLinesFor reads it.
     */
    override fun onDataChanged(data: QuickHorizontalBannerUiData, position: Int) {
        adapter.setData(data.bannerList)
        lineLimit = data.lineCount
        // 기본은 확장된 상태
        if (data.isInitiallyExpanded) {
            vBinding.rvQuickLink.setMaxLine(Int.MAX_VALUE)
            vBinding.flMore.visibility = View.GONE
        } else {
            val maxLines = maxLinesFor(data.isExpanded)
            vBinding.rvQuickLink.setMaxLine(maxLines)
            // Posted so the check runs after layout, once isLayoutLimitedByMax reflects the new
            // max lines.
            vBinding.rvQuickLink.post { updateMoreVisibility(data, maxLines) }
        }
    }

}
