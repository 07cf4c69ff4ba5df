package unnamed;

/**
 * Each method takes the same three arguments and differs only in which kind of display data it
 * fetches.
 */
public interface DataRequester extends PushCardRequester {

    /**
     * Redeclared from PushCardRequester with the same signature, so implementers satisfy both
     * interfaces with one method.
     */
    @Override
    void requestData(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * BRAND 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataFromBRAND(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * BUNDLE 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataFromBUNDLE(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * SELLER_HOME 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataSellerHome(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * Special 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataSpecial(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * 템플릿 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataTemplate(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * SPECIAL 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataFromSPECIAL(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * 검색 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataFromSearch(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);

    /**
     * BRANDSTORE 데이터 요청 인터페이스
     *
     * @param displayMall  전시관 객체
     * @param params       요청 파라미터
     * @param resultHandler 결과 핸들러
     */
    void requestDataFromBRANDSTORE(DisplayMall displayMall, RequestParams params, ResultHandler resultHandler);
}
