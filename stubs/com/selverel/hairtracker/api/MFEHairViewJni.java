/*
 * Stand-in for the native side of MFEHairView's start-up: jniInit, which the try-on kit's native
 * hair library (not served by any registry, not part of this build) binds when it loads and which
 * reads the hair tracker's models from the app's assets. There are no models to read: no face or
 * hair is found, frames pass through unchanged.
 */
package com.selverel.hairtracker.api;

import android.content.res.AssetManager;

final class MFEHairViewJni {

    private MFEHairViewJni() {
    }

    /** The native init of a view; with no native tracker there is nothing to set up. */
    static void init(AssetManager assetManager) {
        // No native library ships with this build.
    }
}
