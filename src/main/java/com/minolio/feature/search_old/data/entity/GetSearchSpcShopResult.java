/*
 * Maps a response carrying a SearchSpcShopResult, with Gson names code, message, query and data,
 * and adapts it to IResult.
 */
package com.minolio.feature.search_old.data.entity;

import com.google.gson.annotations.SerializedName;
import com.minolio.base.data.entity.result.IResult;

public class GetSearchSpcShopResult implements IResult {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("query")
    private String query;
    @SerializedName("data")
    private SearchSpcShopResult data;

    public SearchSpcShopResult getData() {
        return data;
    }

    @Override
    public String getCode() {
        // Returns the raw code, so it is null when the field is absent, unlike the String.valueOf
        // form in GetSearchAutoRecommendResult.
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        // Success only when code equals "200"; a null code throws here.
        return (code.equals("200"));
    }

    @Override
    public boolean isMaintenance() {
        return false;
    }
}
