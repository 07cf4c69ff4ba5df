/*
 * Stand-in for the try-on kit's native face tracker and makeup renderer (shipped as native
 * libraries with the vendor's SDK, which no registry serves). Written from the app's callers in
 * com.selverel.mfemakeupkit.MFEMakeupEngine: it finds no face in any image and renders every
 * frame unchanged, so the camera and photo screens run and show the picture without makeup.
 */
package com.selverel.mfemakeupkit.internal;

import android.graphics.Bitmap;

import com.selverel.mfemakeupkit.data.MFEMakeupRenderingParameters;
import com.selverel.mfemakeupkit.data.MFETrackingData;
import com.selverel.mfemakeupkit.effects.MFEMakeupLook;
import com.selverel.mfemakeupkit.utils.FloatPoint;

public final class NativeMakeupTracker {

    private NativeMakeupTracker() {
    }

    /** Tracks the face in an upright image; this stand-in never finds one. */
    public static MFETrackingData track(Bitmap image) {
        return new MFETrackingData(new FloatPoint[0], image.getWidth(), image.getHeight());
    }

    /** Renders the look on the tracked face; with no face tracked the image comes back as it is. */
    public static Bitmap render(Bitmap image, MFETrackingData trackingData, MFEMakeupLook look,
                                MFEMakeupRenderingParameters parameters) {
        return image.copy(Bitmap.Config.ARGB_8888, false);
    }
}
