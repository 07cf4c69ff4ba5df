/*
 * Binds a horizontal strip of sibling category tabs inside a list item, with a "more" group that
 * is shown only when the strip can scroll. On each bind the strip is hidden, scrolled to the
 * selected tab, given the new items, and shown again from a posted step that first measures
 * whether it can scroll and sets the right-edge spacing to match. A configuration change re-runs
 * the scroll-to-selected and the more check. Both that path and the "more" click read the bound
 * data back from itemView.tag, so they do nothing when the tag holds another type. Video error and
 * completion events are passed to VideoEventHelper.
 */
package unnamed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout
import com.minolio.feature.abcmm.presentation.view.lm.SCCenterScrollLayoutManager

internal class CategoryTabViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<CategorySiblingsCtgListDrawerBinding, SiblingsCtgListDrawerUiData>(
    CategorySiblingsCtgListDrawerBinding.inflate(parent.getInflater(),parent,false),property),
    SCConfigureConstraintLayout.ConfigurationChangeListener {

    /**
     * Tab text adapter, built once per holder and refilled on every bind through setData.
     */
    private val adapter: CategorySiblingTextAdapter
    /**
     * Kept as a field so updateMoreVisibility can change its edge spacing in place after layout.
     */
    private val spaceDecoration: SpacingItemDecoration2

    init {

        // The safe cast passes null instead of throwing when customProperty is not a
        // FilterViewModel.
        adapter = CategorySiblingTextAdapter(property.bridgeCallback,property.customProperty as?FilterViewModel)

        // Starts with 16 at the edges and 6 between items; updateMoreVisibility later resets the
        // edges to (16, 16) or (16, 6).
        spaceDecoration = SpacingItemDecoration2(HORIZONTAL_PADDING_DP, ITEM_SPACE_DP)

        // Hands this holder to the root layout as its ConfigurationChangeListener;
        // onConfigurationChanged below is the callback it implements.
        binding.root.callback = this

        binding.rvCtg.apply {
            // The layout manager is given the RecyclerView itself rather than a context.
            layoutManager = SCCenterScrollLayoutManager(this@apply)

            addItemDecoration(spaceDecoration)

            // getDrawable can return null, and the result is passed on as is.
            val gradDrawable = AppCompatResources.getDrawable(context, DrawableIds.sc_gradation)
            addItemDecoration(HorizontalScrollbarDecoration(gradDrawable))

            // Inside apply a bare adapter means the RecyclerView's own property, so the holder's
            // field must be named through the qualified this.
            this.adapter = this@CategoryTabViewHolder.adapter
        }

        // The click handler reads itemView.tag when it fires, so it always sees the most recently
        // bound data.
        binding.btnMore.setOnClickListener {
            onMoreClick(this,property, it)
        }
    }

    /**
     * onDataChanged 반응
     *
     * @param data SiblingsCtgListDrawerUiData
     * @param position Int
     */
    override fun onDataChanged(data: SiblingsCtgListDrawerUiData, position: Int) {
        // 첫 레이아웃 이전에는 숨김
        binding.rvCtg.visibility = View.INVISIBLE

        // Requested while the strip is invisible, so the jump to the selected tab is never seen.
        binding.rvCtg.scrollToPosition(data.selectedPosition)

        adapter.setData(data.dataList)

        // Posted so it runs after the layout caused by the new items. canScrollHorizontally
        // reflects the content width only once the children are laid out.
        binding.rvCtg.post {showAfterLayout(this@CategoryTabViewHolder) }
    }

    /**
     * Scroll 기능 체크 업데이트
     *
     */
    private fun updateMoreVisibility() {
        // -1 tests scrolling toward the start and +1 toward the end. If either is true, the tabs
        // are wider than the strip.
        val canScroll = binding.rvCtg.canScrollHorizontally(-1) ||
                binding.rvCtg.canScrollHorizontally(+1)
        // GONE rather than INVISIBLE, so the more group takes up no width when the tabs already
        // fit.
        binding.gpMore.visibility = if (canScroll) View.VISIBLE else View.GONE

        // 스크롤 가능하면 오른쪽 패딩을 줄여서 More가 쪼그라들때 간격 맞춤
        spaceDecoration.updateEdgeSpace(16, if (canScroll) 6 else 16)
        // Item offsets are cached, so without this the new edge spacing would not apply until some
        // later layout.
        binding.rvCtg.invalidateItemDecorations()
    }

    /**
     * 디바이스 상태 변경(회전 등..)
     *
     * @param newConfig Configuration?
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {

        (itemView.tag as? SiblingsCtgListDrawerUiData)?.let {

            // Posted so the scroll and the more check use the layout for the new configuration
            // rather than the old one.
            binding.rvCtg.post {
                scrollToSelected(this@CategoryTabViewHolder, it)
            }
        }
    }

    /**
     * Passes this holder along so the helper can act on it for the error.
     */
    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this,event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this,event)
    }

    companion object {
        /**
         * Edge padding given to the spacing decoration when the holder is built.
         */
        private const val HORIZONTAL_PADDING_DP: Int = 16
        private const val ITEM_SPACE_DP: Int = 6

        /**
         * 선택한 탭영역 이동 처리
         *
         * @param data SiblingsCtgListDrawerUiData
         */
        private fun scrollToSelected(holder : CategoryTabViewHolder, data : SiblingsCtgListDrawerUiData) {
            // Re-applies the selected position after a configuration change, then measures
            // scrollability again.
            holder.binding.rvCtg.scrollToPosition(data.selectedPosition)
            holder.updateMoreVisibility()
        }

        private fun showAfterLayout(holder : CategoryTabViewHolder) {
            // The more group is settled before the strip becomes visible, so the two appear
            // together in their final state.
            holder.updateMoreVisibility()
            holder.binding.rvCtg.visibility = View.VISIBLE
        }

        /**
         * Does nothing unless itemView.tag holds a SiblingsCtgListDrawerUiData; the full tab list then goes to
         * the view model as an item list action.
         */
        private fun onMoreClick(holder: CategoryTabViewHolder, property: BaseVideoViewHolder2.ViewProperty,view: View){

            // If customProperty is not a FilterViewModel, or unitAction is null, the safe calls
            // skip the assignment.
            holder.itemView.tag.let { tag ->
                if (tag is SiblingsCtgListDrawerUiData){            // show all
                    (property.customProperty as? FilterViewModel)
                        ?.unitAction
                        ?.value = CategoryAction.ItemListAction(
                            tag.dataList,
                            holder.logData
                    )
                }
            }
        }
    }
}
