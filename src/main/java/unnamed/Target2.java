package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A target that a loaded resource is delivered to, with lifecycle callbacks.
 *
 * @param <R> The type of resource delivered to the target.
 */
public interface Target2<R> extends LifecycleListener {

  /**
   * Size value meaning the original dimension of the resource should be used.
   */
  int SIZE_ORIGINAL = Integer.MIN_VALUE;

  /**
   * Called when a load starts.
   *
   * @param placeholder The placeholder drawable to optionally show, or null.
   */
  void onLoadStarted(@Nullable Drawable placeholder);

  /**
   * Called when a load fails.
   *
   * @param errorDrawable The error drawable to optionally show, or null.
   */
  void onLoadFailed(@Nullable Drawable errorDrawable);

  /**
   * Called when a load completes successfully.
   *
   * @param resource   The loaded resource.
   * @param transition The transition to apply, or null.
   */
  void onResourceReady(
      @NonNull R resource,
      @Nullable DrawableTransition<? super R> transition);

  /**
   * Called when the loaded resource is cleared.
   */
  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * Get the request currently used to populate this target.
   */
  @Nullable
  Request2 getRequest();

  /**
   * Set the request currently used to populate this target.
   *
   * @param request The request.
   */
  void setRequest(@Nullable Request2 request);

  /**
   * Start, stop and destroy come from LifecycleListener and are only redeclared here. A target
   * gets these calls as a plain listener, separately from the load callbacks above.
   */
  @Override
  void onStart();

  @Override
  void onStop();

  /**
   * A target should expect no further callbacks after destroy from the lifecycle that owns it.
   */
  @Override
  void onDestroy();

  /**
   * Asks the target for its size; the callback is notified once it is known.
   *
   * @param cb The callback to notify with the size.
   */
  void getSize(@NonNull SizeReadyCallback cb);

  /**
   * Removes a callback previously passed to {@link #getSize(SizeReadyCallback)}.
   *
   * @param cb The callback to remove.
   */
  void removeCallback(@NonNull SizeReadyCallback cb);
}
