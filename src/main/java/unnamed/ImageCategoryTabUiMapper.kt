/*
 * Turns image-category-tab display data into tab UI data. A shared builder creates one item per
 * entry, marks exactly one item as selected and adds sticky settings. Three public extensions
 * differ only in the item class they create.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData
import com.minolio.base.data.entity.template.unit.ctgtab.TImageCategoryTabDiData

private fun <T : CategoryTabItem3> TImageCategoryTabDiData?.buildCategoryTabUiData(
    itemFactory: (idx: Int, diData: TCategoryTabContentDiData) -> T
): ImageCategoryTabUiData<T>? {
    // A null receiver, a null list or an empty list all give null rather than an empty tab bar.
    return this?.dispCtgList?.takeIf {
        it.isNotEmpty()
    }?.let { diList ->
        val uiList = arrayListOf<T>()
        var selectedIdx = -1
        // Only the first activated entry counts: if entries 1 and 2 are both activated, index 1 is
        // selected.
        diList.firstOrNull { it.isActivated.toBoolean() }?.also {
            selectedIdx = diList.indexOf(it)
        }
        // No activated tab: select the first one
        if (selectedIdx == -1) selectedIdx = 0

        diList.forEachIndexed { idx, diData ->
            uiList += itemFactory(idx, diData).apply {
                isSelected = (idx == selectedIdx)
            }
        }
        return ImageCategoryTabUiData(uiList, this).apply {
            isSticky = hasFixedLayer.toBoolean()
            // The sticky tab copy reuses the same item list and selected index, so both start on
            // the same tab.
            stickyCmmTabUiData = TabUiData(uiList, selectedIdx)
        }
    }
}

fun TImageCategoryTabDiData?.getEmImageCategoryTab01UiData(): ImageCategoryTabUiData<CategoryTabItem3.BackgroundColorTabItem>? {
    return buildCategoryTabUiData { _, diItem -> CategoryTabItem3.BackgroundColorTabItem(diItem) }
}

fun TImageCategoryTabDiData?.getImageCategoryTab02UiData(): ImageCategoryTabUiData<CategoryTabItem3.SelectedColorTabItem>? {
    return buildCategoryTabUiData { _, diItem -> CategoryTabItem3.SelectedColorTabItem(diItem) }
}

fun TImageCategoryTabDiData?.getImageCategoryTab03UiData(): ImageCategoryTabUiData<CategoryTabItem3.OutlinedTabItem>? {
    return buildCategoryTabUiData { _, diItem -> CategoryTabItem3.OutlinedTabItem(diItem) }
}
