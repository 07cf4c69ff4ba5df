/*
 * Binds quick_grid_banner_item: inflate passes the root to bind, which finds the label image, the
 * SimpleDraweeView and the text by id and builds the binding. Any missing child makes bind throw
 * with that id's name, and the root must be a FrameLayout, so the fields are never null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for quick_grid_banner_item.
 */
public final class QuickGridBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvItem;

  public QuickGridBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLabel, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.sdImage = sdImage;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickGridBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickGridBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_grid_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is in parent.
    return bind(root);
  }

  @NonNull
  public static QuickGridBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivLabel;
      // Only descendants of the root are searched.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      // A view with this id that is not a SimpleDraweeView throws ClassCastException on this
      // assignment.
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // A non-FrameLayout root makes this cast throw ClassCastException.
      return new QuickGridBannerItemBinding((FrameLayout) rootView, ivLabel, sdImage, tvItem);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
