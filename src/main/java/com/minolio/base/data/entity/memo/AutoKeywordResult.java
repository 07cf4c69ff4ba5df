/*
 * Response envelope that adapts the keyword response's code and message to IResult, with the
 * keyword data alongside.
 */
package com.minolio.base.data.entity.memo;

import com.google.gson.annotations.SerializedName;
import com.minolio.base.data.entity.result.IResult;

public class AutoKeywordResult implements IResult {

    @SerializedName("query")
    private String query;

    @SerializedName("data")
    private AutoKeywordData data;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * Returns the raw code, which may be null.
     */
    public String getResponsestatus() { return code; }
    /**
     * A null code becomes the text "null" here, because String.valueOf(Object) is chosen for a
     * String argument.
     */
    @Override
    public String getCode() { return String.valueOf(code); }
    @Override
    public String getMsg() { return message; }

    @Override
    public boolean isSuccess() {
	// Only the exact string "200" counts as success; a null code is not a success.
	if ("200".equals(code)) {
	    return true;
	}
	return false;
    }

    @Override
    public boolean isMaintenance() {
	// This response never reports maintenance.
	return false;
    }

    public AutoKeywordData getData() {return data;}
}
