/*
 * Maps a recommend response whose status arrives as the JSON field responsestatus, held as an int,
 * together with a result list, and adapts it to IResult.
 */
package com.minolio.feature.search_old.data.entity;

import com.google.gson.annotations.SerializedName;
import com.minolio.base.data.entity.result.IResult;

import java.util.List;

public class GetSearchRecommendResult implements IResult {

    @SerializedName("responsestatus")
    private int code;

    public int getResponsestatus() {
        return code;
    }

    private List<SearchRecommendResult> result;

    public List<SearchRecommendResult> getResult() {
        return result;
    }

    @Override
    public String getCode() {
        return String.valueOf(code);
    }

    @Override
    public boolean isSuccess() {
        // Unlike the auto-recommend result, success here is a status of 0; because code is a
        // primitive int, a missing field also reads as 0 and counts as success.
        return code == 0;
    }

    @Override
    public String getMsg() {
        // No message field is mapped, so getMsg always returns null.
        return null;
    }

    @Override
    public boolean isMaintenance() {
        return false;
    }
}
