/*
 * Binds loading_item's root FrameLayout with its image view and text view. inflate creates the
 * views, and bind looks up both children and fails at once when one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for loading_item.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Called only from bind, once both children are found; it keeps the references as given.
   */
  public LoadingItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.sdLoading = sdLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    // Adding the view by hand gives the same tree as an attached inflate, while bind still
    // receives the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // Children are looked up in declaration order, so when both are absent the error names
    // sdLoading.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdLoading;
      SimpleDraweeView sdLoading = ViewBindings.findChildViewById(rootView, id);
      if (sdLoading == null) {
        break missingId;
      }

      id = ViewIds2.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with a class cast error.
      return new LoadingItemBinding((FrameLayout) rootView, sdLoading, tvLoading);
    }
    // The missing id is turned into its full resource name for the message, e.g.
    // package:id/tvLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
