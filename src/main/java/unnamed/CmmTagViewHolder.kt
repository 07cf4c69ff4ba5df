/*
 * Shows one review tag as a text button. Tapping it logs the click and opens a search result
 * screen for the tag name in the item's display mall.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.CmmTagItem
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

internal class CmmTagViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : BaseViewHolder<ReviewTagItemBinding, CmmTagItem, ReviewUiHandle, ReviewStateProvider>(
    ReviewTagItemBinding.inflate(parent.getInflater(), parent, false),
    property,
) {

    init {
        binding.tvTag.setOnClickListener {
            val item = itemView.tag as? CmmTagItem
            item?.run {
                // Uses the new log format when logData is present and the old one otherwise; in
                // either case the search opens next.
                if (logData != null) {
                    sendReactingNew(
                        "t00009",
                        "태그_클릭",
                        LogParam("text", item.tagNm)
                    )
                } else {
                    sendReactingOld("태그_클릭", item.tagNm)
                }

                SearchNavigator2.addSearchResultModuleFragment(
                    displayMall,
                    SearchInfo(item.tagNm, displayMall)
                )
            }
        }
    }

    override fun onDataChanged(data: CmmTagItem, position: Int) {
        binding.tvTag.text = data.tagNm
        // Non-clickable tags are disabled, so the click listener does not fire for them.
        binding.tvTag.isEnabled = data.isClickable
    }
}
