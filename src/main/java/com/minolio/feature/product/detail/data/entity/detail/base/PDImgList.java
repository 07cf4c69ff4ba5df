/*
 * Pairs an image URL with its seq, both stored as text. Sorting by seq as strings puts "10" before
 * "9", so parse seq to a number before sorting numerically.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import java.io.Serializable;

public class PDImgList implements Serializable {

    public String imgUrl;
    public String seq;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSeq() {
        return seq;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}
