/*
 * Wraps a single SSGDeliveryShppInfoItem under the shppInfo field, matching the nested object
 * shape shown in the field's comment.
 */
package com.minolio.base.data.entity.common.ssgdelivery;

public class SSGDeliveryShppInfo {


    /**
     * shppInfo : {"shppType":"","subMsg":"","salestrNm":"","emallDeliveryUrl":"","shpplocListUrl":"","siteNm":"","salestrNo":"","headMsg":""}
     */

    public SSGDeliveryShppInfoItem shppInfo;

    public SSGDeliveryShppInfoItem getShppInfo() {
        return shppInfo;
    }

    public void setShppInfo(SSGDeliveryShppInfoItem shppInfo) {
        this.shppInfo = shppInfo;
    }

}
