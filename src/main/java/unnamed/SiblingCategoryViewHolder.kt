/*
 * Shows one sibling category row and handles its tap. A tap goes back on the current screen, logs
 * the click, then opens the row's link URL or its category module. Binding sets the name, a
 * chevron for linked rows, the background and the selection. A duplicate bind only refreshes the
 * selection.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup

import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo

class SiblingCategoryViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<ItemCategorySelectSiblingBinding, CategorySelectionSiblingUiData>(
        ItemCategorySelectSiblingBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    init {
        itemView.setOnClickListener {
            val currentFragment = bridgeCallback.screen

            currentFragment?.onBackPressed()

            // The row comes from itemView.tag; without CategorySelectionSiblingUiData there, a tap
            // only goes back.
            val sibling = itemView.tag as? CategorySelectionSiblingUiData
            if (sibling != null) {
                // A null category name is logged as an empty string.
                val data = BanrLogBuilder(sibling.dispCtgNm.orEmpty()).apply {
                    appendCtgId(sibling.dispCtgId)
                }
                this.sendReactingNew(
                    "t00149",
                    "동일카테고리_보기",
                    data.build(),
                    TrackingParams(
                        TrackingParams.UnitInfo(
                            "disp_ctg",
                            sibling.dispCtgId,
                            null
                        )
                    )
                )
                // A null or empty link opens the category module for a present id; otherwise the
                // link URL loads.
                if (sibling.linkUrl.isNullOrEmpty()) {
                    sibling.dispCtgId?.ifNonEmpty { id ->
                        CategoryModuleLauncher.addCategoryModuleFragment(
                            bridgeCallback.displayMall,
                            CategoryModuleInfo(id)
                        )
                    }
                } else {
                    WebLauncher.get().loadUrl(sibling.linkUrl)
                }
            }
        }
    }

    /**
     * Keeps the selected state and the bold typeface in step.
     */
    fun updateSelection(selected: Boolean) {
        itemView.isSelected = selected
        binding.tvSiblingNm.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onDataChanged(data: CategorySelectionSiblingUiData, position: Int) {
        binding.tvSiblingNm.text = data.dispCtgNm
        // The right chevron appears only on rows with a link, which are the rows whose tap loads a
        // URL.
        binding.tvSiblingNm.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (!data.linkUrl.isNullOrEmpty()) DrawableIds.svg_chevron_right_medium else 0, 0
        )
        itemView.setBackgroundColor(data.bgColor)
        updateSelection(data.isSelected)
    }

    override fun onDataDuplicated(data: CategorySelectionSiblingUiData, position: Int) {
        updateSelection(data.isSelected)
    }
}
