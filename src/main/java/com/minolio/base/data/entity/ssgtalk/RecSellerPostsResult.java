/*
 * Holds one page of seller home posts on top of SsgTalkResult, together with hasNext and nextPage
 * for fetching the following page. hasNext is a private String that callers compare as text, while
 * nextPage is a public int that reads 0 until set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.ArrayList;

public class RecSellerPostsResult extends SsgTalkResult {
    private String hasNext;
    public ArrayList<RecSellerPostData> sellerHomePostList;
    public int nextPage;

    public String getHasNext() {
        return hasNext;
    }

    public ArrayList<RecSellerPostData> getList() {
        return sellerHomePostList;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(ArrayList<RecSellerPostData> sellerHomePostList) {
        this.sellerHomePostList = sellerHomePostList;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }
}
