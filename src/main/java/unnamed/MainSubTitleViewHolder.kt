/*
 * Binds a RecommendProductTitleUiData's main and sub title into an inflated
 * TimeDealTabInnerBinding, created unattached to its parent.
 */
package unnamed

import android.view.ViewGroup

class MainSubTitleViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseCustomPropertyViewHolder<TimeDealTabInnerBinding, RecommendProductTitleUiData>(
    TimeDealTabInnerBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * Both titles are set on every call, so a reused holder never keeps the previous item's text.
     */
    override fun onDataChanged(data: RecommendProductTitleUiData, position: Int) {
        binding.tvMainTitle.text = data.mainTitle
        binding.tvSubTitle.text = data.subTitle
    }

}
