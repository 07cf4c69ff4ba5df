/*
 * Plain holder for the paging state of a bot unit list: a type, an intent name, a cell number, and
 * the current and total page, each with a getter and setter.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

public class CSBotUnitMoreData{
    private int cellNo;
    private String csIntentName;
    private int currentPage;
    private int totalPage;
    private String type;

    /**
     * The argument order differs from the field order and puts totalPage before currentPage, so
     * swapping the last two ints still compiles but inverts the paging. Values are stored without
     * range checks.
     */
    public CSBotUnitMoreData(String type, String csIntentName, int cellNo, int totalPage, int currentPage) {
        this.type = type;
        this.csIntentName = csIntentName;
        this.cellNo = cellNo;
        this.totalPage = totalPage;
        this.currentPage = currentPage;
    }

    public int getCellNo() {
        return cellNo;
    }

    public String getCsIntentName() {
        return csIntentName;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getType() {
        return type;
    }

    public void setCellNo(int cellNo) {
        this.cellNo = cellNo;
    }

    public void setCsIntentName(String csIntentName) {
        this.csIntentName = csIntentName;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setType(String type) {
        this.type = type;
    }
}
