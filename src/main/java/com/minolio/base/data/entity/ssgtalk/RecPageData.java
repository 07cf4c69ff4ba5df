/*
 * Tracks paging state: an id, page number and size, a clear flag and whether a next page exists.
 * The no-argument constructor leaves both numbers at 0 and both flags false; the other constructor
 * sets only hasNext, so new RecPageData(true) gives page 0, size 0, isClear false and hasNext
 * true.
 */
package com.minolio.base.data.entity.ssgtalk;

public class RecPageData {
    private String id;
    private int pageNumber;
    private int pageSize;
    private boolean isClear;
    private boolean hasNext;

    public RecPageData() {}

    public RecPageData(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getId() {
        return id;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isClear() {
        return isClear;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
