/*
 * Turns an inflated t_inner_item_image_category_tab03 tree into typed references. inflate builds
 * the views unattached and passes the root to bind. bind looks up the icon, title and selection
 * overlay by id and throws on the first one that is absent. The binding holds nothing but these
 * references, so each instance belongs to exactly one inflated root.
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
 * View binding for t_inner_item_image_category_tab03 (the TImageCategoryTab03 item of ImageCategoryTab03Adapter: image, title, selection stroke).
 */
public final class ImageCategoryTab03ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSelectedOverLay;

  public ImageCategoryTab03ItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvTitle, @NonNull ImageView ivSelectedOverLay) {
    this.rootView = rootView;
    this.sdIcon = sdIcon;
    this.tvTitle = tvTitle;
    this.ivSelectedOverLay = ivSelectedOverLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCategoryTab03ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height are not turned into
    // LayoutParams, so callers that need them should pass the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCategoryTab03ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.t_inner_item_image_category_tab03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCategoryTab03ItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookups run in field order, so when several views are missing only the first one is
      // reported; with every view missing, that is sdIcon.
      id = ViewIds2.sdIcon;
      SimpleDraweeView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.ivSelectedOverLay;
      ImageView ivSelectedOverLay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOverLay == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ImageCategoryTab03ItemBinding((FrameLayout) rootView, sdIcon, tvTitle, ivSelectedOverLay);
    }
    // getResourceName yields the package:type/entry form, so the message names the view (ending in
    // id/tvTitle when the title is absent) rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
