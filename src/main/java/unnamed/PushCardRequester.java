package unnamed;

/**
 * A request that fetches one kind of data for a mall and hands the result to a ResultHandler
 * (CardPushRequest for the push card; DataRequester adds the search result kinds).
 */
public interface PushCardRequester {

    /**
     * @param displayMall   전시관 객체
     * @param params        요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestData(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);
}
