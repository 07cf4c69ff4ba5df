/*
 * Holds the FAQ entry list carried inside an FAQ result; the list is kept as the same object
 * passed in and may be null.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import java.util.ArrayList;

public class CSBotFreqListData {

    private ArrayList<CSBotFaqList> faqList;

    public ArrayList<CSBotFaqList> getFaqList() {
        return faqList;
    }

    public void setFaqList(ArrayList<CSBotFaqList> faqList) {
        this.faqList = faqList;
    }
}
