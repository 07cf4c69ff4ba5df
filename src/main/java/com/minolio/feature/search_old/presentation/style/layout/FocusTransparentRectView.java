/*
 * Covers the view in `bgColor` and leaves `transparentRect` as a see-through hole, using the same
 * two-bitmap DST_OUT technique as the polygon view. `transparentRect` must be set with positive
 * width and height before drawing, because the mask bitmap is sized from it. `Bitmap.createBitmap`
 * throws for a zero or negative size.
 */
package com.minolio.feature.search_old.presentation.style.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FocusTransparentRectView extends View {

    public Rect transparentRect;

    public int bgColor;

    public FocusTransparentRectView(Context context) {
        super(context);
        initView(context);
    }

    public FocusTransparentRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FocusTransparentRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Has no body, so constructing through any of the three constructors leaves the view in the
     * same state.
     */
    public final void initView(Context context) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Bitmap holding the background color with the transparent hole
        Bitmap mainBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Bitmap holding the shape of the hole cut out of the main bitmap
        Bitmap maskBitmap = Bitmap.createBitmap(transparentRect.width(), transparentRect.height(), Bitmap.Config.ARGB_8888);

        // This Canvas will draw the rect on the maskBitmap
        Canvas mainCanvas = new Canvas(maskBitmap);
        // Any opaque color works for the mask here: only alpha decides how much of the background
        // DST_OUT removes.
        Paint mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setARGB(255, 255, 255, 255);

        // The mask bitmap is only the size of the rectangle, so it is filled from (0,0). The
        // rectangle's position is applied when it is composited.
        mainCanvas.drawRect(0, 0, transparentRect.width(), transparentRect.height(), mainPaint);

        // This Canvas will draw the maskBitmap on the mainBitmap
        Canvas maskCanvas = new Canvas(mainBitmap);

        maskCanvas.drawColor(bgColor);

        Paint maskPaint = new Paint();
        maskPaint.setFilterBitmap(false);
        // DST_OUT multiplies the destination by (1 - source alpha). Where the mask is opaque the
        // background becomes transparent, and everywhere else it is untouched.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // Offsetting by the rectangle's left and top places the hole. A rect of (40,100,240,300)
        // gives a 200×200 mask drawn at (40,100), clearing x 40–239 and y 100–299.
        maskCanvas.drawBitmap(maskBitmap, transparentRect.left, transparentRect.top, maskPaint);

        maskPaint.setXfermode(null);

        canvas.drawBitmap(mainBitmap, 0, 0, null);
    }

    /**
     * Stores the reference, and the rectangle is read again on each draw. Changes take effect only
     * on the next draw.
     */
    public void setTransParentRect(Rect rect) {
        transparentRect = rect;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }
}
