/*
 * Reply keyed by "resultCode" and "resultMsg", with success at "0000" and maintenance at "9000".
 * Its nested result object carries a redirect URL.
 */
package com.minolio.base.data.entity.result;

import com.google.gson.annotations.SerializedName;

public class PresentResult implements IResult {
    @SerializedName("resultCode")
    public String code = "";

    @SerializedName("resultMsg")
    public String msg = "";

    /**
     * Null unless set or parsed, so getResult callers must check it before reading the redirect
     * URL.
     */
    public PresentResultData result;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public PresentResultData getResult() {
        return result;
    }

    @Override
    public boolean isMaintenance() {
        return "9000".equals(code);
    }

    @Override
    public boolean isSuccess() {
        return "0000".equals(code);
    }

    public void setResult(PresentResultData result) {
        this.result = result;
    }
}
