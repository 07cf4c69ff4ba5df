/*
 * Horizontal list of seller store categories that reports taps on its items to an
 * OnSellerStoreCategoryClickListener. init inflates the layout and wires a RecyclerView with a
 * horizontal LinearLayoutManager, a SellerCategoryAdapter and this view as its item touch
 * listener. Touch events reaching the list go to a gesture detector without being consumed. A
 * single tap is mapped to the child under it, marked as selected in the adapter and passed to the
 * listener as the matching entry of categoryDataList. Taps are reported only after both the
 * listener and setCategoryData have been set.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.CategoryIconRecSellerCategoryData;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryData;
import com.minolio.base.presentation.common.widget.SpaceFirstLastItemDecoration;

import java.util.ArrayList;

import unnamed.LayoutIds;
import unnamed.DisplayUtils;
import unnamed.OnSellerStoreCategoryClickListener;
import unnamed.SellerCategoryAdapter;
import unnamed.ViewIds2;

public class SellerCategoryView extends RelativeLayout implements RecyclerView.OnItemTouchListener, GestureDetector.OnGestureListener{

    private RecyclerView recyclerView;
    private View bottomSpace;

    private GestureDetectorCompat gestureDetector;
    private SellerCategoryAdapter adapter;
    private OnSellerStoreCategoryClickListener listener;

    /**
     * Must line up with the adapter's items, because a tapped adapter position is used directly as
     * an index into this list.
     */
    private ArrayList<RecSellerCategoryData> categoryDataList;

    private int spacingLarge, spacingSmall;
    private final int defaultSpacing = 4;

    public SellerCategoryView(Context context) {
        this(context, null);
    }

    public SellerCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SellerCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SellerCategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without being attached, then added with full width and wrap-content height.
        View rootView = inflater.inflate(LayoutIds.list_item_ssgtalk_store_category_list, this, false);
        bottomSpace = rootView.findViewById(ViewIds2.talk_seller_store_category_space);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        gestureDetector = new GestureDetectorCompat(getContext(), this);
        spacingLarge = DisplayUtils.dpToPx(getContext(), 10);
        spacingSmall = DisplayUtils.dpToPx(getContext(), defaultSpacing);

        // Looked up through this view after rootView has been added, since the lookup only reaches
        // children that are already attached.
        recyclerView = findViewById(ViewIds2.talk_seller_store_category_listview);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.addItemDecoration(new SpaceFirstLastItemDecoration(DisplayUtils.dpToPx(getContext(), 10), true, true));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnItemTouchListener(this);

        adapter = new SellerCategoryAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public void notifyDataSetChanged(){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every event goes to the gesture detector, and returning false lets the RecyclerView scroll
     * and its children receive touches as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Apart from onSingleTapUp, every gesture callback does nothing.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Maps the tap coordinates to the child under them; a tap between items yields null and is
        // ignored.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if(child != null){
            int position = recyclerView.getChildAdapterPosition(child);
            // A child with no current adapter position is skipped, and so is any tap before a
            // listener and data are set.
            if(listener != null && categoryDataList != null && position != RecyclerView.NO_POSITION){
                SellerCategoryAdapter.CategoryViewHolder viewHolder = (SellerCategoryAdapter.CategoryViewHolder) recyclerView.getChildViewHolder(child);
                if(viewHolder != null){
                    // The adapter updates its selection before the listener hears about the tap.
                    adapter.selectCategoryItem(viewHolder, position);
                    listener.onClickSellerStoreCategory(categoryDataList.get(position));
                }
            }
        }
        // The return value has no effect, because onInterceptTouchEvent ignores the detector's
        // result.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Makes the bottom spacer visible and sets its background from a resource id.
     */
    public void setBottomSpace(int spaceRes){
        bottomSpace.setVisibility(VISIBLE);
        bottomSpace.setBackgroundResource(spaceRes);
    }

    /**
     * Keeps the list for looking up taps and hands the whole data object to the adapter.
     */
    public void setCategoryData(CategoryIconRecSellerCategoryData data) {
        categoryDataList = data.getCategoryDataList();
        adapter.setCategoryData(data);
    }

    public void setScrollToPosition(int position){
        recyclerView.scrollToPosition(position);
    }

    public void setOnClickSellerStoreCategoryListener(OnSellerStoreCategoryClickListener listener){
        this.listener = listener;
    }

    /**
     * The cast expects the list's layout params to be RelativeLayout.LayoutParams, and
     * setLayoutParams is called again so the new margins are applied.
     */
    public void setMargin(int left, int top, int right, int bottom){
        LayoutParams params = (LayoutParams) recyclerView.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        recyclerView.setLayoutParams(params);
    }

}
