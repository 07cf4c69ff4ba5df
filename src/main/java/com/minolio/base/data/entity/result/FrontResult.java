/*
 * Wraps a reply whose "resultCode" decides the outcome: "200" means success and "9000" means
 * maintenance. The detail code and detail message are parsed, but only method, code and message
 * have getters.
 */
package com.minolio.base.data.entity.result;

import com.google.gson.annotations.SerializedName;

public class FrontResult implements IResult {
    @SerializedName("method")
    private String method = "";

    @SerializedName("resultCode")
    private String code = "";

    @SerializedName("resultDtlCode")
    private String dtlCode = "";

    @SerializedName("resultMsg")
    private String msg = "";

    @SerializedName("resultDtlMsg")
    private String dtlMsg = "";

    @Override
    public String getCode() {
        return code;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public boolean isMaintenance() {
        return "9000".equals(code);
    }

    @Override
    public boolean isSuccess() {
        return "200".equals(code);
    }

    /**
     * Replaces the parsed code, which changes what isSuccess and isMaintenance report afterwards;
     * setting "200" makes isSuccess true.
     */
    public void setCode(String code) {
        this.code = code;
    }

}
