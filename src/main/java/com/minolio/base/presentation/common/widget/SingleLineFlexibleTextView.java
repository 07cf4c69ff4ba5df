/*
 * Trims the displayed text to the longest run of leading fragments, added through addText, that
 * fits in the measured width. Each measure pass first measures normally. Only when the current
 * text wraps and is wider than that width does it rebuild the text from the fragments and call
 * setText.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;

public class SingleLineFlexibleTextView extends TextView {
    /**
     * Fragments in display order; nothing in this class clears them, so later additions follow
     * earlier ones.
     */
    public ArrayList<String> texts = new ArrayList<>();
    public StringBuilder measureBuffer = new StringBuilder();
    public StringBuilder fittedText = new StringBuilder();

    public SingleLineFlexibleTextView(Context context) {
        super(context);
    }

    public void addText(String text) {
        this.texts.add(text);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!TextUtils.isEmpty(getText())) {
            // More than one line means the text wrapped; with no fragments there is nothing to
            // rebuild from, so the text is left as is.
            if (getLineCount() > 1 && texts.size() > 0) {
                Paint paint = getPaint();
                float w = getMeasuredWidth();
                if (paint.measureText(getText().toString()) > w) {
                    measureBuffer.setLength(0);
                    fittedText.setLength(0);
                    for (String text : texts) {
                        measureBuffer.append(text);
                        // The whole prefix is measured, not each fragment alone; e.g. width 100
                        // with fragments 40, 40 and 40 px wide overflows at 120 and keeps the
                        // first two.
                        if (paint.measureText(measureBuffer.toString()) > w) {
                            break;
                        }
                        fittedText.append(text);
                    }
                    // If the first fragment alone is too wide, the text becomes empty, and the
                    // empty-text check then skips later passes.
                    setText(fittedText.toString());
                }
            }
        }
    }

    public SingleLineFlexibleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineFlexibleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SingleLineFlexibleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
