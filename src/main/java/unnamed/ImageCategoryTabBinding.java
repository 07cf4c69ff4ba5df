/*
 * Turns an inflated image_category_tab tree into typed references to its back view, icon and
 * title. inflate builds the tree without attaching it and hands the root to bind, which resolves
 * each view by id and throws naming the first one that is absent. One binding belongs to one
 * inflated root.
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
 * View binding for image_category_tab.
 */
public final class ImageCategoryTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvTitle;

  public ImageCategoryTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackView, @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackView = ivBackView;
    this.sdIcon = sdIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height are dropped, since there
    // is nothing to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.image_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // ivBackView is checked first, so when several views are missing, the message names it ahead
      // of sdIcon and tvTitle.
      id = ViewIds2.ivBackView;
      ImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeeded; ClassCastException follows if the layout
      // root is not a FrameLayout.
      return new ImageCategoryTabBinding((FrameLayout) rootView, ivBackView, sdIcon, tvTitle);
    }
    // The id becomes a readable package:type/entry name, so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
