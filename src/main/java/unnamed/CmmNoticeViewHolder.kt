/*
 * Shows a notice row: each time the holder is bound to an item, its text view is set to that
 * item's infoTxt, replacing whatever it showed before.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList

class CmmNoticeViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<NoticeBinding, CmmInfoList, ReviewActionListener, ReviewStateProvider>(
    NoticeBinding.inflate(parent.getInflater(), parent, false), property
) {

    override fun onDataChanged(data: CmmInfoList, position: Int) {
        val binding = binding

        binding.tvNotice.text = data.infoTxt
    }
}
