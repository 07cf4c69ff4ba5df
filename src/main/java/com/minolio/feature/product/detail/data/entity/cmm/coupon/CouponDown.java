package com.minolio.feature.product.detail.data.entity.cmm.coupon;

/**
 * Payload of a coupon download: the message to show and, when set, the URL that the user is
 * offered to open after confirming.
 */
public class CouponDown {

    private String message;
    private String callbackUrl;

    public String getMessage() {
        return message;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }
}
