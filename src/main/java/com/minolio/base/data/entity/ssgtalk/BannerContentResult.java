/*
 * Adds one BannerContent payload to the common Result fields; data stays null until setData is
 * called.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

/**
 * 배너 그룹 결과 객체
 * <p>
 */

public class BannerContentResult extends Result {

    private BannerContent data;             // 배너 컨텐츠

    public BannerContentResult() {

    }

    public BannerContent getData() {
        return data;
    }

    public void setData(BannerContent data) {
        this.data = data;
    }
}
