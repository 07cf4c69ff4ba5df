/*
 * Frame layout that clips everything it draws to a rounded rectangle, rounding all corners, only
 * the top pair or only the bottom pair. initCorners turns the styled radius and corner type into
 * the eight radii that Path.addRoundRect expects. dispatchDraw then rebuilds the clip path on each
 * draw from the canvas size, or from a size set through setW_H.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.StyleableAttrs;

public class RoundCornerLayout extends FrameLayout {

  private float cornerRadius;
  /**
   * Without attributes this value is converted from dp; with attributes it is the fallback passed
   * to getDimensionPixelSize, so there it counts as pixels.
   */
  private final int defaultRadius = 10;

  private Path clipPath;
  private RectF rect;

  /**
   * Pairs of x and y radii for the top-left, top-right, bottom-right and bottom-left corners, the
   * order Path.addRoundRect reads; indexes 0-3 are the top corners and 4-7 the bottom ones.
   */
  private float[] radii = {0, 0, 0, 0, 0, 0, 0, 0};
  private int cornerType = 0; // 0:all, 1: top, 2:bottom
  private int customWidth = 0;
  private int customHeight = 0;

  public RoundCornerLayout(Context context) {
    super(context);
    initCorners(context, null);
  }

  public RoundCornerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initCorners(context, attrs);
  }

  public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initCorners(context, attrs);
  }

  private void initCorners(Context context, AttributeSet attrs) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();

    if(attrs == null) {
      cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultRadius, metrics);
    } else {
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundCornerLayout);
      cornerRadius = a.getDimensionPixelSize(StyleableAttrs.RoundCornerLayout_round, defaultRadius);
      cornerType = a.getInt(StyleableAttrs.RoundCornerLayout_cornerType, 0);
      a.recycle();
    }

    // Type 1 rounds only the top pair and type 2 only the bottom pair; any other value, including
    // the default 0, rounds all four.
    if(cornerType == 1) {
      radii[0] = cornerRadius; radii[1] = cornerRadius;
      radii[2] = cornerRadius; radii[3] = cornerRadius;
    } else if(cornerType == 2) {
      radii[4] = cornerRadius; radii[5] = cornerRadius;
      radii[6] = cornerRadius; radii[7] = cornerRadius;
    } else {
      radii[0] = cornerRadius; radii[1] = cornerRadius;
      radii[2] = cornerRadius; radii[3] = cornerRadius;
      radii[4] = cornerRadius; radii[5] = cornerRadius;
      radii[6] = cornerRadius; radii[7] = cornerRadius;
    }

    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    clipPath = new Path();
    rect = new RectF();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    clipPath.reset();
    // A custom width or height of 0 means the canvas size is used for that side.
    rect.set(0, 0, (customWidth == 0? canvas.getWidth(): customWidth), (customHeight == 0? canvas.getHeight(): customHeight));
    clipPath.addRoundRect(rect, radii, Path.Direction.CW);

    canvas.clipPath(clipPath);
    super.dispatchDraw(canvas);
  }

  /**
   * These values are read only in dispatchDraw, so they take effect from the next draw; passing 0
   * restores the canvas size for that side.
   */
  public void setW_H(int w, int h) {
    this.customWidth = w;
    this.customHeight = h;
  }
}
