/*
 * Groups the basic, cntt and item parts with two strings. Only allCntt has a setter; the other
 * four private fields have no setter or constructor in this class.
 */
package com.minolio.base.data.entity.common.preorder;

public class Feed {
    private String allCntt;
    private String shpgMgzId;

    private FeedBasic basic;
    private FeedContent cntt;
    private FeedItem item;

    public String getAllCntt() {
        return this.allCntt;
    }
    public void setAllCntt(String allCntt) {
        this.allCntt = allCntt;
    }

    public String getShpgMgzId() {
        return this.shpgMgzId;
    }

    public FeedBasic getBasic() {
        return this.basic;
    }

    public FeedContent getCntt() {
        return this.cntt;
    }

    public FeedItem getItem() {
        return this.item;
    }
}
