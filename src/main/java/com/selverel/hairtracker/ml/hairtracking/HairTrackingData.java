/*
 * Carries one tracking result from HairTracker to MFERenderer: frame and mask bitmaps, three
 * points, a texture id, a histogram handle, flags and optional root recoloring inputs. The
 * constructor rejects null or immutable frame and mask bitmaps. frame and mask stay writable
 * fields, so a consumer can clear them, which turns isReady false.
 */
package com.selverel.hairtracker.ml.hairtracking;

import android.graphics.Bitmap;
import android.graphics.PointF;

public class HairTrackingData {
    public final PointF endPoint;
    public Bitmap frame;
    /**
     * HairTracker passes its uploaded texture id in this slot.
     */
    public final int frameIndex;
    public final PointF midPoint;
    public Bitmap mask;
    /**
     * HairTracker passes the histogram's native handle in this slot.
     */
    public final long nativeState;
    public final boolean recognized;
    public final RootRecoloringData rootData;
    public final PointF startPoint;
    public final boolean useTemporal;

    /**
     * Mutable holder that the tracker fills; MFERenderer copies it field by field into
     * jniRenderFrame arguments, packing the mask size and sampling fields into rootParams and the
     * offsets into a two-element array.
     */
    public static class RootRecoloringData {
        public double colorBinA;
        public double colorBinB;
        public double colorBinC;
        public double colorBinD;
        public int maskHeight;
        public int maskWidth;
        public Bitmap origMask;
        public float rootRatio;
        public Bitmap rootMask;
        public int sampleCount;
        public int sampleStride;
        public float offsetX;
        public float offsetY;
        public float scaleX;
        public float scaleY;
    }

    public HairTrackingData(Bitmap frame, Bitmap mask, PointF startPoint, PointF midPoint, PointF endPoint, int frameIndex, long nativeState, boolean useTemporal, RootRecoloringData rootData, boolean recognized) {
        if (frame == null) {
            throw new RuntimeException("Frame must not be null");
        }
        if (!frame.isMutable()) {
            throw new RuntimeException("Frame must be mutable");
        }
        if (mask == null) {
            throw new RuntimeException("Mask must not be null");
        }
        if (!mask.isMutable()) {
            throw new RuntimeException("Mask must be mutable");
        }
        this.frame = frame;
        this.mask = mask;
        this.startPoint = startPoint;
        this.midPoint = midPoint;
        this.endPoint = endPoint;
        this.nativeState = nativeState;
        this.frameIndex = frameIndex;
        this.useTemporal = useTemporal;
        this.recognized = recognized;
        // Root data is optional, but when present both masks must be non-null and mutable; its
        // other fields are not checked.
        if (rootData != null) {
            Bitmap origMask = rootData.origMask;
            if (origMask == null) {
                throw new RuntimeException("RootRecoloringData origMask must not be null");
            }
            if (!origMask.isMutable()) {
                throw new RuntimeException("RootRecoloringData origMask must be mutable");
            }
            Bitmap rootMask = rootData.rootMask;
            if (rootMask == null) {
                throw new RuntimeException("RootRecoloringData rootMask must not be null");
            }
            if (!rootMask.isMutable()) {
                throw new RuntimeException("RootRecoloringData rootMask must be mutable");
            }
        }
        this.rootData = rootData;
    }

    /**
     * Returns false once frame or mask has been set to null after construction.
     */
    public boolean isReady() {
        return (this.frame == null || this.mask == null) ? false : true;
    }
}
