package unnamed

import android.view.ViewGroup

class MainSubTitleViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseCustomPropertyViewHolder<q35, RecommendProductTitle>(
    binding = q35.inflate(parent.getInflater(), parent, false),
    holderProperty = property
), VideoEvent {

    /**
     * Both titles are reassigned on every bind, so a recycled holder never keeps the previous
     * item's text.
     */
    override fun onDataChanged(data: RecommendProductTitle, position: Int) {
        binding.tvMainTitle.text = data.mainTitle
        binding.tvSubTitle.text = data.subTitle
    }

}
