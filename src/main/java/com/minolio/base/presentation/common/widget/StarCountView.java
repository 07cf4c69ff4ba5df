/*
 * Shows a partial star rating: a text view is laid over a blank-star image and sized in proportion
 * to the score out of DEFAULT_STAR_COUNT. The layout is inflated once in the constructor.
 * setPaintStartView later resizes the text view on the UI thread.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds2;

public class StarCountView extends RelativeLayout {

    public static final int DEFAULT_STAR_COUNT = 5;

    public TextView starText;
    public ImageView starBlankImage;

    public StarCountView(Context context) {
        this(context, null);
    }

    public StarCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(this.getContext()).inflate(LayoutIds.layout_star_view, this, false);
        starText = view.findViewById(ViewIds2.textView_star);
        starBlankImage = view.findViewById(ViewIds2.image_star_blank);
        addView(view);
    }

    public void setPaintStartView(final String score) {
        if (TextUtils.isEmpty(score)) {
            return;
        }

        // Posted so the image's width and height are read after layout; read earlier, they can
        // still be zero.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    double dscore = Double.parseDouble(score);
                    // E.g. score "3.5" with a 200 px image gives 3.5 * 200 / 5 = 140 px; the int
                    // cast below drops any fraction.
                    float starTextWidth = (float) (dscore * starBlankImage.getWidth()) / DEFAULT_STAR_COUNT;
                    LayoutParams params = new LayoutParams((int) starTextWidth, starBlankImage.getHeight());
                    starText.setLayoutParams(params);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
