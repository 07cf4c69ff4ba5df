/*
 * Holds a card URL and a card message. Being Serializable with only String fields, an instance can
 * go through Java serialization whole; the fields are public and also have setters, so either
 * route changes them.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

import java.io.Serializable;

public class ThankYouCardInfo implements Serializable {
    public String cardUrl;  // 카드 URL
    public String cardMsg;  // 카드 문구
    
    
    public String getCardMsg() {
        return cardMsg;
    }
    
    public String getCardUrl() {
        return cardUrl;
    }
    
    public void setCardMsg(String cardMsg) {
        this.cardMsg = cardMsg;
    }
    
    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }
}
