/*
 * Static helpers that read the display height in pixels and measure a view's height for its
 * current width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unused")
public class ViewMeasureUtils {
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Measures with an exact width equal to the current laid-out width, so a view that has not
     * been laid out yet is measured at width 0. The layout params must be non-null.
     */
    public static int getHeight(View v) {
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(v.getWidth(),
                View.MeasureSpec.EXACTLY);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        ViewGroup.LayoutParams params = v.getLayoutParams();
        int lpHeight = params.height;
        int childHeightSpec;
        // Only a positive fixed height is used as an exact height. MATCH_PARENT and WRAP_CONTENT
        // are negative, so they fall back to UNSPECIFIED and the content decides the height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = heightMeasureSpec;
        }
        v.measure(widthMeasureSpec, childHeightSpec);

        return v.getMeasuredHeight();
    }
}
