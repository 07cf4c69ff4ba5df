/*
 * Declares what callers can do to a chip flow area: add chip views and one more button, or clear
 * them. They can also cap the line count and ask whether the cap is reached, set padding, read the
 * width used on the current line, and switch between collapsed and wrap-content height.
 */
package unnamed;

import android.view.View;

import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterMoreView;

/**
 * The flow area of filter chips (SearchFilterFlowLayout, OptionFilterFlowLayout): chips laid out
 * in lines, a "more" button, and a collapsed/expanded height.
 */
public interface FilterFlowContainer {

    /** false: the collapsed fixed height; true: wrap content (expanded). */
    void setHeightWrapContent(boolean isExpand);

    /** Whether the area is expanded. */
    boolean isOpen();

    void addFilterView(View view);

    void addMoreButton(SearchFilterMoreView moreButton);

    void removeAllFilterView();

    void setCenterFlowMaxLine(int line);

    /** Whether the lines allowed by setCenterFlowMaxLine are all used. */
    boolean isFullCenterFlow();

    int getCurrentLineCount();

    void setPadding(int horizontalPx, int verticalPx);

    /** The width taken by the chips of the current line. */
    int getWidthLineSum();

    void setUnCheckFilterView(int position);

    void setUnCheckFilterViews();
}
