package unnamed

import android.view.ViewGroup

/**
 * detail 리뷰 항목에서 리스트가 없을 때 보이는 holder
 */
class ReviewNoPostHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder(ReviewNoPostBinding.inflate(parent.getInflater(), parent, false), property), VideoItemEventListener {
    init {
        binding<ReviewNoPostBinding>().tvTxt.setText(StringResourceIds.pd_review_no_post)
    }

    /**
     * Both arguments are ignored; the text is always the same.
     */
    fun bindData(data: Boolean, position: Int) {
        binding<ReviewNoPostBinding>().tvTxt.setText(StringResourceIds.pd_review_no_post)
    }

    override fun onDataChanged(hasData: Any, position: Int) {
        // hasData must be a Boolean, or the cast throws.
        bindData(hasData as Boolean, position)
    }
}
