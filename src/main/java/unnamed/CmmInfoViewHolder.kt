/*
 * Binds a CmmInfoList's infoTxt into the tvNotice text of a notice-text row. The adapter sets
 * isFirstItem before binding; when it is true, the notice's top padding becomes 4 dp.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList

class CmmInfoViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : HandleViewHolder<MdNoticeTextBinding, CmmInfoList, ReviewActionListener?, ReviewStateProvider>(
        MdNoticeTextBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ),
        property
    ) {

    var isFirstItem = false

    override fun onDataChanged(data: CmmInfoList, position: Int) {
        val b = binding

        if (isFirstItem) {
            // Only the top padding changes, converted from 4 dp to pixels; the other three sides
            // keep their current values.
            b.tvNotice.setPadding(
                b.tvNotice.paddingLeft,
                b.tvNotice.context.dpToPx(4),
                b.tvNotice.paddingRight,
                b.tvNotice.paddingBottom
            )
        }
        b.tvNotice.text = data.infoTxt
    }
}
