/*
 * Drives a native hair-tracking model through a long handle returned by jniInit. The constructor
 * creates that handle and fails with an AssertionError when it is zero. recognizeImage sends
 * bitmaps to native code, receives three points as float pairs, and stores fresh PointF objects on
 * the caller's HairPoints. preprocessForRootRecoloring checks its arguments, flattens those
 * points, lets native code fill the caller's root mask and several output arrays, and copies the
 * arrays into RootRecoloringData fields. close frees the handle and zeroes it. The public methods
 * are synchronized, so they never run concurrently on one instance.
 */
package com.selverel.hairtracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.Keep;

import com.selverel.hairtracker.api.MFEHairView;
import com.selverel.hairtracker.util.GeometryUtils;
import com.selverel.hairtracker.ml.hairtracking.HairTrackingData;

public class MFEHairTrackerNCNN {
    /**
     * recognizeImage replaces these PointF objects rather than changing them, so references taken
     * before a call keep the old coordinates.
     */
    public static class HairPoints {
        public PointF firstPoint = new PointF();
        public PointF secondPoint = new PointF();
        public PointF thirdPoint = new PointF();
    }

    /**
     * Zero means either initialization has not succeeded or close has already run.
     */
    private long mNativeState = 0;

    private final static String MFEHairModelAssetDir = "MFEHairModel";

    private String getTrackerResourcesPath(Context context) {
        return GeometryUtils.resolveResourcePath(context, MFEHairModelAssetDir, "MFEHairModel");
    }

    public MFEHairTrackerNCNN(Context context, MFEHairView.Region region) {
        initHairNCNN(context, region);
    }

    private void initHairNCNN(Context context, MFEHairView.Region region) {
        // The package name is passed as the appId argument, with the region and the resolved model
        // resource path.
        mNativeState = jniInit(context.getPackageName(), region, getTrackerResourcesPath(context));
        if (mNativeState == 0) {
            throw new AssertionError("Initializing hair model failed");
        }
    }

    public synchronized boolean recognizeImage(Bitmap bitmap, Bitmap mask, Bitmap rootMask, HairPoints points, boolean resetTemporal) {
        // This also fires after close, since close leaves the handle at zero.
        if (mNativeState == 0) {
            throw new AssertionError("Native state cannot be null");
        }

        float[] outFirstP = new float[2];
        float[] outSecondP = new float[2];
        float[] outThirdP = new float[2];

        // resetTemporal is inverted into isReprocessing: passing true for a reset sends false to
        // native code.
        boolean result = jniDetectHair(bitmap, mask, rootMask,
                outFirstP, outSecondP, outThirdP,
                mNativeState, !resetTemporal);

        // Each output array is laid out as {x, y}.
        points.firstPoint = new PointF(outFirstP[0], outFirstP[1]);
        points.secondPoint = new PointF(outSecondP[0], outSecondP[1]);
        points.thirdPoint = new PointF(outThirdP[0], outThirdP[1]);

        return result;
    }

    public synchronized void preprocessForRootRecoloring(Bitmap bitmap,  Bitmap mask, HairPoints points, HairTrackingData.RootRecoloringData rootRecoloringDataOut) {

        // The output layouts are four colour bins; rootRatio, scaleY and scaleX in that order;
        // width, height, sample count and stride; and offsetX, offsetY.
        double[] outColorBins = new double[4];
        float[] outRootRatioScaleYX = new float[3];
        int[] outSizePackedInt = new int[4];
        float[] outOffsetXY = new float[2];

        if (bitmap == null) {
            throw new IllegalArgumentException("image cannot be null");
        }
        if (mask == null) {
            throw new IllegalArgumentException("mask cannot be null");
        }
        if (points == null) {
            throw new IllegalArgumentException("points cannot be null");
        }
        if (rootRecoloringDataOut == null) {
            throw new IllegalArgumentException("rootRecoloringDataOut cannot be null");
        }
        if (rootRecoloringDataOut.rootMask == null) {
            throw new IllegalArgumentException("rootRecoloringDataOut.rootMask cannot be null");
        }
        // Native code writes into rootMask, so it must match the mask exactly. For example, a
        // 256x256 mask needs a 256x256 rootMask, and a 256x255 one is rejected.
        if (rootRecoloringDataOut.rootMask.getWidth() != mask.getWidth() || rootRecoloringDataOut.rootMask.getHeight() != mask.getHeight()) {
            throw new IllegalArgumentException("rootRecoloringDataOut.rootMask must have same dimensions as mask");
        }

        // Each point is flattened to {x, y} for the native call.
        float[] firstP = new float[]{points.firstPoint.x, points.firstPoint.y};
        float[] secondP = new float[]{points.secondPoint.x, points.secondPoint.y};
        float[] thirdP = new float[]{points.thirdPoint.x, points.thirdPoint.y};

        // Always supply initialized rootRecoloringDataOut.rootMask.
        jniPreprocessForRootRecoloring(bitmap, mask, firstP, secondP, thirdP, rootRecoloringDataOut.rootMask, outColorBins, outRootRatioScaleYX, outSizePackedInt, outOffsetXY);

        rootRecoloringDataOut.colorBinA = outColorBins[0];
        rootRecoloringDataOut.colorBinB = outColorBins[1];
        rootRecoloringDataOut.colorBinC = outColorBins[2];
        rootRecoloringDataOut.colorBinD = outColorBins[3];
        rootRecoloringDataOut.rootRatio = outRootRatioScaleYX[0];
        rootRecoloringDataOut.scaleY = outRootRatioScaleYX[1];
        rootRecoloringDataOut.scaleX = outRootRatioScaleYX[2];
        rootRecoloringDataOut.maskWidth = outSizePackedInt[0];
        rootRecoloringDataOut.maskHeight = outSizePackedInt[1];
        rootRecoloringDataOut.sampleCount = outSizePackedInt[2];
        rootRecoloringDataOut.sampleStride = outSizePackedInt[3];
        rootRecoloringDataOut.offsetX = outOffsetXY[0];
        rootRecoloringDataOut.offsetY = outOffsetXY[1];
    }

    // texture
    @Keep
    public native int jniUploadTexture(Bitmap bitmap);

    // hair detection
    @Keep
    public native long jniInit(String appId, MFEHairView.Region location, String resourcesPath);

    @Keep
    public native boolean jniDetectHair(Bitmap bitmap, Bitmap mask, Bitmap rootMask, float[] outFirstP, float[] outSecondP, float[] outThirdP, long nativeState, boolean isReprocessing);

    @Keep
    public native void jniPreprocessForRootRecoloring(Bitmap image, Bitmap mask, float[] firstP, float[] secondP, float[] thirdP, Bitmap rootMask, double[] outColorBins, float[] outRootRatio, int[] outSizePackedInt, float[] outOffsetXY);

    @Keep
    public native void jniDestroy(long nativeState);

    @Keep
    public static native void registerNatives();

    public static void onLibraryLoaded() {
        registerNatives();
    }

    public synchronized void close() {
        // Calling close twice is harmless: the second call sees zero and skips jniDestroy.
        if (mNativeState != 0) {
            jniDestroy(mNativeState);
        }
        mNativeState = 0;
    }
}
