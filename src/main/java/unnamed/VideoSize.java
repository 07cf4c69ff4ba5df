/*
 * Immutable video dimensions with a pixel aspect ratio and a rotation still to be applied,
 * convertible to and from a Bundle. toBundle writes the four fields under keys "0" to "3".
 * fromBundle reads them back with defaults 0, 0, 0 and 1.0, so an empty bundle yields a size equal
 * to UNKNOWN. equals and hashCode both use all four fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public final class VideoSize implements BundleConvertible {
    @IntRange(from = 0)
    public final int width;
    @FloatRange(from = 0.0d, fromInclusive = false)
    public final float pixelWidthHeightRatio;
    @IntRange(from = 0)
    public final int height;
    @IntRange(from = 0, to = 359)
    public final int unappliedRotationDegrees;
    /**
     * Zero width and height, no rotation and square pixels, since the ratio is 1.0.
     */
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);
    public static final BundleConvertible.Creator<VideoSize> CREATOR = bundle -> VideoSize.fromBundle(bundle);

    public VideoSize(@IntRange(from = 0) int i, @IntRange(from = 0) int i2) {
        // Defaults rotation to 0 and the pixel ratio to 1.0.
        this(i, i2, 0, 1.0f);
    }

    // Bundle keys are the field index written in base 36.
    public static String bundleKey(int i) {
        // Indices 0 to 3 give the keys "0" to "3"; an index of 36 would give "10".
        return Integer.toString(i, 36);
    }

    public static VideoSize fromBundle(Bundle bundle) {
        // Missing keys fall back to the same values the two-argument constructor uses.
        return new VideoSize(bundle.getInt(bundleKey(0), 0), bundle.getInt(bundleKey(1), 0), bundle.getInt(bundleKey(2), 0), bundle.getFloat(bundleKey(3), 1.0f));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoSize) {
            VideoSize videoSize = (VideoSize) obj;
            // All four fields must match exactly; the ratio is compared as a float with no
            // tolerance.
            if (this.width != videoSize.width || this.height != videoSize.height || this.unappliedRotationDegrees != videoSize.unappliedRotationDegrees || this.pixelWidthHeightRatio != videoSize.pixelWidthHeightRatio) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 at each step, starting from 217 (7 * 31). For example, 2x1 with
        // rotation 0 and ratio 1.0 gives ((219*31+1)*31+0)*31 = 6525190, plus the raw bits of 1.0f
        // (1065353216), for 1071878406.
        return ((((((this.width + 217) * 31) + this.height) * 31) + this.unappliedRotationDegrees) * 31) + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(bundleKey(0), this.width);
        bundle.putInt(bundleKey(1), this.height);
        bundle.putInt(bundleKey(2), this.unappliedRotationDegrees);
        bundle.putFloat(bundleKey(3), this.pixelWidthHeightRatio);
        return bundle;
    }

    /**
     * The range annotations are lint hints only; nothing is checked at runtime, and values are
     * stored exactly as given.
     */
    public VideoSize(@IntRange(from = 0) int i, @IntRange(from = 0) int i2, @IntRange(from = 0, to = 359) int i3, @FloatRange(from = 0.0d, fromInclusive = false) float f) {
        this.width = i;
        this.height = i2;
        this.unappliedRotationDegrees = i3;
        this.pixelWidthHeightRatio = f;
    }
}
