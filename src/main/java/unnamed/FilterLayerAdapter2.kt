/*
 * Adds two extra row kinds to the display adapter: view type 114 shows a plain title string, and
 * 115 hosts a nested filter list. Every other view type falls back to the base adapter for both
 * creation and binding. The filter row owns its own inner adapter, which receives the same bridge
 * callback and select listener. Each bind hands that inner adapter the outer holder's log data and
 * the row's filter data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.filter.layer.GlobalLayerFilterFragment.OnSelectListener
import com.minolio.base.presentation.common.widget.fv.FlowLayoutManager

class FilterLayerAdapter2(
    displayMall: DisplayMall,
    val onSelectListener: OnSelectListener
) : BaseDisplayAdapter(displayMall) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The codes 114 and 115 must match those in onBindVHolder, because binding casts the
            // holder and the item according to the view type.
            114 -> {
                TitleViewHolder(FilterLayerTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            115 -> {
                FilterListViewHolder(FilterLayerListBinding.inflate(LayoutInflater.from(parent.context), parent, false), bridgeCallback, onSelectListener)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindVHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type decides both casts below, so an item at a 114 position that is not a
        // String, or at 115 that is not GlobalFilterLayerData, throws ClassCastException.
        val vtCode = getItemViewType(position)

        when (vtCode) {
            114 -> {
                (holder as TitleViewHolder).setTitle(getItem(position) as String)
            }

            115 -> {
                (holder as FilterListViewHolder).setFilterList(getItem(position) as GlobalFilterLayerData<*>)
            }

            else -> {
                super.onBindVHolder(holder, position)
            }
        }
    }

    /**
     * Title
     */
    inner class TitleViewHolder(val binding: FilterLayerTitleBinding) : BaseAdViewHolder(binding.root) {

        fun setTitle(title: String) {
            binding.tvTitle.text = title
        }
    }

    /**
     * Filter
     */
    inner class FilterListViewHolder(
        val binding: FilterLayerListBinding,
        bridgeCallback: BridgeCallback?,
        onSelectListener: OnSelectListener
    ) : BaseAdViewHolder(binding.root) {

        // inner Adapter
        private val innerAdapter = FilterLayerAdapter(bridgeCallback, onSelectListener)

        init {

            binding.rvList.apply {
                // With the animator removed, inner list changes are applied without change
                // animations.
                this.itemAnimator = null
                FlowLayoutManager().let {
                    // Gaps are given in dp and converted to pixels through the activity context:
                    // 8dp between rows and 5dp between items in a row.
                    it.verticalGap = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 8)
                    it.horizontalGap = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 5)
                    this.layoutManager = it
                }
                this.adapter = innerAdapter
            }
        }

        fun setFilterList(filterLayerData: GlobalFilterLayerData<*>) {
            this.innerAdapter.apply {
                // Log data is handed over before the items, so the inner adapter already has it
                // when the new filter data arrives.
                setLogData(this@FilterListViewHolder.getLogData())
                setItem(filterLayerData)
            }

        }
    }
}
