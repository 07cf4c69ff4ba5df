/*
 * An immutable value object with one final flag set at construction; there is no setter, so
 * changing rendering options means creating a new instance.
 */
package com.selverel.mfemakeupkit.data;

/**
 * Rendering options of the makeup engine. The one flag callers pass (false) asks for the plain
 * rendering; true also draws the tracked face points over the output, for checking the tracker.
 */
public class MFEMakeupRenderingParameters {
    public final boolean shouldDrawFacePoints;

    public MFEMakeupRenderingParameters(boolean shouldDrawFacePoints) {
        this.shouldDrawFacePoints = shouldDrawFacePoints;
    }
}
