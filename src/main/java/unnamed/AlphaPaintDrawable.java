/*
 * Draws a shape through one Paint that is built on the first draw, starting from anti-aliasing and
 * black, and then handed once to the subclass's configurePaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class AlphaPaintDrawable extends BaseDrawable {
    public Paint paint;

    @Override
    public final void draw(Canvas canvas, int width, int height) {
        // The paint is created lazily and configured once by the subclass.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            configurePaint(paint);
        }
        // Alpha and color filter are set again on every draw, not only when the paint is created,
        // so changes made after the first draw still take effect.
        paint.setAlpha(alpha);
        paint.setColorFilter(getColorFilter());
        drawShape(canvas, width, height, paint);
    }

    public abstract void configurePaint(Paint paint);

    public abstract void drawShape(Canvas canvas, int width, int height, Paint paint);
}
