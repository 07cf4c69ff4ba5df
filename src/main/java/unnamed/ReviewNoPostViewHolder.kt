/*
 * Holder for the no-post message in the detail review list; the text is set once on creation and
 * again on each bind, so a reused holder always shows it.
 */
package unnamed

import android.view.ViewGroup

/**
 * detail 리뷰 항목에서 리스트가 없을 때 보이는 holder
 */
class ReviewNoPostViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<ReviewNoPostBinding, Any, ReviewActionListener, ReviewStateProvider>(
    ReviewNoPostBinding.inflate(parent.getInflater(), parent, false), property
) {
    init {
        binding.tvTxt.setText(StringResourceIds.pd_review_no_post)
    }

    /**
     * Both arguments are ignored; the text is always the same.
     */
    fun bindData(data: Boolean, position: Int) {
        binding.tvTxt.setText(StringResourceIds.pd_review_no_post)
    }

    override fun onDataChanged(data: Any, position: Int) {
        // data must be a Boolean, or the cast throws.
        bindData(data as Boolean, position)
    }
}
