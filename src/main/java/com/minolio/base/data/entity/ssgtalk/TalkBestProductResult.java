/*
 * A Result whose public data field carries a TalkBestProduct; getData returns that field as it is,
 * possibly null.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

public class TalkBestProductResult extends Result {

    /**
     * data : TalkBestProduct Json 형식 참조
     */

    public TalkBestProduct data;

    public TalkBestProduct getData() {
        return data;
    }

}
