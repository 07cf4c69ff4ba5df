/*
 * Draws text through a StaticLayout instead of TextView. loadAttributes reads colour, size and
 * gravity and builds the paint and an empty layout; setText rebuilds the layout, sets textWidth to
 * its widest line, then requests layout and redraw. onMeasure sizes the view to padding plus
 * textWidth by the layout height, and onDraw translates to the padding corner, or centres the
 * text, and draws the layout.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import unnamed.AccessibilityUtils;
import unnamed.StyleableAttrs;

//StaticLayout으로 텍스트를 직접 그리는 가벼운 텍스트 뷰
public class LightTextView extends View {

  public StaticLayout layout;

  public TextPaint paint;

  @ColorInt
  public int textColor;

  /**
   * Widest line in pixels, rounded up; onMeasure uses it instead of the layout's own width.
   */
  public int textWidth;

  public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

  public LightTextView(Context context) {
    super(context);
    loadAttributes(context, null);
  }

  public LightTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    loadAttributes(context, attrs);
  }

  public LightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadAttributes(context, attrs);
  }

  @TargetApi(21)
  public LightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    loadAttributes(context, attrs);
  }

  public final void loadAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.LightTextView, 0, 0);

    textColor = typedArray.getColor(StyleableAttrs.LightTextView_textColor, Color.RED);
    // getDimension returns pixels, so the fallback is 15 px, not 15 sp.
    float textSize = typedArray.getDimension(StyleableAttrs.LightTextView_textSize, 15);
    int gravity = typedArray.getInteger(StyleableAttrs.LightTextView_textGravity, 0);
    // 0 keeps normal alignment; any other value centres the text both horizontally and vertically
    // in onDraw.
    alignment = gravity == 0 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER;

    typedArray.recycle();

    paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(textColor);
    paint.setTextSize(textSize);
    // An empty layout of width 0 lets onMeasure and onDraw run before setText is called.
    layout = new StaticLayout("", paint, 0, alignment, 1.0f, 0.0f, true);
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.save();

    float textX = getPaddingLeft();
    float textY = getPaddingTop();

    // gravity center 인 경우
    if (alignment == Layout.Alignment.ALIGN_CENTER) {
      float horizontalSpace = getWidth() - getPaddingLeft() - getPaddingRight();
      // Example: view width 200 with padding 10 on each side leaves 180; a layout 100 wide gives
      // textX = 10 + 90 - 50 = 50.
      textX += horizontalSpace / 2.0f - layout.getWidth() / 2.0f;

      float verticalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
      textY += verticalSpace / 2.0f - layout.getHeight() / 2.0f;
    }

    canvas.translate(textX, textY);
    layout.draw(canvas);
    canvas.restore();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The measure specs are ignored, so the parent cannot shrink or stretch this view.
    int height = getPaddingTop() + layout.getHeight() + getPaddingBottom();
    int width = getPaddingLeft() + textWidth + getPaddingRight();
    setMeasuredDimension(width, height);
  }

  //TextView의 setText 함수 대용
  public void setText(@Nullable String text) {
    textWidth = 0;
    if (text == null) {
      text = "";
    }
    AccessibilityUtils.setContentDescription(this, text);

    // The layout width is the whole text measured as one line, so a single line fits exactly; when
    // there are newlines, each line is measured again below.
    int width = (int) Math.ceil(paint.measureText(text));
    layout = new StaticLayout(text, paint, width, alignment, 1.0f, 0.0f, true);
    for (int i = 0, lines = layout.getLineCount(); i < lines; ++i) {
      // A single line uses the full measured width directly.
      if (lines == 1) {
        textWidth = width;
      } else {
        int start = layout.getLineStart(i);
        int end = layout.getLineEnd(i);

        // 줄 끝의 개행문자(\n)는 measureText 시에 제외시켜줘야함..
        if (end > start && text.charAt(end - 1) == '\n') {
          --end;
        }
        width = (int) Math.ceil(paint.measureText(text, start, end));
        if (width > textWidth) {
          textWidth = width;
        }
      }
    }

    // Both are needed: the size depends on the new textWidth and layout height, and the drawing on
    // the new layout.
    requestLayout();
    invalidate();
  }
}
