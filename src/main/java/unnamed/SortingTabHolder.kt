/*
 * Shows a sorting tab row with a title, a list of category tabs and a sticky show-all area that is
 * visible only when the data asks for it. Click handlers read the bound data back from
 * itemView.tag. Picking a tab, in the row or in the show-all layer, rebinds the title, tells the
 * view model when indexInfo is set, and posts a page event with this row's adapter position.
 * Configuration changes on the root layout force the tab list to lay out again.
 */
package unnamed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager
import com.minolio.base.presentation.template.holder.unit.sortingtab.subscreen.TEmSortingTabLayerFragment
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout

class SortingTabHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<SortingTabItemBinding, TEmSortingTabUiData>(
    SortingTabItemBinding.inflate(parent.getInflater(), parent, false),
    property
), ConfigureConstraintLayout.ConfigurationChangedListener {

    private val ctgAdapter = SortingTabAdapter(property.bridgeCallback, onClickCategory = { _, _ ->
        (itemView.tag as? TEmSortingTabUiData)?.also {
            bindTitle(it)
            indexInfo?.let { info -> viewModel?.onClickSortingTab(it, info) }
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not
            // bound to an adapter.
            actionExecutor?.value = NavigationEvent.PageEvent(bindingAdapterPosition)
        }
    })

    companion object {
        fun onShowAllClick(holder: SortingTabHolder, property: AbstractReactingViewHolder.HolderProperty, view: View) {
            (holder.itemView.tag as? TEmSortingTabUiData)?.also { data ->
                holder.sendReactingNew("t00060", "전체보기_클릭", UnitTextInfo("tarea_addt_val", "전체보기"))
                // The layer opens only when a bridge callback can be found from the view tree;
                // otherwise the click only logs.
                view.findViewTreeBridgeCallback()?.also {
                    holder.actionExecutor?.value = NavigationEvent.FragmentEvent(
                        TEmSortingTabLayerFragment.newInstance(property.bridgeCallback.displayMall, data, holder.iReacting) { oldPosition, newPosition ->
                            holder.ctgAdapter.notifyItemChanged(oldPosition)
                            // The old tab is redrawn fully, and the new one is notified with its
                            // own position as the payload.
                            holder.ctgAdapter.notifyItemChanged(newPosition, newPosition)
                            (holder.itemView.tag as? TEmSortingTabUiData)?.also {
                                holder.bindTitle(it)
                                holder.indexInfo?.let { info -> holder.viewModel?.onClickSortingTab(it, info) }
                            }
                        }
                    )
                    // The page event is posted after the fragment event, so actionExecutor ends up
                    // holding the page event.
                    holder.actionExecutor?.value = NavigationEvent.PageEvent(holder.bindingAdapterPosition)
                }
            }
        }
    }

    init {
        // Registers this holder so that the root layout's configuration changes reach
        // onConfigurationChanged.
        binding.root.setCallback(this)


        binding.rvCtg.apply {
            // With splitting off, touches on two tabs at once are not sent to both children.
            setMotionEventSplittingEnabled(false)
            // Without an animator, notifyItemChanged redraws tabs at once and does not cross-fade.
            itemAnimator = null
            layoutManager = MaxExpandLayoutManager(rootView.context, 5)
            addItemDecoration(SpacingItemDecoration2(binding.root.resources.getRawDimension(DimenRes2.edge).toInt(), 10))
            adapter = ctgAdapter
        }

        binding.tvShowAll.setOnClickListener { onShowAllClick(this, property, it) }
    }

    override fun onDataChanged(data: TEmSortingTabUiData, position: Int) {
        bindTitle(data)
        // The show-all flag toggles the two areas in opposite ways: true shows the sticky area and
        // hides the title layout, and false does the reverse.
        binding.lySticky.isVisible = data.isShowAllButton
        binding.llTitleLayout.isGone = data.isShowAllButton.not()
        ctgAdapter.setData(data.ctgList)
    }


    private fun bindTitle(data: TEmSortingTabUiData) {
        binding.tvTitle.text = data.getDispTitle()
    }

    override fun getStickyLayout(): StickyLayout = binding.lySticky

    override fun onConfigurationChanged(newConfig: Configuration?) {
        binding.rvCtg.requestLayout()
    }
}
