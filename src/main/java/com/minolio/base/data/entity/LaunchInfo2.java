/*
 * Bundles the lnbThemeBanner list, a ChannelBanner main banner, MainPopup data and a SplashImage.
 * No field has a default, so each getter returns null until its field is assigned.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class LaunchInfo2 {

    public ArrayList<LnbThemeBanner> lnbThemeBanner;
    public ChannelBanner mainBanner;
    public MainPopup mainPopup;
    public SplashImage splashImage;

    public ArrayList<LnbThemeBanner> getLnbThemeBanner() {
        return lnbThemeBanner;
    }

    public ChannelBanner getMainBanner() {
        return mainBanner;
    }

    public MainPopup getMainPopup() {
        return mainPopup;
    }

    public SplashImage getSplashImage() {
        return splashImage;
    }
}
