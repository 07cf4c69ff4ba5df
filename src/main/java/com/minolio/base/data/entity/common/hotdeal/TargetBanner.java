/*
 * Wraps one private BannerList, readable through its getter; no method here assigns it.
 */
package com.minolio.base.data.entity.common.hotdeal;

import com.minolio.base.data.entity.BannerList;

public class TargetBanner {
    private BannerList targetBanner;

    public BannerList getTargetBanner() {
        return this.targetBanner;
    }
}
