/*
 * Binds plan shop detail title data into a view holder whose layout is inflated without being
 * attached to the parent.
 */
package unnamed

import android.view.ViewGroup

class VideoTitleViewHolder(
        parent: ViewGroup,
        property: HolderProperty
) : BaseCustomPropertyViewHolder<PlanShopDetailTitleBinding, PlanShopDetailTitleUiData>(
        PlanShopDetailTitleBinding.inflate(parent.getInflater(), parent, false), property) {

    override fun onDataChanged(data: PlanShopDetailTitleUiData, position: Int) {
        binding.title.text = data.title
    }

}
