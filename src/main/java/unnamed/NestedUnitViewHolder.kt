/*
 * Binds a NestedUnitData item as a horizontal, snapping banner list inside one row of an outer
 * list. It also passes video completion and error events to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**콘텐츠 리스트 뷰홀더 */
class NestedUnitViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<ContentItemListBinding, NestedUnitData>(
    ContentItemListBinding.inflate(parent.getInflater(), parent, false),
    property,
) {

    private val contentAdapter = BannerAdapter2(property)

    /**
     * Read once at construction, before any binding, so it keeps the layout's own left padding for
     * later rebinds.
     */
    private val defaultPaddingLeft = binding.rvContent.paddingLeft

    init {
        binding.rvContent.apply {
            // Turned off so the inner horizontal list does not take part in the outer list's
            // nested scrolling.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(10))
            adapter = contentAdapter
        }
        // The snap helper gets the left padding value read at construction, so later padding
        // changes from onDataChanged are not passed to it.
        OffsetPagerSnapHelper2(binding.rvContent.paddingLeft).attachToRecyclerView(binding.rvContent)
    }

    override fun onDataChanged(data: NestedUnitData, position: Int) {
        contentAdapter.setData(data.unitList, logData)
        // When useUiMargin is false the padding from the layout is restored, so the 30 (converted
        // by toPx) set while binding an earlier item does not remain after rebinding.
        binding.rvContent.updatePadding(
            left = if(data.useUiMargin) 30.toPx().roundToInt() else defaultPaddingLeft,
        )
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, event)
    }

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onError(this, event)
    }
}
