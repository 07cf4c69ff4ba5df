/*
 * Drawable that draws nothing and ignores alpha and color filters. It is shared as a singleton and
 * hands out one fixed constant state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * A Drawable implementation of an empty image with a
 * constant state instance.
 */
public final class EmptyDrawable extends Drawable {
  public static final EmptyDrawable EMPTY = new EmptyDrawable();
  /**
   * getConstantState returns this one shared object for every instance.
   */
  public static final DrawableConstantState EMPTY_STATE = new DrawableConstantState(null);

  public static EmptyDrawable getInstance() {
    return EMPTY;
  }

  @Override
  public final ConstantState getConstantState() {
    return EMPTY_STATE;
  }

  @Override
  public final void draw(final Canvas canvas) {
  }

  @Override
  public final int getOpacity() {
    // Reports translucent so callers do not treat it as covering what lies beneath.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public final void setAlpha(final int alpha) {
  }

  @Override
  public final void setColorFilter(@Nullable final ColorFilter colorFilter) {
  }
}
