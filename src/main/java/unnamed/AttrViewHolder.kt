/*
 * Shows one prebuilt styled attribute string in a list row's text view.
 */
package unnamed

import android.text.SpannableString
import android.view.ViewGroup

class AttrViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseViewHolder<SetItemAttrBinding, SpannableString, Any, ReviewStateProvider>(
        SetItemAttrBinding.inflate(
            parent.getInflater(), parent, false
        ), property
    ) {
    /**
     * Assigning the SpannableString keeps its spans, so the styling comes from whoever built the
     * data.
     */
    override fun onDataChanged(data: SpannableString, position: Int) {
        binding.tvAttr.text = data
    }
}
