/*
 * Shows categories as a three-column grid in a RecyclerView that stays hidden until a non-empty
 * list arrives. setCategoryList pads the last row with dummy cells. After each data change, and
 * after moreClick, a posted task sets the RecyclerView's height to rows times itemHeight so the
 * whole grid shows at once. Item clicks go from the adapter straight to the listener set through
 * setOnItemClickListener.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.specialstore.CtgTree;

import java.util.ArrayList;

import unnamed.CategoryAdapter5;
import unnamed.DisplayUtils;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class SpecialCtgQuickMenuView extends LinearLayout implements CategoryAdapter5.OnCategoryClickListener {
    public CategoryAdapter5 adapter;
    /**
     * The default of 80 is replaced in the constructor by 47dp converted to pixels, the row height
     * the height calculation uses.
     */
    public int itemHeight = 80;
    public RecyclerView recyclerView;
    public CategoryAdapter5.OnCategoryClickListener itemClickListener;
    public LinearLayout rootLayout;
    public GridLayoutManager layoutManager;

    public SpecialCtgQuickMenuView(Context context) {
        this(context, null);
    }

    public SpecialCtgQuickMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialCtgQuickMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = LayoutInflater.from(context)
                .inflate(LayoutIds.layout_product_list_header_root, this);
        rootLayout = root.findViewById(ViewIds2.layout_root);
        // Hidden until setCategoryList receives at least one category.
        rootLayout.setVisibility(GONE);
        recyclerView = root.findViewById(ViewIds2.recyclerView);
        itemHeight = DisplayUtils.dpToPx(context, 47);
        adapter = new CategoryAdapter5(getContext());
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setCategoryList(ArrayList<CtgTree> categoryList, boolean treeFloatButton) {
        // A null or empty list returns early and leaves the grid as it was, hidden if nothing was
        // ever set, so the itemSize < 1 branch below never applies.
        if (categoryList == null || categoryList.size() < 1)
            return;


        int itemSize = categoryList.size();
        rootLayout.setVisibility(itemSize < 1 ? View.GONE : View.VISIBLE);

        // Pads the last row to three cells: 7 items gives 7 % 3 = 1, so 3 - 1 = 2 dummies; 6 items
        // gives 0.
        int dummyCnt = itemSize % 3;

        if (dummyCnt != 0) {
            dummyCnt = 3 - dummyCnt;
        }

        adapter.setCtgList(categoryList, treeFloatButton);
        adapter.setDummyCnt(dummyCnt);
        adapter.notifyDataSetChanged();

        // The height is recomputed from a task posted to the view's queue, not inline.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adjustRecyclerHeight(SpecialCtgQuickMenuView.this);
            }
        });
    }

    public void moreClick() {
        if(adapter == null){
            return;
        }

        // The adapter's item count may change here, so the height is recomputed the same way as
        // after setCategoryList.
        adapter.moreClick();

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adjustRecyclerHeight(SpecialCtgQuickMenuView.this);
            }
        });
    }

    /**
     * A static wrapper used by the posted Runnables to reach the private sizing method.
     */
    public static void adjustRecyclerHeight(SpecialCtgQuickMenuView view) {
       view.getRecyclerViewSize();
    }

    /**
     * Uses a fixed row height rather than the measured rows: rows = itemCount / 3, rounded up by
     * one when there is a remainder. For example, 8 items with itemHeight 141 gives 2 × 141 + 141
     * = 423 pixels.
     */
    private void getRecyclerViewSize() {
        if (recyclerView == null || adapter == null)
            return;

        int itemCount = adapter.getItemCount();

        int columnCount = 3;

        int jumpHeight = itemCount / columnCount;
        jumpHeight = jumpHeight * itemHeight;
        jumpHeight += itemCount % columnCount == 0 ? 0 : itemHeight;

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = jumpHeight;
        recyclerView.setLayoutParams(layoutParams);
    }


    /**
     * Forwards a category click to itemClickListener when one is set.
     */
    @Override
    public void onClickCategoryItem(View view, CtgTree ctgTree) {
        if (itemClickListener != null) {
            itemClickListener.onClickCategoryItem(view, ctgTree);
        }
    }


    /**
     * The listener also goes straight to the adapter, so adapter clicks can reach it without
     * passing through this view.
     */
    public void setOnItemClickListener(CategoryAdapter5.OnCategoryClickListener clickListener) {
        this.itemClickListener = clickListener;
        adapter.setOnItemClickListener(clickListener);
    }

}
