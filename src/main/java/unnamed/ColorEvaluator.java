package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Color;

import androidx.annotation.NonNull;

public class ColorEvaluator implements TypeEvaluator<Integer> {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @NonNull
    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the in-between value of two ARGB colors for a given fraction. Alpha is
     * interpolated directly, the color channels in linear space (gamma 2.2).
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start color
     * @param endValue   The end color
     * @return The interpolated color.
     */
    @NonNull
    @Override
    public Integer evaluate(float fraction, @NonNull Integer startValue, @NonNull Integer endValue) {
        // interpolate in linear space
        // gamma is kinda 2.2
        float aA = Color.alpha(startValue) / 255.0f;
        float rA = (float) Math.pow(Color.red(startValue) / 255.0f, 2.2);
        float gA = (float) Math.pow(Color.green(startValue) / 255.0f, 2.2);
        float bA = (float) Math.pow(Color.blue(startValue) / 255.0f, 2.2);

        float aB = Color.alpha(endValue) / 255.0f;
        float rB = (float) Math.pow(Color.red(endValue) / 255.0f, 2.2);
        float gB = (float) Math.pow(Color.green(endValue) / 255.0f, 2.2);
        float bB = (float) Math.pow(Color.blue(endValue) / 255.0f, 2.2);

        // Interpolate linear
        float rL = rA + fraction * (rB - rA);
        float gL = gA + fraction * (gB - gA);
        float bL = bA + fraction * (bB - bA);

        // Convert back to srgb
        final double srgbPow = 1 / 2.2;

        float rG = (float) Math.pow(rL, srgbPow) * 255.0f;
        float gG = (float) Math.pow(gL, srgbPow) * 255.0f;
        float bG = (float) Math.pow(bL, srgbPow) * 255.0f;

        return Math.round((aA + fraction * (aB - aA)) * 255.0f) << 24
                | Math.round(rG) << 16
                | Math.round(gG) << 8
                | Math.round(bG);
    }
}
