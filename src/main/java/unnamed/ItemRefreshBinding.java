/*
 * Gives typed access to the item_refresh layout: a FrameLayout root wrapping one ImageView.
 * Inflating goes through bind, which fails with the missing view's resource name if the ImageView
 * is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_refresh.
 */
public final class ItemRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Stores the found views as they are; no listener or image is set here.
   */
  public ItemRefreshBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_refresh, parent, false);
    // Parent was passed to inflate for LayoutParams; addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefreshBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivRefresh;
      // Searches below the root only; an id on the root does not count.
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemRefreshBinding((FrameLayout) rootView, ivRefresh);
    }
    // The message gives the resource name instead of the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
