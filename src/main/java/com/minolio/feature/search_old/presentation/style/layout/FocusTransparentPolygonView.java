/*
 * Covers the whole view in `bgColor` except a polygon area that stays see-through, then outlines
 * that polygon in `lineColor`. Each draw builds the path from `polygonPoints` and renders the
 * polygon as opaque white into one off-screen bitmap. It fills a second bitmap with `bgColor`,
 * erases it wherever the first bitmap is opaque using DST_OUT, and copies the result onto the
 * view's canvas. With null or empty points the path stays empty, so the view is fully covered and
 * no outline is drawn. The setters only store values.
 */
package com.minolio.feature.search_old.presentation.style.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;

import unnamed.DisplayUtils;

public class FocusTransparentPolygonView extends View {

    public Path path;

    public int bgColor;
    public int lineColor;
    public ArrayList<Point> polygonPoints;

    public FocusTransparentPolygonView(Context context) {
        super(context);
        initPath(context);
    }

    public FocusTransparentPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath(context);
    }

    public FocusTransparentPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath(context);
    }

    public final void initPath(Context context) {
        if (path == null) {
            path = new Path();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both bitmaps take the full canvas size, so their pixels line up and can be composited at
        // (0,0). New ARGB_8888 bitmaps start fully transparent.
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        // Bitmap holding the polygon shape that is cut out of the background
        Bitmap mainBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);

        // Bitmap holding the background color with the polygon hole
        Bitmap maskBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);

        path.reset();

        // A null or empty list leaves the path reset and empty, so the later steps cut no hole.
        if (polygonPoints != null && polygonPoints.size() > 0) {
            Point firstPoint = polygonPoints.get(0);
            path.moveTo(firstPoint.x, firstPoint.y);

            for (int i = 1; i < polygonPoints.size(); i++) {
                Point pt = polygonPoints.get(i);
                path.lineTo(pt.x, pt.y);
            }

            Point endPoint = polygonPoints.get(0);
            path.lineTo(endPoint.x, endPoint.y);
            path.close();
        }

        if (polygonPoints != null && polygonPoints.size() > 0) {
            // This Canvas will draw the path on the mainBitmap
            Canvas mainCanvas = new Canvas(mainBitmap);
            Paint mainPaint = new Paint();
            mainPaint.setAntiAlias(true);
            // Only the alpha of this paint matters for the later DST_OUT step; opaque white gives
            // alpha 255. Anti-aliasing leaves partial alpha on the edges, which softens the hole's
            // border.
            mainPaint.setARGB(255, 255, 255, 255);

            mainCanvas.drawPath(path, mainPaint);
        }

        // This Canvas will draw the mainBitmap on the maskBitmap
        Canvas maskCanvas = new Canvas(maskBitmap);

        maskCanvas.drawColor(bgColor);

        Paint maskPaint = new Paint();
        // Filtering is off because the bitmap is drawn 1:1 at (0,0), so its pixels need no
        // resampling.
        maskPaint.setFilterBitmap(false);
        // DST_OUT keeps the destination scaled by (1 - source alpha). Outside the polygon the
        // source alpha is 0, so `bgColor` stays. Inside it is 255, so the result becomes fully
        // transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        maskCanvas.drawBitmap(mainBitmap, 0, 0, maskPaint);

        maskPaint.setXfermode(null);

        // A null paint draws with the default SRC_OVER mode, so whatever lies beneath the view
        // shows through the hole.
        canvas.drawBitmap(maskBitmap, 0, 0, null);

        // The outline goes on the view canvas after the composited bitmap, so the erase step
        // cannot remove it.
        if (polygonPoints != null && polygonPoints.size() > 0) {
            Paint paintLine = new Paint();
            paintLine.setColor(lineColor);
            paintLine.setStyle(Paint.Style.STROKE);
            paintLine.setStrokeWidth(DisplayUtils.dpToPx(SsgApplication.getContext(), 1));
            canvas.drawPath(path, paintLine);
        }
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setPolygonPoints(ArrayList<Point> points) {
        polygonPoints = points;
    }
}
