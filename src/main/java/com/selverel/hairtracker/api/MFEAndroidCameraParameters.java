/*
 * Holds the camera choice for the hair view, which is the front camera by default.
 */
package com.selverel.hairtracker.api;

/**
 * Camera settings for the hair view: which camera is used.
 */
public class MFEAndroidCameraParameters {
    public boolean isFrontCamera = true;
}
