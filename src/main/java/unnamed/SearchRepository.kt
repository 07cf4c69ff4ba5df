package unnamed

import androidx.lifecycle.MutableLiveData

import com.minolio.feature.search_old.data.entity.SearchCommon

/**
 * Search results arrive through SearchCallback, and getItemAll also returns a MutableLiveData, so
 * a caller may pass a null callback and observe the LiveData instead.
 */
interface SearchRepository {
    /**
     * 컬렉션 검색 결과를 받는다.
     */
    fun getCollection(siteNo: String, params: RequestParams, callback: SearchCallback<SearchCommon>)


    /**
     * 상품 검색 결과를 받는다.
     */
    fun getItem(siteNo: String, params: RequestParams, callback: SearchCallback<SearchCommon>)

    /**
     * 검색 결과 전체를 받는다.
     *
     * @param siteNo 사이트번호
     * @param params 파라미터
     * @param cache 캐쉬 사용여부
     * @param callback 결과 처리 콜백
     */
    fun getItemAll(siteNo: String, params: RequestParams, cache: Boolean, callback: SearchCallback<SearchCommon>?): MutableLiveData<SearchCommon>


    /**
     * @param displayMall 전시몰
     * @param keyword 키워드
     * @return 기본 파라미터
     */
    fun getDefaultParams(displayMall: DisplayMall, keyword: String): RequestParams

    /**
     * Exactly one of the two methods is expected per request: onSearchResultLoaded with the
     * result, or onDataNotAvailable on failure.
     */
    interface SearchCallback<T> {

        // 성공시 호출
        fun onSearchResultLoaded(value: T)
        // 실패시 호출
        fun onDataNotAvailable()
    }

}
