/*
 * Wraps a single ChannelBannerItem, which the getter returns as stored and which stays null until
 * it is set.
 */
package com.minolio.base.data.entity;

public class ChannelBanner {
    public ChannelBannerItem chnlBanner;

    public ChannelBannerItem getChnlBanner() {
        return chnlBanner;
    }

    public void setChnlBanner(ChannelBannerItem chnlBanner) {
        this.chnlBanner = chnlBanner;
    }
}
