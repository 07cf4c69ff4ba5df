/*
 * Binds list_item_review_product: inflate builds it and bind requires the image view imgIitem and
 * the text views tvItemName and tvOptionName, throwing with the name of the first one missing, so
 * all three fields are non-null once built.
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
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for list_item_review_product.
 */
public final class ReviewProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Fresco SimpleDraweeView; the layout must use that class under this id, or bind's typed
   * assignment throws.
   */
  @NonNull
  public final SimpleDraweeView imgIitem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOptionName;

  public ReviewProductBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView imgIitem, @NonNull TextView tvItemName, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.imgIitem = imgIitem;
    this.tvItemName = tvItemName;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(LayoutIds.list_item_review_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the bind result for the inflated root, attached or not.
    return bind(root);
  }

  @NonNull
  public static ReviewProductBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Checked in the order imgIitem, tvItemName, tvOptionName; the first miss is the one
      // reported.
      id = ViewIds2.imgIitem;
      SimpleDraweeView imgIitem = ViewBindings.findChildViewById(rootView, id);
      if (imgIitem == null) {
        break missingId;
      }

      id = ViewIds2.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = ViewIds2.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // All three were found; the FrameLayout cast fails for any other root type.
      return new ReviewProductBinding((FrameLayout) rootView, imgIitem, tvItemName, tvOptionName);
    }
    // id still names the failed lookup when control falls out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
