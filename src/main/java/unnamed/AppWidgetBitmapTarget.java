package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link ResourceTarget} implementation for using a {@link Bitmap} in an {@link
 * AppWidgetManager} RemoteView.
 */
public class AppWidgetBitmapTarget extends ResourceTarget<Bitmap> {

  /**
   * Exactly one of widgetIds and componentName is non-null, fixed by which constructor ran;
   * updateWidget picks its target by that.
   */
  public final Context context;
  public final RemoteViews remoteViews;
  public final int viewId;
  public final int[] widgetIds;
  public final ComponentName componentName;

  /**
   * Constructor for targeting {@link AppWidgetManager} AppWidgets that share the same layout.
   *
   * @param context     The context used to access the {@link AppWidgetManager}.
   * @param width  The desired width of the {@link Bitmap}.
   * @param height The desired height of the {@link Bitmap}.
   * @param viewId The resource id of the image view in the layout.
   * @param remoteViews The {@link RemoteViews} object containing the image view.
   * @param widgetIds The AppWidget instances to which the RemoteViews should be applied.
   */
  public AppWidgetBitmapTarget(Context context, int width, int height, int viewId,
      RemoteViews remoteViews, int... widgetIds) {
    super(width, height);
    // Reads widgetIds.length before the null check below, so a null array fails here with
    // NullPointerException instead of the checkNotNull message.
    if (widgetIds.length == 0) {
      throw new IllegalArgumentException("WidgetIds must have length > 0");
    }
    this.context = Preconditions.checkNotNull(context, "Context can not be null!");
    this.remoteViews = Preconditions.checkNotNull(remoteViews, "RemoteViews object can not be null!");
    this.widgetIds = Preconditions.checkNotNull(widgetIds, "WidgetIds can not be null!");
    this.viewId = viewId;
    componentName = null;
  }

  /**
   * Constructor for targeting {@link AppWidgetManager} AppWidgets that share the same layout.
   *
   * @param context     The context used to access the {@link AppWidgetManager}.
   * @param viewId The resource id of the image view in the layout.
   * @param remoteViews The {@link RemoteViews} object containing the image view.
   * @param widgetIds The AppWidget instances to which the RemoteViews should be applied.
   */
  public AppWidgetBitmapTarget(Context context, int viewId, RemoteViews remoteViews,
          int... widgetIds) {
    // Integer.MIN_VALUE is passed for both width and height as the size when the caller gives
    // none.
    this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, remoteViews, widgetIds);
  }

  /**
   * Constructor for targeting {@link AppWidgetManager} AppWidgets based on their {@link
   * ComponentName}.
   *
   * @param context     The context used to access the {@link AppWidgetManager}.
   * @param width  The desired width of the bitmap.
   * @param height The desired height of the bitmap.
   * @param viewId The resource id of the image view in the layout.
   * @param remoteViews The {@link RemoteViews} object containing the image view.
   * @param componentName The name of the receiver component of these AppWidget instances
   */
  public AppWidgetBitmapTarget(Context context, int width, int height, int viewId,
      RemoteViews remoteViews, ComponentName componentName) {
    // No emptiness check is needed here: a component name addresses every instance of that
    // receiver.
    super(width, height);
    this.context = Preconditions.checkNotNull(context, "Context can not be null!");
    this.remoteViews = Preconditions.checkNotNull(remoteViews, "RemoteViews object can not be null!");
    this.componentName = Preconditions.checkNotNull(componentName, "ComponentName can not be null!");
    this.viewId = viewId;
    widgetIds = null;
  }

  /**
   * Constructor for targeting {@link AppWidgetManager} AppWidgets based on their {@link
   * ComponentName}.
   *
   * @param context     The context used to access the {@link AppWidgetManager}.
   * @param viewId The resource id of the image view in the layout.
   * @param remoteViews The {@link RemoteViews} object containing the image view.
   * @param componentName The name of the receiver component of these AppWidget instances
   */
  public AppWidgetBitmapTarget(Context context, int viewId, RemoteViews remoteViews,
          ComponentName componentName) {
    this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, remoteViews, componentName);
  }

  /**
   * Clearing pushes a null bitmap so the widget stops showing the released one; the placeholder is
   * ignored.
   */
  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    updateBitmap(null);
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable
      DrawableTransition<? super Bitmap>
          transition) {
    updateBitmap(resource);
  }

  /**
   * Sets the bitmap on the shared RemoteViews and pushes it at once, so every target widget shows
   * the same image.
   */
  public final void updateBitmap(@Nullable Bitmap resource) {
    remoteViews.setImageViewBitmap(viewId, resource);
    updateWidget();
  }

  /**
   * Pushes the {@link RemoteViews} to the AppWidgets.
   */
  public final void updateWidget() {
    final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    // The component name wins when set; otherwise the explicit widget ids are updated.
    if (componentName != null) {
      manager.updateAppWidget(componentName, remoteViews);
    } else {
      manager.updateAppWidget(widgetIds, remoteViews);
    }
  }
}
