/*
 * Lists review attribute options and keeps one checked position, which it shares with its
 * AttributeOptionViewHolder children through AdapterHandle.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrItem

class ReviewAttrAdapter(
    property: HolderProperty,
    private val parentHandle: ReviewFilterController.Listener
) : PropertyAdapter<ReviewAttrItem>(property), AttributeOptionViewHolder.AdapterHandle {

    /**
     * A value of -1 means nothing is checked; outside code can change it only through
     * setCheckedPos, applyPersonalData or reset.
     */
    override var prevCheckedPos = -1
        private set

    init {
        setAutoOnlyOne(AttributeOptionViewHolder::class.java)
    }

    override fun setCheckedPos(chekedPos: Int) {
        prevCheckedPos = chekedPos
    }

    fun applyPersonalData(attrId: String?) {
        // An attrId that matches no item leaves -1, so nothing is checked.
        prevCheckedPos = items.indexOfFirst {
            it?.recomAttrId == attrId
        }
        refresh()
    }

    fun reset() {
        prevCheckedPos = -1
        refresh()
    }

    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        super.onViewHolderCreated(viewType, holder)
        (holder as? AttributeOptionViewHolder)?.let {
            it.adapterHandle = this
            it.parentHandle = parentHandle
        }
    }

    override fun refresh() {
        // Every item is rebound so each holder can redraw against prevCheckedPos.
        notifyItemRangeChanged(0, itemCount)
    }
}
