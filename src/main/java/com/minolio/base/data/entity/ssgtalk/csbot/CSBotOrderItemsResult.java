/*
 * Order item list result whose success flag and code come from its own res_code field instead of
 * the base result's values.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.ArrayList;

public class CSBotOrderItemsResult extends SsgTalkResult {
    private String res_code;
    private String res_message;
    private ArrayList<CSBotOrderProductListData> data;

    @Override
    public String getCode() {
        return res_code;
    }

    /**
     * May be null; nothing here turns a missing list into an empty one.
     */
    @Nullable
    public ArrayList<CSBotOrderProductListData> getData() {
        return data;
    }

    public void setData(ArrayList<CSBotOrderProductListData> data) {
        this.data = data;
    }

    /**
     * The literal is compared first, so a null res_code gives false instead of throwing; only the
     * exact string 200 counts as success.
     */
    @Override
    public boolean isSuccess() {
        return "200".equals(res_code);
    }
}
