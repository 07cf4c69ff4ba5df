/*
 * Registers a front camera with sensor orientation 270 through ShadowCamera, starts a plain
 * activity, and checks the preview rotation CameraController2 computes for display rotation 0.
 */
package com.selverel.hairtracker.ml.camera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/** Preview orientation of the try-on camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraController2Test {

    @Test
    public void frontPreviewIsUprightInPortrait() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // Registered under camera id 0, the id Camera.getCameraInfo reports this info for.
        ShadowCamera.addCameraInfo(0, front);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Display at rotation 0: a mirrored front preview needs 90, not the raw 270.
        assertEquals(90, new CameraController2(activity).computeDisplayOrientation(activity, 0));
    }
}
