/*
 * Models filter API requests as a sealed hierarchy, where each request supplies a domain, query
 * parameters and a URL path. The layer-filter request takes the search domain from AppConfig and
 * builds its URL from the search info and display mall.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

sealed class FilterApiRequest {
    abstract val domain: String
    abstract val params: RequestParams
    abstract var apiUrl: String

    class LayerFilterApiRequest(
        private val searchInfo: SearchInfo,
        displayMall: DisplayMall,
    ): FilterApiRequest() {

        override val domain: String = AppConfig.getInstance().searchDomain

        /**
         * The parameters are rebuilt on each read, and adMallYn=Y is added only in AD mode.
         */
        override val params: RequestParams
                get() {
                    val params = RequestParams()
                    params.put("query", searchInfo.query)
                    if (searchInfo.mode == SearchMode.AD) {
                        params.put("adMallYn", "Y")
                    }
                    return params
                }

        override var apiUrl = "/api/layerFilter".toDynamicUrl(
            searchInfo,
            displayMall
        )
    }
}
