/*
 * Linear layout manager whose smooth scrolls move at a fixed 100 milliseconds per inch of travel,
 * converted to a per-pixel time from the screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context, int scrollDirection, boolean reverseLayout) {
        super(context, scrollDirection, reverseLayout);

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                float MILLISECONDS_PER_INCH = 100f;
                // Gives milliseconds per pixel. At densityDpi 480 this is 100 / 480, about 0.21
                // ms, so a 1000-pixel scroll takes roughly 208 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }


        };
        // A new scroller is built on each call and aimed at the adapter position;
        // startSmoothScroll runs it on this layout manager.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }
}
