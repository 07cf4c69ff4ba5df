/*
 * More toggle placed at the end of a filter flow; it inflates the general or the option layout and
 * reports its selected state from the drop-down image.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class SearchFilterMoreView extends RelativeLayout {
    public ImageView dropDownImage;

    public SearchFilterMoreView(Context context) {
        super(context);
        View moreLayout = LayoutInflater.from(context).inflate(LayoutIds.view_search_result_filter_extends_more, this, true);
        dropDownImage = moreLayout.findViewById(ViewIds2.img_drop_down);

    }

    // 옵션 필터용 더보기 레이아웃 분기
    public SearchFilterMoreView(Context context, boolean isOptionFlag) {
        super(context);
        int layoutId = LayoutIds.view_search_result_filter_extends_more;

        // Only a true flag swaps in the option layout; both layouts must contain img_drop_down.
        if(isOptionFlag) {
            layoutId = LayoutIds.view_search_result_option_filter_extends_more;
        }

        View moreLayout = LayoutInflater.from(context).inflate(layoutId, this, true);
        dropDownImage = moreLayout.findViewById(ViewIds2.img_drop_down);    
    }

    /**
     * Reads the drop-down image's state, not this view's own, so calling setSelected on this view
     * does not change what this returns.
     */
    @Override
    public boolean isSelected() {
        return dropDownImage.isSelected();
    }

    public void setOptionMoreHeight(int dpToPx) {
        // The argument is used as pixels for both sides, and the image's parent must give it
        // FrameLayout.LayoutParams or the cast throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dropDownImage.getLayoutParams();
        params.width = dpToPx;
        params.height = dpToPx;
        dropDownImage.setLayoutParams(params);
    }
}
