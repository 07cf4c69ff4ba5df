/*
 * Relays collection, item and all-item searches to a data source and hands its results to the
 * caller's callback, and builds the default query parameters. getItemAll can instead deliver
 * results through a new MutableLiveData, which is also stored in liveData. One shared instance
 * comes from the companion, and later calls ignore the data source they pass.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.minolio.feature.search_old.data.entity.SearchCommon

class SearchResultRepositoryImpl(private val searchResultDataSource: SearchResultDataSource) : SearchRepository {

    /**
     * Points at the LiveData from the latest getItemAll call and is null until that runs; each
     * call replaces it.
     */
    var liveData: MutableLiveData<SearchCommon>? = null

    override fun getCollection(siteNo: String, params: RequestParams, callback: SearchRepository.SearchCallback<SearchCommon>) {
        searchResultDataSource.getCollection(siteNo, params, object : SearchResultDataSource.Callback<SearchCommon> {
            override fun onSearchResultLoaded(value: SearchCommon) {
                callback?.onSearchResultLoaded(value)
            }

            override fun onDataNotAvailable() {
                callback?.onDataNotAvailable()
            }
            
        })
    }

    /**
     * Example: keyword "shoes" gives query=shoes, target mobile_api_all, page 1, adYn Y,
     * typoErrorYn N and siteNo taken from the mall's origin.
     */
    override fun getDefaultParams(displayMall: DisplayMall, keyword: String): RequestParams {
        val params = RequestParams.create()
        params.put("query", keyword)
        params.put("target", "mobile_api_all")
        params.put("page", 1)
        params.put("adYn", "Y")
        params.put("siteNo", displayMall.origin)
        params.put("typoErrorYn", "N")

        return params
    }

    override fun getItem(siteNo: String, params: RequestParams, callback: SearchRepository.SearchCallback<SearchCommon>) {
        searchResultDataSource.getItem(siteNo, params, object : SearchResultDataSource.Callback<SearchCommon> {
            override fun onSearchResultLoaded(value: SearchCommon) {
                callback?.onSearchResultLoaded(value)
            }

            override fun onDataNotAvailable() {
                callback?.onDataNotAvailable()
            }

        })
    }

    /**
     * cache가 true이면 결과를 liveData로 넘겨주고, 아니면 callback으로 넘겨준다.
     */
    override fun getItemAll(siteNo: String, params: RequestParams, cache: Boolean, callback: SearchRepository.SearchCallback<SearchCommon>?): MutableLiveData<SearchCommon> {
        val result = MutableLiveData<SearchCommon>()
        liveData = result
        searchResultDataSource.getItemAll(siteNo, params, object : SearchResultDataSource.Callback<SearchCommon> {
            override fun onSearchResultLoaded(value: SearchCommon) {
                // With cache on, a success is only posted to the LiveData and the callback is not
                // told; postValue accepts calls from a background thread.
                if (cache) {
                    // 캐쉬를 사용할 경우, 응답값을 비동기로 넘겨준다.
                    result.postValue(value)
                } else  {
                    callback?.onSearchResultLoaded(value)
                }
            }

            // A failure always goes to the callback, even with cache on, so the LiveData then
            // never gets a value.
            override fun onDataNotAvailable() {
                callback?.onDataNotAvailable()
            }
        })

        return result
    }

    companion object {
        @Volatile
        private var instance: SearchResultRepositoryImpl? = null

        fun getInstance(searchResultDataSource: SearchResultDataSource): SearchResultRepositoryImpl {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances; @Volatile makes the assignment visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: SearchResultRepositoryImpl(searchResultDataSource).also { instance = it }
            }
        }
    }
}
