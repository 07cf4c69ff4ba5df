/*
 * Shows review statistics in a nested list whose groups open and close together, with an optional
 * summary text and one button that toggles between the two states. onDataChanged fills the adapter
 * and the summary text. expand and collapse keep the adapter mode, the expand manager, the button
 * label and arrow, and the summary visibility in step. The summary appears only while expanded and
 * only when its text is non-empty, so onDataChanged clears the text when there is no summary.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager

class StatInfoViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
        HandleViewHolder<TsItemReviewCmmStatisticInfoBinding, ReviewStatisticData, ReviewActionListener, ReviewStateProvider>(
                TsItemReviewCmmStatisticInfoBinding.inflate(parent.getInflater(), parent, false), property
        ) {

    private val statAdapter = ReviewRecomStatAdapter()
    /**
     * The null argument passes no saved expansion state, so expansion starts from the defaults set
     * in init.
     */
    private val expandManager = RecyclerViewExpandableItemManager(null)

    init {
        with(binding.rvStatInfo) {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            // Groups start collapsed, which matches the collapsed label and arrow that resetButton
            // sets below.
            expandManager.setDefaultGroupsExpandedState(false)
            adapter = expandManager.createWrappedAdapter(statAdapter)
            // With no item animator, expanding and collapsing change the rows without animation.
            itemAnimator = null
            expandManager.attachRecyclerView(this)
        }
        resetButton()
        binding.vButton.root.setOnClickListener(::onClick)
    }

    fun resetButton() {
        binding.vButton.tvMoreClose.isSelected = false
        binding.vButton.tvMoreClose.setText(StringResourceIds.pd_expand)
        binding.vButton.ivArrow.rotation = 0f
        binding.tvSummary.visibility = View.GONE
    }

    override fun onDataChanged(data: ReviewStatisticData, position: Int) {
        val statisticData = data.statisticData
        if (statisticData != null && statisticData.size > 0) {
            binding.gpStat.visibility = View.VISIBLE
            statAdapter.setData(statisticData)
        } else {
            binding.gpStat.visibility = View.GONE
        }

        // Only the text is set in the non-empty branch. Visibility is left alone, so a new summary
        // stays hidden until expand shows it.
        if (data.summary.isNullOrEmpty()) {
            binding.tvSummary.text = ""
            binding.tvSummary.visibility = View.GONE
        } else {
            binding.tvSummary.text = data.summary
        }
    }

    fun collapse() {
        statAdapter.isExpandMode(false)
        expandManager.collapseAll()
        binding.vButton.tvMoreClose.isSelected = false
        binding.vButton.tvMoreClose.setText(StringResourceIds.pd_expand)
        binding.vButton.ivArrow.rotation = 0f
        binding.tvSummary.visibility = View.GONE
        // Only collapse calls maintainPosition. It passes the button, this holder's absolute
        // adapter position, and uiHandle as a ScrollAnchorContract, or null when uiHandle is not
        // one.
        maintainPosition(binding.vButton.vBtnMoreClose, absoluteAdapterPosition, uiHandle as? ScrollAnchorContract)
    }

    fun expand() {
        statAdapter.isExpandMode(true)
        expandManager.expandAll()
        binding.vButton.tvMoreClose.isSelected = true
        binding.vButton.tvMoreClose.setText(StringResourceIds.pd_collapse)
        binding.vButton.ivArrow.rotation = 180f
        if (binding.tvSummary.text.toString().isNotEmpty()) {
            binding.tvSummary.visibility = View.VISIBLE
        }
    }

    fun onClick(v: View) {
        // The state is read from the expand manager, so a click collapses only when every group is
        // open and expands in every other case, including when only some groups are open.
        if (expandManager.isAllGroupsExpanded) {
            sendReactingNew("t00060", "통계_접기", LogParam("tarea_addt_val","통계_접기"))
            collapse()
        } else {
            sendReactingNew("t00060", "통계_펼쳐보기", LogParam("tarea_addt_val","통계_펼쳐보기"))
            expand()
        }
    }

    /**
     * Same as collapse, so it also calls maintainPosition but sends no log event.
     */
    fun reset() {
        collapse()
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoConfig)
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoConfig)
    }
}
