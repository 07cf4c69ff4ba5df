// Stand-in for uCrop (com.yalantis:ucrop), whose served 2.2.0 is built on the pre-AndroidX support
// library; written from the app's callers.
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

/** Told when a crop has been saved to the output Uri, with the saved image's size, or has failed. */
public interface BitmapCropCallback {
    void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
