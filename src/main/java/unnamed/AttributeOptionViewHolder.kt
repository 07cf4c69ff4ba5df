/*
 * Shows one review attribute option as a selectable text item. A click toggles the view's
 * selection, stores or clears the checked position on the adapter handle, and reports the choice
 * or clearing to the parent handle. It then resets the parent's switch and refreshes the adapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrItem

internal class AttributeOptionViewHolder(parent: ViewGroup, property: HolderProperty) : HandleViewHolder<FilterAttrOptionItemBinding, ReviewAttrItem, AttrFilterView, ReviewFilterListener>(vBinding = FilterAttrOptionItemBinding.inflate(parent.getInflater(), parent, false), property = property) {

    var adapterHandle: AdapterHandle? = null
    var parentHandle: ReviewFilterController.Listener? = null

    init {
        binding.tvAttrItem.setOnClickListener {
            it.handleItemClick(this@AttributeOptionViewHolder)
        }
    }

    /**
     * The item is stored in the view tag so the click handler can read it later.
     */
    override fun onDataChanged(data: ReviewAttrItem, position: Int) = with(binding) {
        tvAttrItem.text = data.recomAttrNm
        tvAttrItem.tag = data

        updateSelectedState(position)
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.handleErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }

    /**
     * Re-evaluates selection when the same data is bound again.
     */
    override fun onDataDuplicated(data: ReviewAttrItem, position: Int) {
        super.onDataDuplicated(data, position)
        updateSelectedState(position)
    }


    /**
     * Selection follows the adapter's single checked position rather than local state, so only
     * that position appears selected; without an adapter handle nothing does.
     */
    fun updateSelectedState(position: Int) {
        binding.tvAttrItem.isSelected = adapterHandle?.prevCheckedPos == position
    }

    interface AdapterHandle {
        fun setCheckedPos(checkedPos: Int)

        val prevCheckedPos: Int

        fun refresh()
    }

    companion object {
        private fun View.handleItemClick(viewHolder: AttributeOptionViewHolder) {
            val view = this
            view.isSelected = view.isSelected.not()
            if (view.isSelected) {
                viewHolder.adapterHandle?.setCheckedPos(viewHolder.bindingAdapterPosition)
                (view.tag as? ReviewAttrItem)?.let { attrItem ->
                    String.format(
                        "%s_선택", attrItem.recomAttrGrpNm ?: ""
                    ).let {
                        // A null group name leaves the label as just "_선택".
                        viewHolder.sendReactingNew(
                            "t00027",
                            it,
                            attrItem.recomAttrNm,
                            UnitTextInfo(it, attrItem.recomAttrNm)
                        )
                    }
                    viewHolder.parentHandle?.onAttributeOptionChecked(attrItem.recomAttrGrpId, attrItem.recomAttrId, attrItem.recomAttrNm)
                }
            } else {
                // -1 matches no adapter position, so after refresh no option shows as selected.
                viewHolder.adapterHandle?.setCheckedPos(-1)
                viewHolder.parentHandle?.onAttributeOptionCleared()
            }
            // These last two steps run whether the option was selected or cleared.
            viewHolder.parentHandle?.resetSwitch()
            viewHolder.adapterHandle?.refresh()
        }
    }
}
