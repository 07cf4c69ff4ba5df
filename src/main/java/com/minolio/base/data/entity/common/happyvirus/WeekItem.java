/*
 * Describes one page of a paged result list together with the numbers needed to draw page
 * navigation: current and end page, navigation block bounds, navigation size, totals and the items
 * themselves.
 */
package com.minolio.base.data.entity.common.happyvirus;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

public class WeekItem {
    /**
     * curPage, endPage and hasNext are Strings while startPage, totalPage and the other counters
     * are ints, so comparing curPage with totalPage needs a parse first.
     */
    public String curPage;
    public String endPage;
    public String hasNext;
    /**
     * The int fields default to 0 when never set, which cannot be told apart from a real zero
     * value.
     */
    public int nextNaviFirstPage;
    public int pageNaviSize;
    public int prevNaviLastPage;
    /**
     * No setter exists for resultList; being public, it is assigned directly, and getResultList
     * returns that same list rather than a copy.
     */
    public ArrayList<ItemList> resultList;
    public int startPage;
    public int totalCount;
    public int totalPage;

    public String getCurPage() {
        return this.curPage;
    }

    public String getEndPage() {
        return this.endPage;
    }

    public String getHasNext() {
        return this.hasNext;
    }

    public int getNextNaviFirstPage() {
        return this.nextNaviFirstPage;
    }

    public int getPageNaviSize() {
        return this.pageNaviSize;
    }

    public int getPrevNaviLastPage() {
        return this.prevNaviLastPage;
    }

    public ArrayList<ItemList> getResultList() {
        return this.resultList;
    }

    public int getStartPage() {
        return this.startPage;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public void setEndPage(String endPage) {
        this.endPage = endPage;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextNaviFirstPage(int nextNaviFirstPage) {
        this.nextNaviFirstPage = nextNaviFirstPage;
    }

    public void setPageNaviSize(int pageNaviSize) {
        this.pageNaviSize = pageNaviSize;
    }

    public void setPrevNaviLastPage(int prevNaviLastPage) {
        this.prevNaviLastPage = prevNaviLastPage;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
