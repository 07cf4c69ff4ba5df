package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;

/**
 * Provides the logic to draw a single frame of an animated image.
 */
public interface AnimatedDrawableBackend extends AnimatedImageInfo {
  /**
   * -1 marks an intrinsic dimension that is not known. Check for it before using a width or height
   * as a size.
   */
  int INTRINSIC_DIMENSION_UNSET = -1;

  /**
   * Frame count, frame duration and loop count come from AnimatedImageInfo. drawFrame takes frame
   * numbers in the same numbering.
   */
  @Override
  int getFrameCount();

  @Override
  int getFrameDurationMs(int frameNumber);

  @Override
  int getLoopCount();

  /**
   * Sets the bounds to draw into.
   */
  void setBounds(Rect bounds);

  /**
   * Draws the given frame onto the canvas.
   */
  boolean drawFrame(Drawable parent, Canvas canvas, int frameNumber);

  /**
   * The memory size used by this backend.
   */
  int getSizeInBytes();

  /**
   * An intrinsic image dimension, or {@link #INTRINSIC_DIMENSION_UNSET}.
   */
  int getIntrinsicHeight();

  /**
   * An intrinsic image dimension, or {@link #INTRINSIC_DIMENSION_UNSET}.
   */
  int getIntrinsicWidth();

  /**
   * @param alpha The alpha value to use for drawing frames
   */
  void setAlpha(@IntRange(from = 0, to = 255) int alpha);

  /**
   * @param colorFilter The color filter to use or null
   */
  void setColorFilter(ColorFilter colorFilter);

  /**
   * Clears out the backend.
   */
  void clear();
}
