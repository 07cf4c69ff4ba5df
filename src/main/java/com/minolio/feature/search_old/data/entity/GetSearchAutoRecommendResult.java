/*
 * Maps an auto-recommend JSON response through Gson names code, message, query and data, and
 * adapts it to IResult.
 */
package com.minolio.feature.search_old.data.entity;

import com.google.gson.annotations.SerializedName;
import com.minolio.base.data.entity.result.IResult;

public class GetSearchAutoRecommendResult implements IResult {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;


    @SerializedName("query")
    private String query;

    @SerializedName("data")
    private SearchAutoRecommendResult data;

    public SearchAutoRecommendResult getData() {
        return data;
    }

    @Override
    public String getCode() {
        // String.valueOf turns a missing code into the text "null" instead of null, unlike
        // getResponsestatus, which returns the raw field.
        return String.valueOf(code);
    }

    @Override
    public String getMsg() {
        return message;
    }

    public String getResponsestatus() {
        return code;
    }

    @Override
    public boolean isSuccess() {
        // Success means the code text is exactly "200"; the code must be present, since equals is
        // called on it.
        return (code.equals("200"));
    }

    @Override
    public boolean isMaintenance() {
        return false;
    }
}
