/*
 * Holds a search typo result: whether the query was a typo, the requested query, the suggested
 * keyword, the typo type and a response code. The fields are public and also read through getters;
 * only the typo type has a setter.
 */
package unnamed;

import com.minolio.base.data.entity.base.ReactingData;

/**
 * 검색오타 추천 키워드
 */
public class TypoSuggestionData extends ReactingData {

    /** 검색오타 여부 */
    public boolean typoError;
    /** 요청 키워드 */
    public String query;
    /** 추천 키워드 */
    public String recommendKeyword;
    /** 오타구분 */
    public String typoType;
    /** 오타 응답 */
    public ReactDivCode reactDivCode;

    public TypoSuggestionData(boolean typoError, String query, String recommendKeyword, String typoType, ReactDivCode reactDivCode) {
        this.typoError = typoError;
        this.query = query;
        this.recommendKeyword = recommendKeyword;
        this.typoType = typoType;
        this.reactDivCode = reactDivCode;
    }

    public String getQuery() {
        return query;
    }

    public ReactDivCode getReactDivCd() {
        return reactDivCode;
    }

    public String getRecommendKeyword() {
        return recommendKeyword;
    }

    public String getTypoType() {
        return typoType;
    }

    public boolean isTypoError() {
        return typoError;
    }

    public void setTypoType(String typoType) {
        this.typoType = typoType;
    }

    /**
     * Delegates to LabelBuilder, passing this object and the server environment string.
     */
    @Override
    public String getReacting(String serverEnv) {
        return LabelBuilder.buildLabel(this, serverEnv);
    }
}
