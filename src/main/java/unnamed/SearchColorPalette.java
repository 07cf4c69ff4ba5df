/*
 * Supplies a pair of background and font color string arrays taken from one of three resource
 * color sets. `getRandomColor` picks a set at random on its first call and caches the resulting
 * pair, so later calls on the same instance return the same arrays. `colorsFor` maps a set to its
 * two array resources and loads them through the application context.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;

import java.util.Random;

public class SearchColorPalette {

    /**
     * Null until the first `getRandomColor` call; after that it is never reset.
     */
    public Pair<String[], String[]> cachedColors;

    public static final int COLOR_GROUP_COUNT = 9;

    @NonNull
    public Pair<String[], String[]> getRandomColor() {
        if (cachedColors == null) {
            ColorSet[] colorSets = ColorSet.values();
            // `nextInt(3)` yields 0, 1 or 2 with equal chance, so each of the three sets is
            // equally likely.
            ColorSet pickedColorSet = colorSets[new Random().nextInt(colorSets.length)];
            cachedColors = colorsFor(pickedColorSet);
        }

        return cachedColors;
    }

    @NonNull
    public final Pair<String[], String[]> colorsFor(@NonNull ColorSet colorSet) {
        int backgroundRes, fontRes;
        switch (colorSet) {
            case COLOR_SET_A:
                backgroundRes = ArrayIds.search_color_set_a_background;
                fontRes = ArrayIds.search_color_set_a_font;
                break;
            case COLOR_SET_B:
                backgroundRes = ArrayIds.search_color_set_b_background;
                fontRes = ArrayIds.search_color_set_b_font;
                break;
            // Covers `COLOR_SET_C`, and any other constant, with set C's arrays.
            default:
                backgroundRes = ArrayIds.search_color_set_c_background;
                fontRes = ArrayIds.search_color_set_c_font;
        }

        String[] backgroundColors = SsgApplication.getContext().getResources().getStringArray(backgroundRes);
        String[] fontColors = SsgApplication.getContext().getResources().getStringArray(fontRes);
        // `first` holds the background colors and `second` the font colors; the two arrays come
        // from separate resources, and nothing here checks that their lengths match.
        return new Pair<>(backgroundColors, fontColors);
    }

    public enum ColorSet {
        COLOR_SET_A,
        COLOR_SET_B,
        COLOR_SET_C;

        public static ColorSet[] allSets() {
            // Lists the same three sets in declaration order, each call returning a new array.
            return new ColorSet[] {COLOR_SET_A, COLOR_SET_B, COLOR_SET_C};
        }
    }
}
