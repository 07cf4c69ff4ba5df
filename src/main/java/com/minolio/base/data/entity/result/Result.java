/*
 * Generic reply that reads its code and message from "res_code" and "res_message"; "200" means
 * success and "9000" means maintenance.
 */
package com.minolio.base.data.entity.result;

import com.google.gson.annotations.SerializedName;

public class Result implements IResult {
    @SerializedName("method")
    private String method = "";

    @SerializedName("res_code")
    private String code = "";

    @SerializedName("res_message")
    private String msg = "";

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
     * Overwrites the parsed code; for example, setting "9000" makes isMaintenance true and
     * isSuccess false.
     */
    public void setCode(String code) {
        this.code = code;
    }

}
