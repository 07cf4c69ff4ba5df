/*
 * Utilities for the legacy android.hardware.Camera API: they locate a camera by facing, turn the
 * sensor and display orientation into an ImageRotation, choose a preview size, and map an
 * ImageRotation to a Matrix. getDisplayRotation calls findCameraId and then reads that camera's
 * info again, so the facing it tests is the one it found. getRotationMatrix takes the enum that
 * getDisplayRotation returns. No state is shared; every method is static.
 */
package com.selverel.mfemakeupkit.camera;

import android.graphics.Matrix;
import android.hardware.Camera;

import java.util.List;

// provides a number of utility functions for handling camera
public class CameraUtils
{
    //return a java.lang.Integer corresponding to the camera id for the forward or selfie camera
    //or null if the camera does not exist
    public static Integer findCameraId(boolean front)
    {
        int cameraNum = Camera.getNumberOfCameras();

        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();

        // Returns the index of the first camera whose facing matches, so later cameras with the
        // same facing are never picked; with no cameras the loop does not run and null is
        // returned.
        for (int i = 0; i < cameraNum; i++)
        {
            android.hardware.Camera.getCameraInfo(i, info);

            if (info.facing == (front ? android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT : android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK))
            {
                return i;
            }
        }

        return null;
    }

    // Handle all the fun of flipping/rotating frames
    public static ImageRotation getDisplayRotation(boolean front, int displayRotation, MFEAndroidCameraParameters.CameraRotation extraRotation)
    {
        ImageRotation rotation;

        // a sensible default if anything goes wrong
        ImageRotation default_rotation = front ? ImageRotation.ROTATE270_FLIP : ImageRotation.ROTATE0_NOFLIP;

        // A null extra rotation is treated as no extra rotation, so the switch below never
        // receives null.
        if (extraRotation == null)
        {
            extraRotation = MFEAndroidCameraParameters.CameraRotation.ROTATE_0;
        }


        try
        {
            Integer cameraId = findCameraId(front);

            // With no camera of the requested facing, the default is returned: rotate 270 with
            // flip for front, rotate 0 without flip for back.
            if (cameraId == null)
            {
                return default_rotation;
            }

            android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(cameraId, cameraInfo);

            int result;
            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)
            {
                // Front camera, for example orientation 270 and displayRotation 90: (270 + 90) %
                // 360 = 0, which maps to ROTATE0_FLIP below.
                result = (cameraInfo.orientation + displayRotation) % 360;
            }
            else
            {
                // Back camera, for example orientation 90 and displayRotation 0: (360 - 90 + 0) %
                // 360 = 270, which maps to ROTATE270_NOFLIP.
                result = (360 - cameraInfo.orientation + displayRotation) % 360;
            }


            // The extra rotation is added and reduced mod 360; for example 270 plus ROTATE_180
            // gives 450 % 360 = 90.
            switch (extraRotation)
            {
                case ROTATE_90:
                    result += 90;
                    result %= 360;
                    break;
                case ROTATE_180:
                    result += 180;
                    result %= 360;
                    break;
                case ROTATE_270:
                    result += 270;
                    result %= 360;
                    break;
                case ROTATE_0:
                default:
                    // do nothing
                    break;
            }


            // Front images always get a FLIP variant and back images a NOFLIP one; any result
            // other than 0, 90, 180 or 270 falls to the default case.
            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)
            {
                switch (result)
                {
                    case 0:
                        rotation = ImageRotation.ROTATE0_FLIP;
                        break;
                    case 90:
                        rotation = ImageRotation.ROTATE90_FLIP;
                        break;
                    case 180:
                        rotation = ImageRotation.ROTATE180_FLIP;
                        break;
                    case 270:
                        rotation = ImageRotation.ROTATE270_FLIP;
                        break;
                    default:
                        rotation = ImageRotation.ROTATE270_FLIP;
                }
            }
            else
            {
                switch (result)
                {
                    case 0:
                        rotation = ImageRotation.ROTATE0_NOFLIP;
                        break;
                    case 90:
                        rotation = ImageRotation.ROTATE90_NOFLIP;
                        break;
                    case 180:
                        rotation = ImageRotation.ROTATE180_NOFLIP;
                        break;
                    case 270:
                        rotation = ImageRotation.ROTATE270_NOFLIP;
                        break;
                    default:
                        rotation = ImageRotation.ROTATE0_NOFLIP;
                }
            }

        }
        catch (Exception e)
        { //if anything goes wrong
            // Any exception from the camera queries gives the same facing-based default used when
            // no camera is found.
            rotation = default_rotation;
        }

        return rotation;
    }

    // compute an optimal preview size based on available camera parameters and the display size
    public static android.hardware.Camera.Size getOptimalPreviewSize(int w, int h, android.hardware.Camera.Parameters parameters)
    {
        // A zero or negative target width or height switches to choosing the largest frame instead
        // of matching the target.
        boolean minimize_aspect = w <= 0 || h <= 0;

        Camera.Size optimalSize = null;

        // Math.max keeps the division from using a zero height; the ratio is used only when both
        // sides are positive.
        double targetRatio = (double) w / Math.max(1, h);
        double minDiff = Double.MAX_VALUE;

        if (parameters == null)
        {
            return optimalSize;
        }

        List<android.hardware.Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null)
        {
            return optimalSize;
        }

        for (Camera.Size size : sizes)
        {
            // Null entries and sizes with a zero or negative side are skipped, so the ratio below
            // never divides by zero.
            if (size == null || size.width <= 0 || size.height <= 0)
            {
                continue;
            }

            double ratio = (double) size.width / size.height;

            double score = 0.0;

            // no target size given: prefer the largest frame
            if (minimize_aspect)
            {
                // The smallest score is the largest area; for example 1920x1080 scores lower than
                // 1280x720.
                score = 1.0 / (size.width * size.height);
            }
            else
            {
                // weigh into the score closeness to the specified aspect ratio and size
                double diffAspect = Math.abs(ratio - targetRatio) / targetRatio;
                double diffWidth = Math.abs((size.width - w) / (double) w);
                double diffHeight = Math.abs((double) (size.height - h) / h);
                // For a 1280x720 target the 1280x720 size scores 0, while 1920x1080 scores 0
                // aspect + 0.5 width + 0.5 height = 1.0.
                score = diffHeight + (diffAspect + diffWidth);
            }

            // Sizes whose width or height is not a multiple of 4 are never chosen, even if they
            // score best; null is returned if none remains.
            boolean multiple = !(size.width % 4 != 0 || size.height % 4 != 0);
            if (!multiple)
            {
                continue;
            }

            // The strict comparison keeps the first of several sizes with equal scores.
            if (score < minDiff)
            {
                optimalSize = size;
                minDiff = score;
            }
        }

        return optimalSize;
    }

    // map image rotation enum to an affine transform
    public static Matrix getRotationMatrix(ImageRotation r)
    {
        // default to no rotation
        if (r == null)
        {
            r = ImageRotation.ROTATE0_NOFLIP;
        }

        // A new Matrix starts as the identity, so ROTATE0_NOFLIP, and a null input, return it
        // unchanged.
        Matrix m = new Matrix();

        switch (r)
        {
            case ROTATE0_NOFLIP:
                break;
            case ROTATE0_FLIP:
                m.postScale(-1, 1);
                break;
            case ROTATE90_NOFLIP:
                m.postRotate(-90);
                break;
            case ROTATE90_FLIP:
                // The mirror across the vertical axis is applied before the rotation; both act
                // about the origin, and the order changes the result for 90 and 270.
                m.postScale(-1, 1);
                m.postRotate(-90);
                break;
            case ROTATE180_NOFLIP:
                m.postRotate(-180);
                break;
            case ROTATE180_FLIP:
                m.postScale(-1, 1);
                m.postRotate(-180);
                break;
            case ROTATE270_NOFLIP:
                m.postRotate(-270);
                break;
            case ROTATE270_FLIP:
                m.postScale(-1, 1);
                m.postRotate(-270);
                break;
        }

        return m;
    }


}
