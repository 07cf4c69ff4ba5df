/*
 * Converts its three dp arguments to pixels once, at construction, using the application context,
 * and passes the pixel values to GridSpacingItemDecoration3. After that the spacing is fixed for
 * the decoration's lifetime.
 */
package unnamed;

import com.minolio.base.SsgApplication;

/**
 * Spacing of the size-filter grid in the search filter (SearchLnbExpandableAdapter, five columns):
 * the grid spacing of GridSpacingItemDecoration3, taking its values in dp as the list spacing
 * decorations do (SpacingItemDecoration2).
 */
public class SizeFilterItemDecoration extends GridSpacingItemDecoration3 {

    public SizeFilterItemDecoration(int edgeSpaceDp, int hSpaceDp, int vSpaceDp) {
        super(toPx(edgeSpaceDp), toPx(hSpaceDp), toPx(vSpaceDp));
    }

    private static int toPx(int dp) {
        // The float pixel value is rounded to the nearest whole pixel; for example, 10.5 becomes
        // 11.
        return Math.round(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), dp));
    }
}
