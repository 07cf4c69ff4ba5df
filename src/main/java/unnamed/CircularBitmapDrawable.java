/*
 * Drawable that shows a bitmap inside an oval that fills its bounds. The constructor centers the
 * source on a white square bitmap, and a clamped BitmapShader on that square becomes the paint's
 * shader. onBoundsChange keeps the oval rectangle current, and draw() fills that oval with the
 * paint. The setters change the paint, and all of them except setColorFilter call invalidateSelf
 * so the drawable redraws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircularBitmapDrawable extends Drawable {

    public final RectF bounds;
    public final Bitmap bitmap;
    public final Paint paint;
    public final int width;
    public final int height;

    /**
     * The source is padded, not cropped. For 100×60, top becomes 20 and the square is 100×100. For
     * 60×100, left becomes 20 and w widens to 100.
     */
    public CircularBitmapDrawable(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int left = 0;
        int top = 0;
        if (w != h) {
            if (h > w) {
                left = (h - w) / 2;
                w = h;
            } else if (h < w) {
                top = (w - h) / 2;
            }
        }
        // Square canvas sized to the source width (or height, if taller), white background
        Bitmap image = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, left, top, null);
        this.bitmap = image;

        this.bounds = new RectF();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        // CLAMP repeats the edge pixels beyond the square, so an oval larger than the bitmap shows
        // stretched edge colour instead of tiles.
        this.paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(this.bounds, this.paint);
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getOpacity() {
        // The result is translucent because the area outside the oval is left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copy the new bounds into the rectangle that draw() fills with the oval.
        this.bounds.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Returning early on an unchanged alpha avoids a needless redraw.
        if (this.paint.getAlpha() == alpha) {
            return;
        }
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    public void setAntiAlias(boolean aa) {
        this.paint.setAntiAlias(aa);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        this.paint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.paint.setFilterBitmap(filter);
        invalidateSelf();
    }

}
