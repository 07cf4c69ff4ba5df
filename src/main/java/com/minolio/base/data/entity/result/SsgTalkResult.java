/*
 * Reply whose message comes from the "message" key; "200" means success and "9000" means
 * maintenance.
 */
package com.minolio.base.data.entity.result;

import com.google.gson.annotations.SerializedName;

public class SsgTalkResult implements IResult {

    @SerializedName("message")
    private String msg = "";

    /**
     * Has no initializer, so getCode may return null; both checks then return false, because the
     * literal is compared first.
     */
    private String code;

    private String detailCode;


    @Override
    public String getCode() {
        return code;
    }

    public String getDetailCode() {
        return detailCode;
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

}
