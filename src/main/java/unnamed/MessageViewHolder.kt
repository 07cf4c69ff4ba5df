/*
 * Binds empty-message data by passing its two message strings to BindingAdapters.asyncText for the
 * two text views.
 */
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
        binding.run {
            BindingAdapters.asyncText(tvMessage1, data.emptyMessage1)
            BindingAdapters.asyncText(tvMessage2, data.emptyMessage2)
        }
    }
}
