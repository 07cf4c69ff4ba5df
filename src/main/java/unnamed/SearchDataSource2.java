package unnamed;

/**
 * The search result requests that SearchResultRepository sends: one method per kind of result page,
 * each taking the display mall, the request parameters and the handler that gets the result, and
 * removeTask to cancel the requests still running.
 */
public interface SearchDataSource2 {

    /**
     * Cancels the latest request of each kind.
     */
    void removeTask();

    /**
     * 검색 데이터 요청 인터페이스
     */
    void requestData(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * SELLER_HOME 데이터 요청 인터페이스
     */
    void requestDataSellerHome(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * Special 데이터 요청 인터페이스
     */
    void requestDataSpecial(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * 템플릿 데이터 요청 인터페이스
     */
    void requestDataTemplate(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);
}
