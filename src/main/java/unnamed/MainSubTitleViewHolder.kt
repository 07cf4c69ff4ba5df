package unnamed

import android.view.ViewGroup

class MainSubTitleViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseCustomPropertyViewHolder<q35, RecommendProductTitleUiData>(
    q35.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * Both titles are reassigned on every bind, so a recycled holder never keeps the previous
     * item's text.
     */
    override fun onDataChanged(data: RecommendProductTitleUiData, position: Int) {
        binding.tvMainTitle.text = data.mainTitle
        binding.tvSubTitle.text = data.subTitle
    }

}
