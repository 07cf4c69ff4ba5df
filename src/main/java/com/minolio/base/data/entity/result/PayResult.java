/*
 * Payment reply keyed by "resCd" and "resMsg": "0000" means success and "9000" means maintenance.
 * The other public fields carry counts as strings, a result URL, an optional grocery quantity and
 * a list of result items.
 */
package com.minolio.base.data.entity.result;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PayResult implements IResult {

    @SerializedName("resCd")
    public String code = "";
    @SerializedName("resMsg")
    public String msg = "";

    public String updCnt;

    public String rstCnt;

    public String delCnt;

    public String insCnt;

    public String resUrl;

    /**
     * A boxed Integer, so an absent quantity stays null and can be told apart from zero; callers
     * must null-check it, as the annotated getter signals.
     */
    public Integer groceryCurrentQty = null;

    /**
     * Null until set, not an empty list, so iterate only after a null check.
     */
    public ArrayList<PayResultItem> resItemList;

    @Override
    public String getCode() {
        return code;
    }

    public String getDelCnt() {
        return delCnt;
    }

    @Nullable
    public Integer getGroceryCurrentQty() {
        return groceryCurrentQty;
    }

    public String getInsCnt() {
        return insCnt;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public ArrayList<PayResultItem> getResItemList() {
        return resItemList;
    }

    public String getResUrl() {
        return resUrl;
    }

    public String getRstCnt() {
        return rstCnt;
    }

    public String getUpdCnt() {
        return updCnt;
    }

    @Override
    public boolean isMaintenance() {
        return "9000".equals(code);
    }

    @Override
    public boolean isSuccess() {
        return "0000".equals(code);
    }
}
