/*
 * Works out how camera frames must be rotated and mirrored for the current display, as one of
 * eight CameraOrientation values built from 90-degree steps with or without a horizontal flip.
 * getCameraOrientation combines the display rotation with the chosen camera's sensor orientation.
 * Its result can then be turned into a graphics Matrix by getCameraTransformMatrix or an integer
 * code by getOrientationIndex, or passed to getOptimalPreviewSize to choose a preview size near
 * the display's shape under a 640-pixel cap. These helpers keep no state; onLibraryLoaded
 * registers the native entry points declared at the end.
 */
package com.selverel.hairtracker.ml.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.Keep;

import java.util.List;

public class AndroidCameraUtils {
    /**
     * Never returns null. Any exception, such as a failed camera query, is caught and replaced by
     * a per-facing default.
     */
    public static CameraOrientation getCameraOrientation(Context context, boolean useFrontCamera) {
        CameraOrientation cameraOrientation = CameraOrientation.ROTATE0_NOFLIP;

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int viewOrientation = wm.getDefaultDisplay().getRotation();

            // Unknown rotation codes fall into the default label, which shares the 270-degree
            // case.
            switch (viewOrientation) {
                case Surface.ROTATION_0:
                    viewOrientation = 0;
                    break;
                case Surface.ROTATION_90:
                    viewOrientation = 90;
                    break;
                case Surface.ROTATION_180:
                    viewOrientation = 180;
                    break;

                default:
                case Surface.ROTATION_270:
                    viewOrientation = 270;
                    break;
            }

            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();

            // The facing constants (back 0, front 1) are passed as the camera id, so this reads
            // camera 0 or camera 1 rather than searching for a camera with that facing.
            if (useFrontCamera) {
                android.hardware.Camera.getCameraInfo(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT, info);
            } else {
                android.hardware.Camera.getCameraInfo(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK, info);
            }

            int rotation;

            // The front sensor angle is added and the back one subtracted. Example: a back camera
            // with sensor 90 and display rotation 0 gives (360 - 90 + 0) % 360 = 270.
            if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotation = (info.orientation + viewOrientation ) % 360;
            } else {
                rotation = (360 - info.orientation + viewOrientation ) % 360;
            }

            // Continuing the example, (270 + 180) % 360 = 90, which the back branch maps to
            // ROTATE90_NOFLIP. A front camera with sensor 270 and rotation 0 gives 270, then 90,
            // and so ROTATE90_FLIP.
            rotation = (rotation + 180) % 360; // extra 180 degree turn for both cameras
            if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // A value that is not a multiple of 90 is absorbed by the default labels: 270 with
                // flip for the front camera, 0 without flip for the back camera.
                switch (rotation) {
                    case 0:
                        cameraOrientation = CameraOrientation.ROTATE0_FLIP;
                        break;
                    case 90:
                        cameraOrientation = CameraOrientation.ROTATE90_FLIP;
                        break;
                    case 180:
                        cameraOrientation = CameraOrientation.ROTATE180_FLIP;
                        break;
                    default:
                    case 270:
                        cameraOrientation = CameraOrientation.ROTATE270_FLIP;
                        break;
                }
            } else {
                switch (rotation) {
                    default:
                    case 0:
                        cameraOrientation = CameraOrientation.ROTATE0_NOFLIP;
                        break;
                    case 90:
                        cameraOrientation = CameraOrientation.ROTATE90_NOFLIP;
                        break;
                    case 180:
                        cameraOrientation = CameraOrientation.ROTATE180_NOFLIP;
                        break;
                    case 270:
                        cameraOrientation = CameraOrientation.ROTATE270_NOFLIP;
                        break;
                }
            }
        } catch (Exception e) {
            // These are the fallbacks when the window or camera query throws. They match the
            // default arms of the switches above.
            if (useFrontCamera) {
                cameraOrientation = CameraOrientation.ROTATE270_FLIP;
            } else {
                cameraOrientation = CameraOrientation.ROTATE0_NOFLIP;
            }
        }

        return cameraOrientation;
    }

    /**
     * A null argument gives the identity matrix. No pivot or translation is applied, so rotation
     * is about (0,0) and mapped coordinates can come out negative.
     */
    public static Matrix getCameraTransformMatrix(CameraOrientation cameraOrientation) {
        if(cameraOrientation == null) cameraOrientation = CameraOrientation.ROTATE0_NOFLIP;

        Matrix m = new Matrix();

        switch (cameraOrientation){
            default:
            case ROTATE0_NOFLIP:
                break;

            case ROTATE90_NOFLIP:
                // a90
                m.postRotate(90);
                break;

            case ROTATE180_NOFLIP:
                // a180
                m.postRotate(180);
                break;

            case ROTATE270_NOFLIP:
                // a270
                m.postRotate(270);
                break;

            case ROTATE0_FLIP:
                // v
                m.postScale(-1, 1);
                break;

            // The scale is posted before the rotation, so points are mirrored in x first and
            // rotated second. Example: (1,0) becomes (-1,0) and then (0,-1) after the 90-degree
            // rotation.
            case ROTATE90_FLIP:
                // v90
                m.postScale(-1, 1);
                m.postRotate(90);
                break;

            case ROTATE180_FLIP:
                // v180
                m.postScale(-1, 1);
                m.postRotate(180);
                break;

            case ROTATE270_FLIP:
                // v270
                m.postScale(-1, 1);
                m.postRotate(270);
                break;
        }
        return m;
    }

    /**
     * Mirrored orientations get even codes (0, 2, 4, 6) and the rotated unmirrored ones odd codes
     * (1, 3, 5). ROTATE0_NOFLIP and null both give -1.
     */
    static public int getOrientationIndex(CameraOrientation cameraOrientation) {
        if(cameraOrientation == null) cameraOrientation = CameraOrientation.ROTATE0_NOFLIP;
        switch (cameraOrientation) {
            case ROTATE0_NOFLIP: return -1;
            case ROTATE90_NOFLIP: return 1;
            case ROTATE180_NOFLIP: return 3;
            case ROTATE270_NOFLIP: return 5;
            case ROTATE0_FLIP: return 0;
            case ROTATE90_FLIP: return 2;
            case ROTATE180_FLIP: return 4;
            case ROTATE270_FLIP: return 6;
        }
        return -1;
    }

    /**
     * Caps whichever display side is longer, not only the width. The shorter side is scaled to
     * keep the aspect ratio.
     */
    static private int OPTIMAL_PREVIEW_SIZE_MAX_WIDTH = 640;

    /**
     * cameraOrientation must not be null, because isTransposed is called on it. Returns null when
     * the camera reports no size with both sides divisible by 4.
     */
    public static android.hardware.Camera.Size getOptimalPreviewSize(Context context, android.hardware.Camera.Parameters parameters, CameraOrientation cameraOrientation, int frameWidth, int frameHeight) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        int width, height;

        // For transposed orientations the display width and height are swapped, so the target is
        // compared in the frame's own axes.
        if (cameraOrientation.isTransposed()){
            width = displayMetrics.heightPixels / 1;
            height = displayMetrics.widthPixels / 1;
        } else {
            width = displayMetrics.widthPixels / 1;
            height = displayMetrics.heightPixels / 1;
        }

        // limit resolution to a max size
        if (width > height) {
            if (width > OPTIMAL_PREVIEW_SIZE_MAX_WIDTH) {
                float aspectRatio = height / (float)width;
                height = (int) (aspectRatio * OPTIMAL_PREVIEW_SIZE_MAX_WIDTH);
                width = OPTIMAL_PREVIEW_SIZE_MAX_WIDTH;
            }
        } else {
            // Example: a 1080x2340 display, not transposed, has height over 640. The aspect is
            // 1080/2340 ≈ 0.4615, so the target becomes 295x640 and targetRatio ≈ 0.461.
            if (height > OPTIMAL_PREVIEW_SIZE_MAX_WIDTH) {
                float aspectRatio = width / (float)height;
                width = (int) (aspectRatio * OPTIMAL_PREVIEW_SIZE_MAX_WIDTH);
                height = OPTIMAL_PREVIEW_SIZE_MAX_WIDTH;
            }
        }

        double targetRatio = (double) width / height;

        android.hardware.Camera.Size optimalSize = null;
        double closeness = Double.MAX_VALUE;

        List<android.hardware.Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        for (android.hardware.Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;

            // relative aspect ratio error plus relative width and height errors
            double currentClosess = (Math.abs(ratio - targetRatio) / targetRatio) + Math.abs((size.width - width) / (double) width) + Math.abs((size.height - height) / (double) height);


            // Only sizes with both sides divisible by 4 can be chosen, whatever their score.
            boolean closeEnough = size.width % 4 == 0 && size.height % 4 ==0 ;
            if(closeEnough){

                // The strict comparison keeps the earliest listed size when two sizes score the
                // same.
                if (currentClosess < closeness) {
                    closeness = currentClosess;
                    optimalSize = size;
                }
            }
        }

        return optimalSize;
    }

    /**
     * Must run after the native library is loaded. Otherwise the native registerNatives call
     * throws UnsatisfiedLinkError.
     */
    public static void onLibraryLoaded()
    {
        registerNatives();
    };

    /// Native functions
    @Keep
    public static native void registerNatives();

    @Keep
    public static native void jniConvertCameraToRGBFrame(int inWidth, int inHeight, byte[] y, byte[] u, byte[] v, int yRowStride, int uvRowStride, int uvPixelStride, byte[] result);
}
