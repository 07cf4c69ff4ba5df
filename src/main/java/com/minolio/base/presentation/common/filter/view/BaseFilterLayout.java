/*
 * Abstract LinearLayout base for filter views that exposes the three standard view constructors.
 * Each subclass must supply onRefresh, which FilterRefreshable requires.
 */
package com.minolio.base.presentation.common.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.FilterRefreshable;

public abstract class BaseFilterLayout extends LinearLayout implements FilterRefreshable {

  public BaseFilterLayout(Context context) {
    super(context);
  }

  public BaseFilterLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseFilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public abstract void onRefresh();
}
