/*
 * Hosts a background photo with stacked sticker views and can flatten them into one bitmap.
 * StickerView children are tracked in stickerViews in the order they are added, and
 * dispatchTouchEvent walks that list from the end to give focus to the uppermost sticker under a
 * press. The background ImageView is loaded from a Uri and can be turned 90 degrees at a time,
 * with the total kept in rotationAngle. getDrawingCache crops the rendered background to the
 * displayed image and paints every sticker over it.
 */
package com.minolio.feature.product.review.presentation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class StickerRelativeLayout extends RelativeLayout {

    public final Context context;
    /**
     * Holds StickerView children only, in insertion order; the last entry counts as the topmost.
     */
    public List<StickerView> stickerViews;
    public Paint paint;
    public ImageView backgroundImageView;
    public float rotationAngle = 0.0f;

    public StickerRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public StickerRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }

    public final void initLayout() {

        stickerViews = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added before any sticker, so it is drawn beneath them; it is not a StickerView and is
        // never tracked.
        backgroundImageView = new ImageView(context);
        backgroundImageView.setLayoutParams(layoutParams);
        addView(backgroundImageView);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {

        // Keeps stickerViews in step with the children added through this overload; removeView
        // undoes it.
        if (child != null && child instanceof StickerView) {
            stickerViews.add((StickerView) child);
        }

        super.addView(child);
    }

    @Override
    public void removeView(View view) {

        if (view != null && view instanceof StickerView) {
            stickerViews.remove(view);
        }

        super.removeView(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a press changes focus, and move and up events pass straight through; x and y are
        // relative to this layout.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();

            // 가장 위에 있는 스티커부터 확인
            for (int i=stickerViews.size() - 1; i >= 0; i--) {

                StickerView stickerView = stickerViews.get(i);

                if (stickerView.getContentRect().contains(x, y)) {

                    // Every sticker is cleared first so that at most one is focusable after a hit;
                    // a press on no sticker leaves focus unchanged.
                    resetStickersFocus();
                    stickerView.setFocusable(true);

                    break;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public boolean isRotation() {
        // After four rotation calls the angle is 360, so this returns false again.
        return rotationAngle % 360 != 0;
    }

    public boolean isStickerViewsContain(View view) {
        return stickerViews.contains(view);
    }

    public void resetStickersFocus() {
        for (StickerView sticker : stickerViews) {
            sticker.setFocusable(false);
        }
    }

    public boolean isAddSticker() {
        return stickerViews.size() > 0;
    }

    public final RectF getImageBounds(ImageView imageView) {

        RectF imageBounds = new RectF();
        Drawable drawable = imageView.getDrawable();

        if (drawable != null) {

            // Maps the drawable's bounds through the image matrix to get the rectangle the picture
            // occupies inside the view; with no drawable the result stays an empty rect.
            Matrix boundsMatrix = imageView.getImageMatrix();
            RectF drawableBounds = new RectF(drawable.getBounds());
            boundsMatrix.mapRect(imageBounds, drawableBounds);
        }

        return imageBounds;
    }

    public Bitmap getDrawingCache(@NonNull ImageView imageView) {

        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Bitmap originalBmp = imageView.getDrawingCache();

        Bitmap backgroundBmp = Bitmap.createBitmap(
                originalBmp, 0, 0, originalBmp.getWidth(), originalBmp.getHeight()
        );

        imageView.destroyDrawingCache();

        // Drawing at the negative bounds origin moves the image area to (0,0); for example, bounds
        // starting at (40, 0) put view pixel x=40 at result x=0, which drops any letterbox
        // margins.
        RectF imageBounds = getImageBounds(imageView);
        // Bitmap.createBitmap rejects a zero width or height, so the image view needs a drawable
        // with visible bounds.
        Bitmap resultBmp = Bitmap.createBitmap((int)imageBounds.width(), (int)imageBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas resultCvs = new Canvas(resultBmp);

        // draw background bitmap
        resultCvs.drawBitmap(backgroundBmp, -imageBounds.left, -imageBounds.top, paint);

        // With SRC_ATOP, sticker pixels land only where the background already drew, so stickers
        // are clipped to the photo; each sticker bitmap gets the same offset as the background.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        for (StickerView sticker : stickerViews) {

            Bitmap stickerBmp = sticker.getBitmap();
            resultCvs.drawBitmap(stickerBmp, -imageBounds.left, -imageBounds.top, paint);
        }
        // Cleared so that later drawing with the shared paint does not use SRC_ATOP.
        paint.setXfermode(null);

        return resultBmp;
    }


    public void setBackgroundImage(Uri backgroundImageUri) {
        GlideImageLoader.loadUriImage(
                backgroundImageUri, backgroundImageView
        );
    }

    public void rotation() {

        rotationAngle += 90f;
        Drawable imgDrawable = backgroundImageView.getDrawable();

        if (imgDrawable == null) {
            return;
        }

        // Only bitmap content can be turned here; any other drawable leaves the view unchanged.
        if (!(imgDrawable instanceof BitmapDrawable)) {
            return;
        }

        Bitmap originalBmp = ((BitmapDrawable) imgDrawable).getBitmap();
        Matrix matrix = new Matrix();

        // Each call turns the bitmap currently shown by a further 90 degrees, so repeated calls
        // add up; filtering smooths the resampled pixels.
        matrix.postRotate(90f);
        Bitmap rotatedBmp = Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.getWidth(), originalBmp.getHeight(), matrix, true);

        backgroundImageView.setImageBitmap(rotatedBmp);

    }

    public ImageView getBackgroundImage() {
        return backgroundImageView;
    }
}
