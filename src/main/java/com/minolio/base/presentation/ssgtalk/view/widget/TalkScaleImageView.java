/*
 * Image view whose measured size can follow an aspect ratio stored by setSize. When exactly one of
 * the measure-spec sizes is 0, onMeasure derives it from the stored bounds; otherwise it uses the
 * spec sizes as given.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TalkScaleImageView extends AppCompatImageView {

	public Rect bounds;

	public TalkScaleImageView(Context context) {
		super(context);
	}

	public TalkScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TalkScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// The spec modes are ignored and only the sizes are used; super.onMeasure is never called.
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);

		if (null != bounds) {

			if (bounds.height() != 0 && bounds.width() != 0 && (h != 0 || w != 0)) {

				// With bounds 400x300, w=200 and h=0 give a height of 200*300/400 = 150, and the
				// integer division truncates.
				if (h == 0) {
					setMeasuredDimension(w, w * bounds.height() / bounds.width());
				} else if (w == 0) {
					setMeasuredDimension(h * bounds.width() / bounds.height(), h);
				} else {
					setMeasuredDimension(w, h);
				}
			} else {
				setMeasuredDimension(w, h);
			}
		} else {
			setMeasuredDimension(w, h);
		}
	}

	public void setSize(int width, int height) {

		// Only stores the ratio and requests no layout, so it takes effect at the next measure
		// pass.
		bounds = new Rect(0, 0, width, height);
	}
}
