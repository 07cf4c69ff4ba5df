/*
 * View holder that lists product info entries in a vertical RecyclerView, backed by a
 * PropertyAdapter that definePrdInfoViews configures at construction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class InfoViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseViewHolder<InfoViewBinding, ArrayList<PrdInfoUiData>, VideoEventListener2, ReviewStateProvider>(
    InfoViewBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    private val infoAdapter = PropertyAdapter<PrdInfoUiData>(property).also {
        definePrdInfoViews(it)
    }

    init {
        binding.rvInfos.apply {
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            adapter = infoAdapter
        }
    }

    override fun onDataChanged(uiDataList: ArrayList<PrdInfoUiData>, position: Int) {
        // The holder's current logData is copied to the adapter on every bind, before the new list
        // is set.
        infoAdapter.parentLogData = this.logData
        infoAdapter.setData(uiDataList)
    }

}
