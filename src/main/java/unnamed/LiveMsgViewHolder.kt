/*
 * Shows one live message row: onDataChanged receives the row's data and position, sets the message
 * text, and shows the tinted megaphone icon only at position 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat

/**
 * The row is inflated against parent without being attached, so the RecyclerView can add it
 * itself.
 */
internal class LiveMsgViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) :
    HandleViewHolder<LiveMsgBinding, LiveMsgUiData, ReviewActionListener, ReviewStateProvider>(
        LiveMsgBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    override fun onDataChanged(data: LiveMsgUiData, position: Int) {
        // Only the first row shows the megaphone icon, tinted with the brand color. Other rows use
        // INVISIBLE, not GONE, so the message text stays in the same place on every row.
        if (position == 0) {
            binding.ivMegaPhone.drawable.setTint(
                ResourcesCompat.getColor(
                    binding.ivMegaPhone.resources,
                    R.color.color_5d30ff,
                    null
                )
            )
            binding.ivMegaPhone.visibility = View.VISIBLE
        } else {
            binding.ivMegaPhone.visibility = View.INVISIBLE
        }
        // The text is set on every bind, so a recycled row never keeps an earlier message.
        binding.tvLiveCntt.text = data.liveCnttTop
    }
}
