/*
 * Shows a row of five stars that the user fills by touching or dragging across it. Five images
 * from the inflated layout are kept in index order in starImageViews. Every touch event is
 * hit-tested against each star in screen coordinates, and a hit fills stars up to that index and
 * blanks the rest. fillStarNum holds the current index, or -1 for none, and the listener is told
 * about each change of rating and about touch down, up and cancel.
 */
package com.minolio.feature.product.review.presentation.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;

import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/* 평점 * */
public class StarPointTouchView extends RelativeLayout {

    /**
     * Passing -1 to setEmptyStarView blanks every star from index 0 onward.
     */
    public final int initialPosition = -1;
    public static final int NO_SELECTED = -1;

    public ImageView starImageView1;
    public ImageView starImageView2;
    public ImageView starImageView3;
    public ImageView starImageView4;
    public ImageView starImageView5;
    public ArrayList<ImageView> starImageViews;
    public OnStarPointTouchListener touchListener;
    public Rect drawingRect;
    public int[] screenLocation;
    /**
     * Zero-based index of the last filled star, so a three-star rating is stored as 2; it stays -1
     * until the first hit.
     */
    public int fillStarNum = -1;// 채워진 별
    public final Context context;
    @DrawableRes
    public int fillImageRes = DrawableIds2.my_all_ic_star_pd;
    @DrawableRes
    public int emptyImageRes = DrawableIds2.my_all_ic_star;

    public interface OnStarPointTouchListener {
        void onFillStarPosition(int position);
        void onTouchUp();
        void onTouchDown();
    }


    public StarPointTouchView(Context context) {
        this(context, null);
    }


    public StarPointTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarPointTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView(){
        // Inflated without attaching so the stars can be looked up before addView places the row
        // inside this layout.
        View view = LayoutInflater.from(context).inflate(LayoutIds.view_review_star_point_touch,this,false);

        starImageViews = new ArrayList<>(5);
        drawingRect = new Rect();
        screenLocation = new int[2];

        starImageView1 = view.findViewById(ViewIds2.iv_star_1);
        starImageView2 = view.findViewById(ViewIds2.iv_star_2);
        starImageView3 = view.findViewById(ViewIds2.iv_star_3);
        starImageView4 = view.findViewById(ViewIds2.iv_star_4);
        starImageView5 = view.findViewById(ViewIds2.iv_star_5);

        // Insertion order sets star indexes 0 to 4, and every fill, blank and hit-test loop
        // depends on it.
        starImageViews.add(starImageView1);
        starImageViews.add(starImageView2);
        starImageViews.add(starImageView3);
        starImageViews.add(starImageView4);
        starImageViews.add(starImageView5);

        addView(view);

        // 전체 빈 별 그리기
        setEmptyStarView(initialPosition);
    }
    
    /* 빈 별 * */
    private void setEmptyStarView(int position){
        // Blanks only the stars after position; for example, position 1 resets indexes 2, 3 and 4.
        for(int i=position+1; i<starImageViews.size(); i++){
            starImageViews.get(i).setImageResource(emptyImageRes);
        }
    }
    
    /* 화면 좌표(x, y)가 뷰 영역 안에 있는지 확인 * */
    public final boolean isPointInView(View view, int touchX, int touchY) {
        // The drawing rect is in view-local coordinates, and offsetting it by the on-screen
        // location makes it comparable with raw touch coordinates; drawingRect and screenLocation
        // are overwritten on every call.
        view.getDrawingRect(drawingRect);
        view.getLocationOnScreen(screenLocation);
        drawingRect.offset(screenLocation[0], screenLocation[1]);

        return drawingRect.contains(touchX, touchY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Raw screen coordinates match isPointInView and are read for every action, including
        // moves, so dragging across the row changes the rating; a touch outside every star leaves
        // it unchanged.
        int touchX = (int) ev.getRawX();
        int touchY = (int) ev.getRawY();

        for (int i=0; i<starImageViews.size(); i++){
            if(isPointInView(starImageViews.get(i), touchX, touchY)){
                setStarView(i);
            }
        }

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:{
                if (null != touchListener){
                    touchListener.onTouchDown();
                }
            }break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:{
                if (null != touchListener){
                    touchListener.onTouchUp();
                }
            }
        }

        // Returning true consumes the whole gesture at this layout, so its child views never
        // receive the events.
        return true;
    }

    /* 찬 별 * */
    private void setFillStarView(int position){
        // Fills indexes 0 through position inclusive; position 2 fills three stars.
        for(int i=0; i<=position; i++){
            starImageViews.get(i).setImageResource(fillImageRes);
        }

        fillStarNum = position;
        if (touchListener != null) {
            touchListener.onFillStarPosition(position);
        }
    }


    public int getFillStarViewNum() {
        return fillStarNum;
    }

    /**
     * Swaps both images and shows every star empty, while fillStarNum keeps its value; leftMargin
     * is set on stars 1 to 4 only, and only when their layout params support margins.
     */
    public void setImageRes(@DrawableRes int fillRes, @DrawableRes int emptyRes, int leftMargin){
        this.fillImageRes = fillRes;
        this.emptyImageRes = emptyRes;

        for(int i=0; i<starImageViews.size(); i++){
            starImageViews.get(i).setImageResource(this.emptyImageRes);
            if (i != 0) {
                ViewGroup.LayoutParams lp = starImageViews.get(i).getLayoutParams();
                if (lp instanceof MarginLayoutParams) {
                    ((MarginLayoutParams) lp).leftMargin = leftMargin;
                }
            }
        }
    }

    public void setOnStarPointTouchPosition(OnStarPointTouchListener listener) {
        this.touchListener = listener;
    }


    public void setStarView(int position) {

        // Repeated hits on the same star during a drag are ignored, so the listener fires only
        // when the rating changes.
        if (fillStarNum == position){
            return;
        }

        if (position < 0){
            return;
        }

        // 찬별
        setFillStarView(position);

        // 마지막 별(size() - 1)인 경우
        if (position == starImageViews.size() -1){
            return;
        }

        // 안채워진 별
        setEmptyStarView(position);
    }

}
