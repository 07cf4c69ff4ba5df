/*
 * Holds the server reply for an advertising log call. "resultCode" and "resultMsg" map to code and
 * message, and paging and count fields are added, all kept as strings; the success check reads
 * only the code.
 */
package com.minolio.base.data.entity.result;

import com.google.gson.annotations.SerializedName;

public class AdvertiseLogResult implements IResult {
    @SerializedName("resultCode")
    private String code = "";

    @SerializedName("resultMsg")
    private String msg = "";

    /**
     * Under Gson's default naming, unannotated fields map to JSON keys of the same name. Every
     * field starts as an empty string, so its getter returns "" rather than null until a value
     * overwrites it.
     */
    private String resultDesc = "";
    private String page = "";
    private String pageSize = "";
    private String startRownum = "";
    private String endRownum = "";
    private String totalRecordCount = "";
    private String affectedCount = "";


    public String getAffectedCount() {
        return affectedCount;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getEndRownum() {
        return endRownum;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getStartRownum() {
        return startRownum;
    }

    public String getTotalRecordCount() {
        return totalRecordCount;
    }

    /**
     * The literal is compared first, so a null code gives false; "0000" gives true and "200" gives
     * false.
     */
    @Override
    public boolean isSuccess() {
        return "0000".equals(code);
    }

    /**
     * Always false: no code value marks maintenance for this reply.
     */
    @Override
    public boolean isMaintenance() {
        return false;
    }
}
