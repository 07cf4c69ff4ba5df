/*
 * Draws a category header with up to three levels: a grandparent slot reset to the "all" string, a
 * parent name, and the current title, plus a more button and a divider. setCategoryTitle picks the
 * visible parts by order. A negative order hides the header, 0 shows only the title, 1 adds the
 * parent and the more button, and 2 or more also adds the grandparent. Clicks are routed by view
 * id to CategoryTitleListener. For order 1 and above, a delayed task measures the parent name and,
 * when it is too wide, clamps it and shows "..." in the grandparent slot.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CategoryTitleViewHolder extends BaseAdViewHolder implements View.OnClickListener {
    /**
     * Null until setCategoryTitleListener is called; every branch of onClick checks it first.
     */
    public CategoryTitleListener categoryTitleListener;
    public Context context;
    public View categoryTitleView;
    public LinearLayout grandParentLayout;
    public LinearLayout parentLayout;

    /**
     * Only its right edge is read, to work out how much width the parent name may take.
     */
    public LinearLayout extraLayout;

    public TextView parentText;
    public TextView grandParentText;
    public TextView titleText;
    public ImageView moreButton;

    public View titleDivider;

    public interface CategoryTitleListener {
        void OnCategoryGrandParentClick(View view);

        void OnCategoryParentClick(View view);

        /**
         * Receives the more button and the divider rather than the clicked view, so either click
         * source produces the same call.
         */
        void OnCategoryTitleClick(ImageView moreButton, View divider);
    }

    public CategoryTitleViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.categoryTitleView = itemView.findViewById(ViewIds2.layoutCategoryTitle);
        this.grandParentLayout = itemView.findViewById(ViewIds2.layoutCategory01);
        // Only the grandparent layout, the parent layout, the title text and the more button get
        // this listener, matching the ids handled in onClick.
        this.grandParentLayout.setOnClickListener(this);
        this.parentLayout = itemView.findViewById(ViewIds2.layoutCategory02);
        this.parentLayout.setOnClickListener(this);
        this.extraLayout = itemView.findViewById(ViewIds2.layoutCategory03);
        this.parentText = itemView.findViewById(ViewIds2.textCategoryParent);
        this.grandParentText = itemView.findViewById(ViewIds2.textCategoryGrandParent);
        this.titleText = itemView.findViewById(ViewIds2.textCategory);
        this.titleText.setOnClickListener(this);
        this.moreButton = itemView.findViewById(ViewIds2.btnCategoryMore);
        this.moreButton.setOnClickListener(this);
        this.titleDivider = itemView.findViewById(ViewIds2.CategoryTitleDivider);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds2.layoutCategory01) {
            if (categoryTitleListener != null) {
                categoryTitleListener.OnCategoryGrandParentClick(view);
            }
        } else if (id == ViewIds2.layoutCategory02) {
            if (categoryTitleListener != null) {
                categoryTitleListener.OnCategoryParentClick(view);
            }
        } else if (id == ViewIds2.textCategory || id == ViewIds2.btnCategoryMore) {
            // setCategoryTitle tags the title with true at order 0 and with false otherwise, so a
            // top-level title ignores clicks; a null tag, as before the first bind, still reports.
            if (view.getTag() == null || !((boolean) view.getTag())) {
                if (categoryTitleListener != null) {
                    categoryTitleListener.OnCategoryTitleClick(moreButton, titleDivider);
                }
            }
        } 
    }

    public void setCategoryTitle(int order, String parentTitle, String title) {
        // Reset on every bind because an earlier delayed measurement may have replaced this text
        // with "...".
        grandParentText.setText(context.getString(StringResourceIds.filter_all));
        if (order < 0) {
            categoryTitleView.setVisibility(View.GONE);
            titleDivider.setVisibility(View.GONE);
            return;
        } else {
            categoryTitleView.setVisibility(View.VISIBLE);
            titleDivider.setVisibility(View.VISIBLE);
        }

        // Everything is hidden first and then re-enabled by order, so a recycled holder keeps no
        // visibility from its previous bind.
        grandParentLayout.setVisibility(View.GONE);
        parentLayout.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        titleText.setSelected(false);
        titleText.setTag(false);

        // A 6 dp left margin, converted to pixels for the current display density.
        int marginNormal = DisplayUtils.dpToPx(context, 6);
        if (order == 0) {
            // A true tag makes onClick ignore title clicks at this top level.
            titleText.setTag(true);
            ((LinearLayout.LayoutParams)titleText.getLayoutParams()).leftMargin = marginNormal;
        } else if (order == 1) {
            parentLayout.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) parentText.getLayoutParams()).leftMargin = marginNormal;
            ((LinearLayout.LayoutParams) this.titleText.getLayoutParams()).leftMargin = marginNormal;
        } else {
            grandParentLayout.setVisibility(View.VISIBLE);
            parentLayout.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) parentText.getLayoutParams()).leftMargin = marginNormal;
            ((LinearLayout.LayoutParams) this.titleText.getLayoutParams()).leftMargin = marginNormal;
        }

        this.titleText.setText(title);
        if (order >= 1) {
            // The 100 ms delay lets layout position the header before its edges are read; the
            // no-argument Handler posts to the calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (extraLayout != null) {
                        int[] location = new int[2];
                        categoryTitleView.getLocationInWindow(location);
                        // Example: header right edge 1000, window x 0 and extraLayout right edge
                        // 400 leave 600 px for the parent name.
                        int compareWidth = categoryTitleView.getRight() - location[0] - extraLayout.getRight();
                        // A scratch TextView with the parent's layout params measures the parent
                        // title; measure(0, 0) asks for its unconstrained natural size.
                        TextView textTest = new TextView(getContext(CategoryTitleViewHolder.this));
                        textTest.setLayoutParams(parentText.getLayoutParams());
                        textTest.setText(parentTitle);
                        textTest.measure(0,0);
                        int measureWidth1  = textTest.getMeasuredWidth();
                        int maxWidth = textTest.getMeasuredWidth();
                        // Allows the natural width plus 5 dp of slack so the full name fits when
                        // there is room.
                        parentText.setMaxWidth(maxWidth + DisplayUtils.dpToPx(getContext(CategoryTitleViewHolder.this), 5));
                        // Example: a natural width of 700 against 600 available clamps the parent
                        // to 600 px and shows "..." in the grandparent slot.
                        if (maxWidth > compareWidth) {
                            grandParentText.setText("...");
                            parentText.setMaxWidth(compareWidth);
                        }

                        // The text is set after the width limit, so the next layout uses the new
                        // limit.
                        parentText.setText(parentTitle);
                    }
                }
            }, 100);
        }
    }

    /**
     * Static accessor for the holder's context, used from inside the anonymous Runnable.
     */
    public static Context getContext(CategoryTitleViewHolder categoryTitleViewHolder) {
        return categoryTitleViewHolder.context;
    }

    public void setCategoryTitleListener(CategoryTitleListener categoryTitleListener) {
        this.categoryTitleListener = categoryTitleListener;
    }
}
