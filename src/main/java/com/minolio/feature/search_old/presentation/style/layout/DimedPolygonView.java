/*
 * Draws a closed polygon through `polygonPoints`, filled with `dimColor` and outlined by a 1dp
 * stroke in `lineColor`. Callers set the points and both colors through the setters before the
 * view draws. `onDraw` reads the first point without checking, so the list must hold at least one
 * point by then. One shared `Path` is rebuilt from the list on every draw.
 */
package com.minolio.feature.search_old.presentation.style.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;

import unnamed.DisplayUtils;

public class DimedPolygonView extends View {

    public Path path;

    public ArrayList<Point> polygonPoints;
    public int lineColor;
    public int dimColor;

    public DimedPolygonView(Context context) {
        super(context);
        initPath(context);
    }

    public DimedPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath(context);
    }

    public DimedPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The same `Path` object is reused across frames, so reset clears the outline built on the
        // previous draw.
        path.reset();

        Point firstPoint = polygonPoints.get(0);
        path.moveTo(firstPoint.x, firstPoint.y);

        for (int i = 1; i < polygonPoints.size(); i++) {
            Point pt = polygonPoints.get(i);
            path.lineTo(pt.x, pt.y);
        }

        // The first point is appended again and the path is closed, so the last edge runs back to
        // the start. With one point the shape is empty.
        Point endPoint = polygonPoints.get(0);
        path.lineTo(endPoint.x, endPoint.y);
        path.close();

        // A new `Paint` uses FILL style by default, so this pass fills the polygon interior with
        // the dim color.
        Paint paint = new Paint();
        paint.setColor(dimColor);
        canvas.drawPath(path, paint);

        Paint paintLine = new Paint();
        paintLine.setColor(lineColor);
        paintLine.setStyle(Paint.Style.STROKE);
        // The stroke is drawn after the fill, so the outline sits on top of it. One dp is
        // converted to pixels through the application context.
        paintLine.setStrokeWidth(DisplayUtils.dpToPx(SsgApplication.getContext(), 1));
        canvas.drawPath(path, paintLine);
    }

    public void setDimColor(int color) {
        dimColor = color;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setPolygonPoints(ArrayList<Point> points) {
        polygonPoints = points;
    }
}
