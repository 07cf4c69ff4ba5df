/*
 * A TextView overlay that animates a keyword from the on-screen position of one TextView to
 * another. move turns both views' window locations into positions for this view by removing the
 * status bar height and lining up text paddings, shows itself at the source and animates x and y
 * to the target over 300 ms. When it ends, it writes the text into the target if touched is true,
 * hides itself and notifies the listener. Visibility doubles as the "animation running" flag,
 * which is why initStyle hides the view.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.DisplayUtils;
import unnamed.DrawableIds;

/**
 * 검색어가 이동하는 것처럼 보여주기 위한 animated view.
 */
public class MovableKeywordView extends TextView {
  public OnMoveAnimationEndListener moveAnimationListener;

  public interface OnMoveAnimationEndListener {
    void onMoveAnimationEnd(String text, boolean touched);
  }

  public MovableKeywordView(Context context) {
    super(context);
    initStyle();
  }

  public MovableKeywordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initStyle();
  }

  public final void initStyle() {
    setTextColor(0xFF373737);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
    setBackgroundResource(DrawableIds.tag_inte_bg1);
    setGravity(Gravity.CENTER_VERTICAL);
    setVisibility(GONE);
  }

  /**
   * Uses fromView's current text and treats the move as touched.
   */
  public void move(TextView fromView, TextView toView) {
    move(fromView, toView, fromView.getText().toString(), true);
  }
  public void move(TextView fromView, TextView toView, final String text) {
    move(fromView, toView, text, true);
  }
  //fromView -> toView로 이동
  public void move(final TextView fromView, final TextView toView, final String text, final boolean touched) {
    //fromView와 toView가 null이거나 이동 중인 상태라면 동작하지 않음
    if (getVisibility() == VISIBLE || fromView == null || toView == null) return;

    int[] sourceCoord = new int[2];
    fromView.getLocationInWindow(sourceCoord);

    // getLocationInWindow counts from the top of the window, so subtracting the status bar height
    // gives y measured from below it.
    sourceCoord[1] -= DisplayUtils.getStatusBarHeight(getContext());

    // Subtracting this view's padding and adding the source's makes the text glyphs line up, e.g.
    // source padding 12 and own padding 8 move x right by 4.
    sourceCoord[0] -= getTotalPaddingLeft();
    sourceCoord[1] -= getTotalPaddingTop();

    sourceCoord[0] += fromView.getTotalPaddingLeft();
    sourceCoord[1] += fromView.getTotalPaddingTop();

    int[] destCoord = new int[2];
    toView.getLocationInWindow(destCoord);

    destCoord[1] -= DisplayUtils.getStatusBarHeight(getContext());

    destCoord[0] -= getTotalPaddingLeft();
    destCoord[1] -= getTotalPaddingTop();

    destCoord[0] += toView.getTotalPaddingLeft();
    destCoord[1] += toView.getTotalPaddingTop();

    // Being visible from here on makes any further move call return early until the animation
    // ends.
    setVisibility(VISIBLE);
    setAlpha(1.0f);
    setText(text);

    // setX and setY are relative to this view's parent, so the computed coordinates place it
    // correctly only within that parent's frame.
    setX(sourceCoord[0]);
    setY(sourceCoord[1]);

    PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("x", destCoord[0]);
    PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("y", destCoord[1]);
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, pvhX, pvhY);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // With touched false the target keeps its text; the listener still receives the text and
        // the flag.
        if (touched) {
          toView.setText(text);
          // Puts the cursor after the inserted text.
          if (toView instanceof EditText) {
            ((EditText) toView).setSelection(text.length());
          }
        }
        setVisibility(GONE);

        if (moveAnimationListener != null) {
          moveAnimationListener.onMoveAnimationEnd(text, touched);
        }
      }
    });
    animator.setInterpolator(new DecelerateInterpolator());
    animator.setDuration(300);
    animator.start();
  }

  public void setMoveAnimationListener(OnMoveAnimationEndListener listener) {
    moveAnimationListener = listener;
  }
}
