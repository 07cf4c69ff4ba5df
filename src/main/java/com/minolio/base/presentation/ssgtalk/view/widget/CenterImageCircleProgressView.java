/*
 * An ImageView that draws a circular rim and an arc behind its image, either as a determinate
 * progress arc or as a fixed-length bar that rotates. The constructor loads styled attributes and
 * sets the view's padding from the bar width; onSizeChanged computes circleBounds and configures
 * both paints; onDraw draws the rim and bar, then the image. In spinning mode every onDraw calls
 * advanceSpin, which moves progress on and posts the next redraw, so the animation is a
 * self-scheduling invalidate loop that runs until stopSpinning or a progress setter clears
 * spinning. progress holds degrees in both modes.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import unnamed.StyleableAttrs;

public class CenterImageCircleProgressView extends ImageView {
  public int height = 0;
  public int width = 0;

  public int barLength = 60;
  public int barWidth = 20;
  /**
   * How far the arc rectangle sits inside the padding; loadAttributes sets it to half of barWidth
   * so the stroke, centred on the path, stays inside. Example: barWidth 20 gives inset 10.
   */
  public int rectInset = 10;
  public int rimWidth = 20;
  /**
   * The getPadding* overrides return these fields, not the view's real padding. They hold 0 unless
   * the setPadding* setters below change them, and updateBounds and onMeasure read them through
   * those overrides.
   */
  public int paddingTop = 0;
  public int paddingBottom = 0;
  public int paddingLeft = 0;
  public int paddingRight = 0;

  public int barColor = 0xAA000000;
  public int rimColor = 0xAADDDDDD;

  public Paint barPaint = new Paint();
  public Paint rimPaint = new Paint();

  public RectF circleBounds = new RectF();

  /**
   * Degrees added per frame while spinning; at 2 degrees a turn takes 180 frames, each posted
   * delayMillis after the last.
   */
  public float spinSpeed = 2;
  public int delayMillis = 10;

  /**
   * In spinning mode it is the bar's start offset, otherwise the sweep of the progress arc, both
   * in degrees.
   */
  public float progress = 0.0f;

  public boolean spinning = false;

  public CenterImageCircleProgressView(Context context) {
    super(context);
  }

  public CenterImageCircleProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CenterImageCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadAttributes(context.obtainStyledAttributes(attrs, StyleableAttrs.CenterImageCircleProgressView));

    // One dp less than the bar width, e.g. barWidth 20 px at density 2 gives 18 px. This is the
    // view's real padding, used by ImageView to inset its image; the overridden getters do not
    // return it.
    int padding = barWidth - (int) (getResources().getDisplayMetrics().density * 1);
    setPadding(padding, padding, padding, padding);
  }

  /**
   * Each value falls back to the current field. The array is recycled at the end, so it must not
   * be used after this call. rectInset is derived here from the loaded barWidth.
   */
  public final void loadAttributes(TypedArray attributes) {
    barWidth = (int) attributes.getDimension(StyleableAttrs.CenterImageCircleProgressView_cpBarWidth, barWidth);
    rectInset = barWidth / 2;

    rimWidth = (int) attributes.getDimension(StyleableAttrs.CenterImageCircleProgressView_cpRimWidth, rimWidth);

    spinSpeed = (int) attributes.getDimension(StyleableAttrs.CenterImageCircleProgressView_cpSpinSpeed, spinSpeed);

    barLength = (int) attributes.getDimension(StyleableAttrs.CenterImageCircleProgressView_cpBarLength, barLength);

    delayMillis = attributes.getInteger(StyleableAttrs.CenterImageCircleProgressView_cpDelayMillis, delayMillis);

    // A negative delay falls back to 10 ms per frame.
    if (delayMillis < 0)
      delayMillis = 10;

    barColor = attributes.getColor(StyleableAttrs.CenterImageCircleProgressView_cpBarColor, barColor);
    rimColor = attributes.getColor(StyleableAttrs.CenterImageCircleProgressView_cpRimColor, rimColor);
    attributes.recycle();
  }

  /**
   * Resets to 0 once past 360 instead of taking the remainder, e.g. 359 + 2 = 361 becomes 0.
   */
  public final void advanceSpin() {
    progress += spinSpeed;
    if (progress > 360.0f) {
      progress = 0.0f;
    }

    // Schedules the next frame; that onDraw calls this again while spinning stays true.
    this.postInvalidateDelayed(delayMillis);
  }

  /**
   * Because the getters are overridden, these reads return the cached fields themselves. Example:
   * 200x200 with field padding 0 and inset 10 gives bounds from 10 to 190 on both axes.
   */
  public final void updateBounds() {
    paddingTop = this.getPaddingTop();
    paddingBottom = this.getPaddingBottom();
    paddingLeft = this.getPaddingLeft();
    paddingRight = this.getPaddingRight();

    int width = this.getWidth();
    int height = this.getHeight();
    circleBounds = new RectF(
        paddingLeft + rectInset,
        paddingTop + rectInset,
        width - paddingRight - rectInset,
        height - paddingBottom - rectInset);
  }

  /**
   * Runs on each size change and reapplies the current colour and width fields. The setters below
   * also update the paints directly, so changes take effect without a resize.
   */
  public final void initPaints() {
    barPaint.setColor(barColor);
    barPaint.setAntiAlias(true);
    barPaint.setStyle(Paint.Style.STROKE);
    barPaint.setStrokeWidth(barWidth);

    rimPaint.setStrokeCap(Paint.Cap.BUTT);
    rimPaint.setColor(rimColor);
    rimPaint.setAntiAlias(true);
    rimPaint.setStyle(Paint.Style.STROKE);
    rimPaint.setStrokeWidth(rimWidth);
    rimPaint.setStrokeCap(Paint.Cap.BUTT);
  }

  public int getBarColor() {
    return barColor;
  }

  public int getBarLength() {
    return barLength;
  }

  public int getBarWidth() {
    return barWidth;
  }

  public int getDelayMillis() {
    return delayMillis;
  }

  @Override
  public int getPaddingBottom() {
    return paddingBottom;
  }

  @Override
  public int getPaddingLeft() {
    return paddingLeft;
  }

  @Override
  public int getPaddingRight() {
    return paddingRight;
  }

  @Override
  public int getPaddingTop() {
    return paddingTop;
  }

  /**
   * Truncated degrees (0 to 360), not a percentage.
   */
  public int getProgress() {
    return (int) progress;
  }

  public int getRimColor() {
    return rimColor;
  }

  public Shader getRimShader() {
    return rimPaint.getShader();
  }

  public int getRimWidth() {
    return rimWidth;
  }

  public float getSpinSpeed() {
    return spinSpeed;
  }

  /**
   * Adds val degrees, not percent, and switches to determinate mode. Above 360 it wraps by
   * remainder, e.g. 350 + 20 = 370 becomes 10; exactly 360 is kept as a full circle.
   */
  public void incrementProgress(int val) {
    spinning = false;

    progress += val;
    if (progress > 360.0f) {
      progress = (progress % 360.0f);
    }

    this.postInvalidate();
  }

  public boolean isSpinning() {
    return spinning;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // A start of 360 with a sweep of 360 draws the full rim circle.
    canvas.drawArc(circleBounds, 360, 360, false, rimPaint);

    // Android measures angles clockwise from 3 o'clock, so the -90 offset starts both arcs at 12
    // o'clock. Spinning draws a barLength-degree segment starting at progress; otherwise the arc
    // sweeps progress degrees from the top.
    if (spinning) {
      canvas.drawArc(circleBounds, progress - 90, barLength, false, barPaint);
    } else {
      canvas.drawArc(circleBounds, -90, progress, false, barPaint);
    }

    if (spinning) {
      advanceSpin();
    }

    // Drawn last, so the image sits on top of the rim and the bar.
    super.onDraw(canvas);
  }

  /**
   * Forces a square content area. With EXACTLY or AT_MOST on both axes the smaller side is used;
   * if either is UNSPECIFIED the larger one is. Example: content 300x200 under AT_MOST gives
   * 200x200 plus the padding fields.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int measureWidth = getMeasuredWidth();
    int measureHeight = getMeasuredHeight();
    int usedWidth = measureWidth - getPaddingLeft() - getPaddingRight();
    int usedHeight = measureHeight - getPaddingTop() - getPaddingBottom();

    int mode = MeasureSpec.getMode(heightMeasureSpec);
    int mode2 = MeasureSpec.getMode(widthMeasureSpec);

    int size;
    if (mode == MeasureSpec.UNSPECIFIED || mode2 == MeasureSpec.UNSPECIFIED) {
      size = Math.max(usedHeight, usedWidth);
    } else {
      size = usedWidth > usedHeight ? usedHeight : usedWidth;
    }
    setMeasuredDimension(getPaddingLeft() + size + getPaddingRight(), size + getPaddingTop() + getPaddingBottom());
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    width = w;
    height = h;

    // Bounds and paints must be ready before the invalidate triggers onDraw.
    updateBounds();
    initPaints();
    invalidate();
  }

  public void setBarColor(int barColor) {
    this.barColor = barColor;
    if (barPaint != null)
      barPaint.setColor(this.barColor);
  }

  public void setBarLength(int barLength) {
    this.barLength = barLength;
  }

  public void setBarWidth(int barWidth) {
    this.barWidth = barWidth;
    if (barPaint != null)
      barPaint.setStrokeWidth(this.barWidth);
  }

  public void setDelayMillis(int delayMillis) {
    this.delayMillis = delayMillis;
  }

  /**
   * Only changes the cached value the getters return, which affects the arc bounds and measuring,
   * not the image's real padding.
   */
  public void setPaddingBottom(int paddingBottom) {
    this.paddingBottom = paddingBottom;
  }

  public void setPaddingLeft(int paddingLeft) {
    this.paddingLeft = paddingLeft;
  }

  public void setPaddingRight(int paddingRight) {
    this.paddingRight = paddingRight;
  }

  public void setPaddingTop(int paddingTop) {
    this.paddingTop = paddingTop;
  }

  /**
   * Takes a percentage and stores degrees, e.g. 25 becomes 90, and leaves spinning mode.
   */
  public void setProgress(float i) {
    spinning = false;
    progress = (float) ((i / 100.0) * 360.0);
    this.postInvalidate();
  }

  public void setRimColor(int rimColor) {
    this.rimColor = rimColor;
    if (rimPaint != null)
      rimPaint.setColor(this.rimColor);
  }

  public void setRimShader(Shader shader) {
    rimPaint.setShader(shader);
  }

  public void setRimWidth(int rimWidth) {
    this.rimWidth = rimWidth;
    if (rimPaint != null)
      rimPaint.setStrokeWidth(this.rimWidth);
  }

  public void setSpinSpeed(float spinSpeed) {
    this.spinSpeed = spinSpeed;
  }

  /**
   * Starts the redraw loop from the current progress offset.
   */
  public void startSpinning() {
    spinning = true;
    this.postInvalidate();
  }

  /**
   * Clears progress so a later determinate draw starts empty.
   */
  public void stopSpinning() {
    spinning = false;
    progress = 0.0f;
    this.postInvalidate();
  }
}
