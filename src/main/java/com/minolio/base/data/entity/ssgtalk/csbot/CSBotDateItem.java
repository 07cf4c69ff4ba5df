/*
 * A CSBotItem built from a timestamp alone, with nickname "date", an empty title, no message and a
 * display date formatted from the time.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import com.minolio.base.SsgApplication;

import unnamed.HtmlUtils2;

public class CSBotDateItem extends CSBotItem {

    private String dispDate;

    public String getDispDate() {
        return dispDate;
    }

    public CSBotDateItem(long time){
        super(0,"date",time,"",null);
        // Replaces the type 0 passed to super with 1001.
        setType(1001);
        dispDate = HtmlUtils2.getDisplayDateDay(SsgApplication.getContext(),time);
    }
}
