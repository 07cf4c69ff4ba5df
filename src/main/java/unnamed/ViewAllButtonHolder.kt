/*
 * Binds a loading row with an animated image, a message and a view-all button. Tapping the button
 * logs a reaction and opens the child page for the RefreshItemData held in itemView.tag.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewAllButtonHolder(parent: ViewGroup, property: HolderProperty)
    : HandleViewHolder<PdLayoutSubLoadingBinding, RefreshItemData, ReviewActionListener, ReviewStateProvider>(
    PdLayoutSubLoadingBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        binding.tvBtnAll.setOnClickListener { onViewAllClick(it) }
    }

    private fun onViewAllClick(v: View) {
        (itemView.tag as? RefreshItemData)?.let {
            sendReactingOld(
                depth3 = "전체_보기",
                depth4 = modelHandle?.state?.itemId
            )

            val childPage = getChildPage(it.sectionType, it.areaId, it.currentMergeItemIndex)
            // Navigation is skipped when getChildPage returns null or uiHandle is null.
            childPage?.also { page ->
                uiHandle?.onActionGoPage(page)
            }
        }

    }

    override fun onDataChanged(data: RefreshItemData, position: Int) {
        FrescoImageLoader.loadImageForAnimated(binding.sdLoading, R.drawable.itm_all_ani_loading, null)

        binding.tvLoading.text = data.dispTxt
        binding.tvBtnAll.setTextWithVisibility(data.btnTxt)

    }
}
