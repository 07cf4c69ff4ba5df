package com.minolio.base.presentation.common.store.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Draws its text as holes cut out of a background drawable, so whatever lies behind the view shows
 * through the glyphs. TextView's normal drawing renders the text into an alpha-only mask bitmap,
 * and the background is drawn into a full-color layer bitmap. The mask is applied with DST_OUT
 * before the layer is copied to the screen. Both bitmaps are sized in onSizeChanged, and the
 * view's background setters are redirected to the drawable held here.
 */
public class TransparentTextView extends AppCompatTextView {

	public Paint maskPaint;
	public Drawable background;
	public Bitmap layerBitmap;
	public Bitmap maskBitmap;
	public Canvas layerCanvas;
	public Canvas maskCanvas;

	public TransparentTextView(Context context) {
		super(context);
		setupPaint();
	}

	public TransparentTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupPaint();
	}

	public static void clearCanvas(Canvas canvas) {
		canvas.drawColor(Color.BLACK, Mode.CLEAR);
	}

	public final void createBuffers(int width, int height) {
		layerBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		layerCanvas = new Canvas(layerBitmap);

		maskBitmap = Bitmap.createBitmap(width, height, Config.ALPHA_8);
		maskCanvas = new Canvas(maskBitmap);
	}

	public final void drawMaskedBackground() {
		clearCanvas(layerCanvas);
		background.draw(layerCanvas);
		// DST_OUT clears the layer wherever the mask has alpha, which leaves transparent holes in
		// the shape of the text.
		layerCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
	}

	// Renders the text into the mask canvas through TextView's own onDraw().
	@SuppressLint("WrongCall")
	public final void drawTextToMask() {
		clearCanvas(maskCanvas);
		super.onDraw(maskCanvas);
	}

	public final void releaseBuffers() {
		layerBitmap = null;
		layerCanvas = null;

		maskBitmap = null;
		maskCanvas = null;
	}

	/**
	 * Text color is forced to black so the mask has full alpha wherever glyphs are drawn. The
	 * platform background is set to transparent through super, which bypasses the override below.
	 */
	public final void setupPaint() {
		this.maskPaint = new Paint();
		this.maskPaint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));

		super.setTextColor(Color.BLACK);
		super.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public final boolean shouldSkipDraw() {
		return background == null || getWidth() == 0 || getHeight() == 0;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (shouldSkipDraw()) {
			return;
		}

		drawTextToMask();
		drawMaskedBackground();
		canvas.drawBitmap(layerBitmap, 0, 0, null);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// A bitmap cannot have a zero side, so the buffers are dropped here and onDraw returns
		// early through shouldSkipDraw.
		if (w == 0 || h == 0) {
			releaseBuffers();
			return;
		}

		createBuffers(w, h);

		if (background != null)
			background.setBounds(0, 0, w, h);
	}

	@Override
	public void setBackgroundColor(int color) {
		setBackgroundDrawable(new ColorDrawable(color));
	}

	@Override
	@Deprecated
	public void setBackgroundDrawable(Drawable d) {

		if (background == d) {
			return;
		}

		background = d;

		int w = getWidth();
		int h = getHeight();

		if (background != null && w != 0 && h != 0) {
			background.setBounds(0, 0, w, h);
		}

		requestLayout();
		invalidate();
	}
}
