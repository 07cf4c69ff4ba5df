/*
 * Callbacks through which producers announce a start and hand over each frame bitmap with its
 * flags.
 */
package com.selverel.hairtracker.ml.frame;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public interface FrameConsumer {
    void onFrameProducerStarted();
    void onReceivedFrame(Bitmap buffer, boolean changed, boolean rgba);
}
