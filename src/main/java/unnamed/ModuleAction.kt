/*
 * A closed set of actions a module can carry: a URL, a query, module data, filter data, a nullable
 * metaYn value, a popup result, or nothing.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData

sealed class ModuleAction {
    class UrlAction(val url: String) : ModuleAction()
    class QueryAction(val query: String) : ModuleAction()
    class ModuleDataAction(val data: ClientModuleReactDiData) : ModuleAction()
    class MetaYnAction(val metaYn: String?) : ModuleAction()
    class DataAction(val data: FloatingFilterUiData) : ModuleAction()
    object EmptyAction : ModuleAction()
    class ResultAction(val data: PopupAction2) : ModuleAction()
}
