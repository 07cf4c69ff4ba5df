/*
 * Title row with a view-all link. It shows the title from its data and, on tap, logs the view-all
 * action and opens the edit screen.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup

class ViewAllTitleViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : FrequentlyBaseViewHolder<ViewAllBinding, FrequentlyTopTitleUiData>(
    ViewAllBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        binding.tvAll.setOnClickListener {
            // Logs first, then opens the edit fragment; the cast requires property.customProperty
            // to be a FrequentlyCustomHolder.
            sendReactingNew(
                "t00060",
                "전체_보기",
                UnitTextInfo("tarea_addt_val", "전체보기")
            )

            (property.customProperty as FrequentlyCustomHolder).iVM.openEditFragment()
        }
    }

    override fun onDataChanged(data: FrequentlyTopTitleUiData, position: Int) {
        binding.tvTitle.text = data.title
    }

    /**
     * Sets the title here too, so repeated data still shows it.
     */
    override fun onDataDuplicated(data: FrequentlyTopTitleUiData, position: Int) {
        binding.tvTitle.text = data.title
    }
}
