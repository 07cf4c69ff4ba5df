/*
 * A serializable pair of two strings. The accessor names do not follow the field names in the same
 * way: advert_push_rcv_yn is exposed as AdvertPushRcvYn, while push_rcv_yn keeps its underscores
 * in getPush_rcv_yn.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class UpdatePushStatusData implements Serializable {
    /**
     * With this fixed id, copies serialized earlier still load after compatible field changes.
     * Changing the id makes those copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = -956124864707766789L;
    private String advert_push_rcv_yn;
    private String push_rcv_yn;

    public String getAdvertPushRcvYn() {
        return this.advert_push_rcv_yn;
    }

    public String getPush_rcv_yn() {
        return this.push_rcv_yn;
    }

    public void setAdvertPushRcvYn(String str) {
        this.advert_push_rcv_yn = str;
    }

    public void setPush_rcv_yn(String str) {
        this.push_rcv_yn = str;
    }
}
