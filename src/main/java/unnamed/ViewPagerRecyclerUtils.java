/*
 * Treats a ViewPager2's first child as its internal RecyclerView, in order to fetch that
 * RecyclerView or the ViewHolder at a page position. Each method returns null when the first child
 * is missing or is not a RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerRecyclerUtils {
    public static RecyclerView.ViewHolder getChildAtForRecyclerView(ViewPager2 viewPager) {
        // Uses the current item, so this looks up the holder of the page now selected.
        return getChildAtForRecyclerView(viewPager, viewPager.getCurrentItem());
    }

    public static RecyclerView getRecyclerView(ViewPager2 viewPager){
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            return (RecyclerView) child;
        }
        return null;
    }

    /**
     * 获取指定页面的viewHolder
     * @param position 页面索引
     */
    public static RecyclerView.ViewHolder getChildAtForRecyclerView(ViewPager2 viewPager, int position) {
        if (viewPager.getChildCount() > 0) {
            View child = viewPager.getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) child;
                // Checking for attached children and NO_POSITION skips a lookup that could only
                // fail. findViewHolderForAdapterPosition can still return null when the page at
                // that position is not currently laid out.
                if (recyclerView.getChildCount() > 0 && position != RecyclerView.NO_POSITION) {
                    return recyclerView.findViewHolderForAdapterPosition(position);
                }
            }
        }
        return null;
    }
}
