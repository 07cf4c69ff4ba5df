/*
 * Builds a brand shop header that shows a breadcrumb of up to three category levels above a
 * three-column grid of child categories, and passes taps on to two listeners. The constructor
 * inflates the layout, bindViews looks up the views and wires their clicks, and setupRecyclerView
 * then attaches a CategoryEvents adapter to the grid, so the views must be bound before the grid
 * is set up. Callers supply data through setCategoryTitle and setCategoryList. The list call pads
 * the grid to whole rows and sets the RecyclerView height in a posted task, while the title call
 * trims a long parent name after a short delay.
 */
package com.minolio.base.presentation.productlist.brandshop.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.DispCtgList;

import java.util.ArrayList;

import unnamed.CategoryEvents;
import unnamed.DimenRes2;
import unnamed.DisplayUtils;
import unnamed.LayoutIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public class BrandDetailHeaderLayout extends LinearLayout implements View.OnClickListener, CategoryEvents.RootCategoryClickListener {
    /**
     * Number of grid columns; it is also the row width used when padding the list and when
     * computing the grid height.
     */
    public final int SPAN_COUNT = 3;
    public CategoryEvents categoryAdapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;

    /**
     * Height of one grid row in pixels; bindViews replaces the initial 80 with the
     * category_item_height dimension.
     */
    public int categoryItemHeight = 80;

    /**
     * Padded item count from the last setCategoryList call, read later by getRecyclerViewSize.
     */
    public int itemCount;

    public View titleLayout;
    public LinearLayout category01Layout;
    public LinearLayout category02Layout;
    public LinearLayout category03Layout;
    public TextView grandParentCategoryText;
    public TextView parentCategoryText;
    public TextView categoryText;
    public ImageView moreButton;
    public View categoryTitleDivider;

    public Context context;

    public CategoryEvents.RootCategoryClickListener itemClickListener;
    public CategoryTitleListener categoryTitleListener;

    public interface CategoryTitleListener {
        void OnCategoryGrandParentClick(View view);
        void OnCategoryParentClick(View view);
        void OnCategoryTitleClick(View view);
    }

    public BrandDetailHeaderLayout(Context context) {
        this(context, null);
    }

    public BrandDetailHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrandDetailHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View container = layoutInflater.inflate(LayoutIds.layout_brand_detail_header_base, this, true);
        bindViews(context, container);

        setupRecyclerView();
    }

    public final void bindViews(Context context, View view) {
        recyclerView = view.findViewById(ViewIds2.recyclerView);
        // The grid stays hidden until setCategoryList receives a non-empty list.
        recyclerView.setVisibility(GONE);

        // getDimension returns pixels as a float, and the cast drops any fraction.
        categoryItemHeight = (int) context.getResources().getDimension(DimenRes2.category_item_height);

        titleLayout = view.findViewById(ViewIds2.layoutCategoryTitle);
        category01Layout = view.findViewById(ViewIds2.layoutCategory01);
        category01Layout.setOnClickListener(this);
        category02Layout = view.findViewById(ViewIds2.layoutCategory02);
        category02Layout.setOnClickListener(this);
        category03Layout = view.findViewById(ViewIds2.layoutCategory03);
        parentCategoryText = view.findViewById(ViewIds2.textCategoryParent);
        grandParentCategoryText = view.findViewById(ViewIds2.textCategoryGrandParent);
        categoryText = view.findViewById(ViewIds2.textCategory);
        categoryText.setOnClickListener(this);
        moreButton = view.findViewById(ViewIds2.btnCategoryMore);
        moreButton.setOnClickListener(this);

        categoryTitleDivider = view.findViewById(ViewIds2.CategoryTitleDivider);//클릭영역 확장 왼쪽에 텍스트 경계선

    }

    public final void setupRecyclerView() {
        categoryAdapter = new CategoryEvents(getContext());
        layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(categoryAdapter);
    }

    public View getCategoryTitleDivider() {
        return categoryTitleDivider;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ViewIds2.layoutCategory01) {
            if(categoryTitleListener != null) categoryTitleListener.OnCategoryGrandParentClick(v);
        } else if(id == ViewIds2.layoutCategory02) {
            if(categoryTitleListener != null) categoryTitleListener.OnCategoryParentClick(v);
        } else if(id == ViewIds2.textCategory || id == ViewIds2.btnCategoryMore) {
            // A tag of true marks the title as not clickable: setCategoryTitle sets it on
            // categoryText at level 0, so only a null or false tag fires the title callback.
            if(v.getTag() == null || !(boolean)v.getTag()) {
                if(categoryTitleListener != null) categoryTitleListener.OnCategoryTitleClick(v);
            }
        }
    }

    @Override
    public void onClickCategoryItem(View view, DispCtgList dispCtgList) {
        // Forwards grid taps to itemClickListener, and the adapter also gets that listener
        // directly through setOnItemClickListener.
        if(itemClickListener != null) itemClickListener.onClickCategoryItem(view, dispCtgList);
    }

    public void setCategoryList(ArrayList<DispCtgList> ctgList) {
        if(ctgList == null || ctgList.size() < 1) {
            recyclerView.setVisibility(GONE);
            return;
        }

        // Padding is done on a shallow copy, so the caller's list is not extended.
        ArrayList<DispCtgList> items = (ArrayList<DispCtgList>)ctgList.clone();
        recyclerView.setVisibility(items.size() < 1 ? GONE : VISIBLE);

        // Pads to whole rows: 7 items leave 7 % 3 = 1, so dummyCnt is 2 and two empty entries
        // bring the count to 9; 8 items need one dummy and 6 need none.
        int dummyCnt = 0;
        if(items.size() % SPAN_COUNT != 0) {
            dummyCnt = SPAN_COUNT - items.size() % SPAN_COUNT;
            items.add(new DispCtgList());
            if(dummyCnt > 1) items.add(new DispCtgList());
        }
        // The adapter receives the unpadded list plus the dummy count, while itemCount below uses
        // the padded size.
        categoryAdapter.setCtgList(ctgList);
        categoryAdapter.setDummyCnt(dummyCnt);
        categoryAdapter.notifyDataSetChanged();

        itemCount = items.size();
        // The height is set in a post, so it runs on the UI thread after the current work has
        // finished.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                updateRecyclerHeight(BrandDetailHeaderLayout.this);
            }
        });
    }

    private static void updateRecyclerHeight(BrandDetailHeaderLayout view) {
        view.getRecyclerViewSize();
    }

    public void setCategorySelected(boolean isSelected) {
        moreButton.setSelected(isSelected);
    }

    /**
     * ctgLvl selects the breadcrumb: below 0 hides the title row, 0 shows only the current name, 1
     * adds the parent and the more button, and 2 or more also shows the grandparent, whose text is
     * reset to the filter_all string on every call.
     */
    public void setCategoryTitle(int ctgLvl, String parentCtgName, String ctgName) {
        grandParentCategoryText.setText(context.getString(StringResourceIds.filter_all));

        if(ctgLvl < 0) {
            titleLayout.setVisibility(GONE);
            categoryTitleDivider.setVisibility(GONE);
            return;
        }

        titleLayout.setVisibility(VISIBLE);
        categoryTitleDivider.setVisibility(VISIBLE);

        category01Layout.setVisibility(GONE);
        category02Layout.setVisibility(GONE);
        moreButton.setVisibility(GONE);

        categoryText.setSelected(false);
        categoryText.setTag(false);
        // Each visible name gets a 6 dp left margin, written into the existing layout params in
        // place.
        int margin = DisplayUtils.dpToPx(context, 6);
        if(ctgLvl == 0) {
            // At level 0 this tag makes onClick ignore taps on the title text.
            categoryText.setTag(true);
            ((LinearLayout.LayoutParams)categoryText.getLayoutParams()).leftMargin = margin;
        } else if(ctgLvl == 1) {
            category02Layout.setVisibility(VISIBLE);
            moreButton.setVisibility(VISIBLE);
            ((LinearLayout.LayoutParams)parentCategoryText.getLayoutParams()).leftMargin = margin;
            ((LinearLayout.LayoutParams)categoryText.getLayoutParams()).leftMargin = margin;
        } else {
            category01Layout.setVisibility(VISIBLE);
            category02Layout.setVisibility(VISIBLE);
            moreButton.setVisibility(VISIBLE);
            ((LinearLayout.LayoutParams)parentCategoryText.getLayoutParams()).leftMargin = margin;
            ((LinearLayout.LayoutParams)categoryText.getLayoutParams()).leftMargin = margin;
        }
        categoryText.setText(ctgName);

        if(ctgLvl >= 1) {
            // Delayed by 100 ms so that the title row's positions can be read after this call
            // returns; Handler() posts to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(category03Layout == null) return;
                    int[] titleLocation = new int[2];
                    titleLayout.getLocationInWindow(titleLocation);
                    // Space left for the parent name is the row's right edge minus its window x
                    // offset minus category03Layout's right edge; for example 1080 - 0 - 700
                    // leaves 380 px.
                    int maxWidth = titleLayout.getRight() - titleLocation[0] - category03Layout.getRight();

                    TextView tempTextView = new TextView(getContext());
                    tempTextView.setLayoutParams(parentCategoryText.getLayoutParams());
                    tempTextView.setText(parentCtgName);
                    // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the text's
                    // natural width under the parent text's layout params.
                    tempTextView.measure(0, 0);
                    int parentCtgNameWidth = tempTextView.getMeasuredWidth();
                    parentCtgNameWidth = tempTextView.getMeasuredWidth();
                    // The parent text is capped at its natural width plus 5 dp. If the natural
                    // width exceeds the space left, the grandparent text collapses to an ellipsis
                    // and the parent is capped at that space instead.
                    parentCategoryText.setMaxWidth(parentCtgNameWidth + DisplayUtils.dpToPx(getContext(), 5));
                    if(parentCtgNameWidth > maxWidth) {
                        grandParentCategoryText.setText("...");
                        parentCategoryText.setMaxWidth(maxWidth);
                    }
                    parentCategoryText.setText(parentCtgName);
                }
            }, 100);
        }
    }

    private void getRecyclerViewSize() {
        // The row count is itemCount divided by SPAN_COUNT and rounded up. After setCategoryList
        // has padded the list, the count is a multiple of three, so 9 items give 3 rows and a
        // height of 3 × categoryItemHeight pixels.
        int line = itemCount / SPAN_COUNT;
        int modal = (itemCount % SPAN_COUNT == 0) ? 0 : 1;
        int height = (line + modal) * categoryItemHeight;

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = height;
        recyclerView.setLayoutParams(layoutParams);
    }

    public void setCategoryTitleListener(CategoryTitleListener listener) {
        this.categoryTitleListener = listener;
    }

    public void setOnItemClickListener(CategoryEvents.RootCategoryClickListener listener) {
        this.itemClickListener = listener;
        // The listener goes straight to the adapter, which exists from construction onward.
        categoryAdapter.setOnItemClickListener(listener);
    }


}
