/*
 * A closed set of events that mirrors ModuleAction without its metaYn case: a URL, a query, module
 * data, filter data, a popup result, or the EmptyEvent singleton.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData

sealed class ModuleEvent {
    class UrlEvent(val url: String) : ModuleEvent()
    class QueryEvent(val query: String) : ModuleEvent()
    class ModuleDataEvent(val data: ClientModuleReactDiData) : ModuleEvent()
    class DataEvent(val data: FloatingFilterUiData) : ModuleEvent()
    object EmptyEvent : ModuleEvent()
    class ResultEvent(val data: PopupAction2) : ModuleEvent()
}
