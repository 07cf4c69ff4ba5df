/*
 * Shows a horizontal list of schedule items inside a holder. The child adapter is created once,
 * and its data is replaced whenever onDataChanged delivers new holder data.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class ScheduleListHolder constructor(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<ScheduleListBinding, TSsgLiveScheduleUiData>(
    ScheduleListBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    private val adapter = LiveScheduleAdapter(property.bridgeCallback)

    init {
        binding.root.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(15, 15))
            // Disables item animations, so the changes from setData appear without animation.
            itemAnimator = null
            adapter = this@ScheduleListHolder.adapter
        }
    }

    override fun onDataChanged(data: TSsgLiveScheduleUiData, position: Int) {
        adapter.setData(data.scheduleList)
    }
}
