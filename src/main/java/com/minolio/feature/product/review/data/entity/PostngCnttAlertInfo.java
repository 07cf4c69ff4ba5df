/*
 * Plain holder that pairs a postngClsCd string with two ReviewAlertInfo objects, premiumMsg and
 * pubilcMsg, each carrying an alert message and its checklist.
 */
package com.minolio.feature.product.review.data.entity;

public class PostngCnttAlertInfo {
    /**
     * No field is initialized, so any of the three getters may return null.
     */
    private String postngClsCd;
    private ReviewAlertInfo premiumMsg;
    private ReviewAlertInfo pubilcMsg;

    public String getPostngClsCd() { return postngClsCd; }
    public ReviewAlertInfo getPremiumMsg() { return premiumMsg; }
    public ReviewAlertInfo getPubilcMsg() { return pubilcMsg; }

    public void setPostngClsCd(String postngClsCd) { this.postngClsCd = postngClsCd; }
    public void setPremiumMsg(ReviewAlertInfo premiumMsg) { this.premiumMsg = premiumMsg; }
    public void setPubilcMsg(ReviewAlertInfo pubilcMsg) { this.pubilcMsg = pubilcMsg; }
}
