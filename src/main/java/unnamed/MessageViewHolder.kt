package unnamed

import android.view.ViewGroup

class MessageViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseBindingViewHolder<GeneratedBindingBase, EmptyMessageUiData>(
    GeneratedBindingBase.inflate(
        parent.getInflater(), parent, false
    ), property
) {
    override fun onDataChanged(data: EmptyMessageUiData, position: Int) {
        // Each message line is set from data on every bind, so a recycled holder does not show the
        // previous text.
        binding.run {
            tvMessage1.asyncText(data.emptyMessage1)
            tvMessage2.asyncText(data.emptyMessage2)
        }
    }
}
