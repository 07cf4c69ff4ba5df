/*
 * Shows a vertical list of live messages, with one LiveMsgViewHolder per row and a drawable
 * divider line between rows. Each data change hands the adapter a fresh copy of the list.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

class LiveMessageViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<LiveMessageBinding, ArrayList<LiveMsgUiData>, ReviewActionListener, ReviewStateProvider>(
        LiveMessageBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    private val messageAdapter = PropertyAdapter<LiveMsgUiData>(property)

    init {
        // Binds LiveMsgViewHolder as the holder this adapter creates for its rows.
        messageAdapter.setAutoOnlyOne(LiveMsgViewHolder::class.java)
        binding.rvLiveMsg.layoutManager = LinearLayoutManager(itemView.context)
        // If the divider drawable can't be resolved, the list is shown without dividers.
        ResourcesCompat.getDrawable(
            itemView.context.resources,
            DrawableIds2.pd_shape_live_msg_line,
            null
        )?.also {
            binding.rvLiveMsg.addItemDecoration(DividerDecoration(itemView.context, 1).apply {
                setDrawable(it)
            })
        }

        binding.rvLiveMsg.adapter = messageAdapter
    }

    override fun onDataChanged(data: ArrayList<LiveMsgUiData>, position: Int) {
        // The copy is a separate nullable-typed list, so later edits to data don't change the list
        // handed to the adapter.
        messageAdapter.setData(ArrayList<LiveMsgUiData?>(data))
    }

}
