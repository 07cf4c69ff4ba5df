/*
 * Holds a search result and its isCustom flag between openStyleSearchResult and the parent's
 * close; onStyleClose then posts a ShowStyleSearchRunnable that opens the results screen.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.os.Handler;

import com.minolio.base.data.entity.style.StyleSearch;

import unnamed.StyleCloseCallback;

public class StyleCloseListener implements StyleCloseCallback {
    public final StylePictureUploadFragment fragment;
    public final boolean useAlternateMode;
    public final StyleSearch styleSearch;

    public StyleCloseListener(StylePictureUploadFragment fragment, boolean useAlternateMode, StyleSearch styleSearch) {
        this.fragment = fragment;
        this.useAlternateMode = useAlternateMode;
        this.styleSearch = styleSearch;
    }

    @Override
    public void onStyleClose() {
        // Runs 100 ms later on the calling thread's looper rather than inside the close callback.
        new Handler().postDelayed(new ShowStyleSearchRunnable(this), 100);
    }
}
