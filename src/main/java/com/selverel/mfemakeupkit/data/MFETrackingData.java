/*
 * The immutable result of one tracking pass. The constructor turns a null face box into an empty
 * array, so callers can test hasFace without null checks.
 */
package com.selverel.mfemakeupkit.data;

import com.selverel.mfemakeupkit.utils.FloatPoint;

/**
 * What the face tracker found in one image: the face box (top-left and bottom-right corners, in
 * image pixels; empty when no face was found) and the image size.
 */
public class MFETrackingData {
    public final FloatPoint[] faceBox;
    public final int imageWidth;
    public final int imageHeight;

    public MFETrackingData(FloatPoint[] faceBox, int imageWidth, int imageHeight) {
        this.faceBox = faceBox != null ? faceBox : new FloatPoint[0];
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public FloatPoint[] getFaceBox() {
        return faceBox;
    }

    public boolean hasFace() {
        // Both corners are required; an array of zero or one point counts as no face.
        return faceBox.length >= 2;
    }
}
