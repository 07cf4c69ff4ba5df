/*
 * Adds a StyleSearchFragment as a layer screen over the current activity, built from the result
 * stored in a StyleCloseListener, which posts this runnable after a close.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import com.minolio.base.SsgApplication;

import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;

public class ShowStyleSearchRunnable implements Runnable {
    public final StyleCloseListener closeListener;

    public ShowStyleSearchRunnable(StyleCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void run() {
        // The isCustom flag from the upload fragment arrives as useAlternateMode, so crop-box
        // searches open in mode 2 and uploaded-image searches in mode 1.
        FragmentManagerUtils.addLayerScreen(
                SsgApplication.sActivityContext,
                StyleSearchFragment.newInstance(
                        DisplayMallProvider.getTopDisplayMall(),
                        closeListener.useAlternateMode ? 2 : 1,
                        closeListener.styleSearch));
    }
}
