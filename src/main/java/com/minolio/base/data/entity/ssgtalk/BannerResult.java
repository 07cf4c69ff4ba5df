/*
 * Adds the banner payload to the common Result fields; data stays null until the response or
 * setData fills it.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

/**
 * Talk event banner result (ReqTalkBanner), like BannerContentResult.
 */
public class BannerResult extends Result {
    private Banner data;

    public BannerResult() {
    }

    public Banner getData() {
        return data;
    }

    public void setData(Banner data) {
        this.data = data;
    }
}
