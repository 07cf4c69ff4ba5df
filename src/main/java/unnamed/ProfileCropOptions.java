package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.UCrop;

/**
 * Builds the extras Bundle for a UCrop crop screen, with two presets for talk profile images: a
 * 5:3 rectangular background crop and a 1:1 circular profile crop. Each preset chains
 * CropOptionsBuilder setters and ends with build. Some setters write to the UCrop request and
 * others to a UCrop.Options object, and build merges the options into the request before reading
 * the intent extras.
 */
public class ProfileCropOptions {

    /**
     * Rectangular preset with no circle layer and no frame lines; only the first gesture flag is
     * enabled.
     */
    public static Bundle getTalkProfileBackgroundCropOptions(@NonNull Context context, @NonNull Uri sourceUri, @NonNull Uri distUri) {
        return new CropOptionsBuilder(sourceUri, distUri)
                .setAllowedGestures(true, false)
                .setCropBoundAspectRatio(5, 3)
                .setCircleFrame(false, false)
                .setGuideLine(false)
                .setFrameColor(Color.parseColor("#33ffffff"))
                .setDimmedColor(Color.parseColor("#CC33353d"))
                .build(context);
    }

    /**
     * Same colors and gesture flags as the background preset, but with a square ratio, a circular
     * dimmed layer and frame lines.
     */
    public static Bundle getTalkProfileCropOptions(@NonNull Context context, @NonNull Uri sourceUri, @NonNull Uri distUri) {
        return new CropOptionsBuilder(sourceUri, distUri)
                .setAllowedGestures(true, false)
                .setCropBoundAspectRatio(1, 1)
                .setCircleFrame(true, false)
                .setGuideLine(true)
                .setFrameColor(Color.parseColor("#33ffffff"))
                .setDimmedColor(Color.parseColor("#CC33353d"))
                .build(context);
    }

    /**
     * cropper holds the source, destination and aspect ratio; options collects the display
     * settings until build is called.
     */
    public static class CropOptionsBuilder {
        public UCrop cropper;
        public UCrop.Options options;

        public CropOptionsBuilder(@NonNull Uri sourceUri, @NonNull Uri distUri) {
            cropper = UCrop.of(sourceUri, distUri);
            options = new UCrop.Options();
        }

        /**
         * Must be called last: options changed after this point are not in the returned Bundle.
         * Only the intent's extras are returned, not the intent itself.
         */
        public Bundle build(Context context) {
            cropper.withOptions(options);
            return cropper.getIntent(context).getExtras();
        }

        /**
         * 제스쳐 조절 가능/불가능 설정
         *
         * @param rotation 회전
         * @param scale    확대/축소
         */
        public CropOptionsBuilder setAllowedGestures(boolean rotation, boolean scale) {
            // Writes the flags straight into the options bundle under this key; the array order is
            // rotation, then scale.
            options.getOptionBundle().putBooleanArray("com.yalantis.ucrop.AllowedGestures", new boolean[]{rotation, scale});
            return this;
        }

        public CropOptionsBuilder setCircleFrame(boolean isCircleDimmedLayer, boolean isFreeStyleCropEnabled) {
            options.setCircleDimmedLayer(isCircleDimmedLayer);
            options.setFreeStyleCropEnabled(isFreeStyleCropEnabled);
            return this;
        }

        public CropOptionsBuilder setCropBoundAspectRatio(int x, int y) {
            // Set on cropper rather than on options, so it does not depend on build's merge step.
            cropper.withAspectRatio(x, y);
            return this;
        }

        public CropOptionsBuilder setDimmedColor(int color) {
            options.setDimmedLayerColor(color);
            return this;
        }

        public CropOptionsBuilder setFrameColor(int color) {
            options.setCropFrameColor(color);
            return this;
        }

        /**
         * The grid is always turned off whatever the argument is; the flag only controls whether
         * the crop frame is drawn.
         */
        public CropOptionsBuilder setGuideLine(boolean isDrawCroppedFrameLines) {
            options.setShowCropGrid(false);
            options.setShowCropFrame(isDrawCroppedFrameLines);
            return this;
        }


    }
}
