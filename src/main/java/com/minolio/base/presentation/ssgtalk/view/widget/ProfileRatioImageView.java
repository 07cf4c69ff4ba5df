/*
 * Image view whose height is always 60% of the width it is offered, set by replacing the height
 * spec before the normal measure runs.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ProfileRatioImageView extends AppCompatImageView {

  public ProfileRatioImageView(Context context) {
    super(context);
  }

  public ProfileRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProfileRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ProfileRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width spec is passed on unchanged, and the height becomes EXACTLY width × 0.6,
    // truncated; a width of 500 px gives 300 px, and 333 px gives 199 px.
    int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
    int originalHeight = (int) (originalWidth * 0.6);

    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(originalHeight, MeasureSpec.EXACTLY));
  }
}
