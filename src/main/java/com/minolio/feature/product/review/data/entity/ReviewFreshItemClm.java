/*
 * Holds two link URLs, exchangeBtnLnkdUrl and returnBtnLnkdUrl, together with freshItemClmPsbl,
 * all as plain strings with getters and setters.
 */
package com.minolio.feature.product.review.data.entity;

public class ReviewFreshItemClm {
    private String exchangeBtnLnkdUrl;
    /**
     * Kept raw with no boolean helper, so callers compare the string themselves. It is null until
     * set.
     */
    private String freshItemClmPsbl;
    private String returnBtnLnkdUrl;

    public String getExchangeBtnLnkdUrl() { return exchangeBtnLnkdUrl; }
    public String getFreshItemClmPsbl() { return freshItemClmPsbl; }
    public String getReturnBtnLnkdUrl() { return returnBtnLnkdUrl; }

    public void setExchangeBtnLnkdUrl(String exchangeBtnLnkdUrl) { this.exchangeBtnLnkdUrl = exchangeBtnLnkdUrl; }

    public void setFreshItemClmPsbl(String freshItemClmPsbl) { this.freshItemClmPsbl = freshItemClmPsbl; }

    public void setReturnBtnLnkdUrl(String returnBtnLnkdUrl) { this.returnBtnLnkdUrl = returnBtnLnkdUrl; }
}
