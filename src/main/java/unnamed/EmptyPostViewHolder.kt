/*
 * Placeholder row for an empty post list. The Boolean item picks one of two no-post messages, and
 * callers can push the text down with a top padding given in dp.
 */
package unnamed


import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup

class EmptyPostViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<EmptyPostBinding, Any?, ReviewActionListener, ReviewStateProvider>(
        vBinding = EmptyPostBinding.inflate(parent.getInflater(), parent, false),
        property = property
    ) {

    init {
        binding.tvTxt.setText(StringResourceIds.pd_qna_no_post)
    }

    fun bindEmptyText(data: Boolean, position: Int){
        if(data){
            binding.tvTxt.setText(StringResourceIds.pd_qna_no_post_recently)
        }else{
            binding.tvTxt.setText(StringResourceIds.pd_qna_no_post)
        }
    }

    override fun onDataChanged(data: Any?, position: Int) {
        // The item must be a Boolean; null or any other type throws here.
        bindEmptyText(data as Boolean, position)
    }


    fun setPadding(paddingTop: Int) {
        with(binding.tvTxt) {
            // Keeps the current left, right and bottom padding and replaces only the top,
            // converting paddingTop from dp to pixels.
            setPadding(
                paddingLeft,
                itemView.context.dpToPx(paddingTop),
                paddingRight,
                paddingBottom
            )
        }
    }
}
