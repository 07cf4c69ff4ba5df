/*
 * Member reply whose "resultCode" is compared with "SUCCESS" for success and "9000" for
 * maintenance. It also carries a fail code and an action with its URL, and callers may replace
 * both through setters.
 */
package com.minolio.base.data.entity.result;

import com.google.gson.annotations.SerializedName;

public class MemberResult implements IResult {
    @SerializedName("resultCode")
    private String code = "";

    @SerializedName("resultMsg")
    private String msg = "";

    /**
     * These three have no initializer, so their getters return null until a value is set or
     * parsed.
     */
    private String resultFailCode;
    private String action;
    private String actionUrl;

    public String getAction() {
        return action;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public String getResultFailCode() {
        return resultFailCode;
    }

    @Override
    public boolean isMaintenance() {
        return "9000".equals(code);
    }

    @Override
    public boolean isSuccess() {
        return "SUCCESS".equals(code);
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
