/*
 * Binds EventTitleUiData to an event title row and shows a winner button only when needed. A tap
 * on the button reads the data from itemView.tag, sends a reaction event and then opens the winner
 * link through WebLauncher. Video errors and completion are passed to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class WinnerHolder(parent: ViewGroup, property: HolderProperty) :
    BaseCustomBindingHolder<ItemEventTitleBinding, EventTitleUiData>(
        ItemEventTitleBinding.inflate(
            parent.getInflater(), parent, false
        ), property
    ) {

    init {
        binding.bcWinner.setOnClickListener {
            // Nothing happens unless the tag holds an EventTitleUiData.
            itemView.tag?.let {
                (it as? EventTitleUiData)?.let { qp ->
                    sendReactingNew(
                        "t00026", UnitTextInfo(
                            "tarea_addt_val", "당첨자발표"
                        )
                    )
                    WebLauncher.get().loadUrl(qp.winnerLink)
                }
            }
        }
    }

    override fun onDataChanged(data: EventTitleUiData, position: Int) {
        binding.tvTitle.text = binding.tvTitle.context.getString(data.titleRes)
        // GONE, not INVISIBLE, so a hidden button leaves no empty space.
        binding.bcWinner.visibility = if (data.needWinner) View.VISIBLE else View.GONE
    }

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }

}
