/*
 * Spacer view holder whose bound data is an Int height, applied to the vMargin view's layout
 * params after toPx conversion.
 */
package unnamed

import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

class TwinVideoHolder(parent:ViewGroup , property : HolderProperty) : HandleViewHolder<ContentsMarginCheckBinding, Int, ReviewActionListener, ReviewStateProvider>(ContentsMarginCheckBinding.inflate(parent.getInflater(),parent,false),property){
    fun setMarginHeight(h: Int , position: Int) {
        binding.vMargin.layoutParams.apply{
            height = h.toPx().toInt()
        }
    }
    /**
     * Each rebind replaces the spacer height with the new data value.
     */
    override fun onDataChanged(data: Int, position: Int) {
        setMarginHeight(data,position)
    }
    // Video callbacks take HandleViewHolder's VideoEventHelper handling.
}
