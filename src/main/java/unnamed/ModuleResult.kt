/*
 * A closed set of module results, each carrying one payload: a popup action, a floating filter,
 * category data or client react data.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData

sealed class ModuleResult {
    class GmPopInfoResult(val data: PopupAction2) : ModuleResult()
    class FloatingFilterResult(val data: FloatingFilterUiData) : ModuleResult()
    class CategoryResult(val data: CategoryData2) : ModuleResult()
    class ReactDataResult(val data: ClientModuleReactDiData) : ModuleResult()
}
