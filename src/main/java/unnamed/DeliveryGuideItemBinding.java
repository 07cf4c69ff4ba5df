/*
 * View binding for a delivery-guide item layout with a ConstraintLayout root. It looks up the
 * image view and the link text view by ID and keeps all three as final fields. Both inflate
 * overloads end in bind, which fails at once when a required child view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding that statically binds references from an inflated layout.
 */
public final class DeliveryGuideItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLink;

  public DeliveryGuideItemBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.facebook.drawee.view.SimpleDraweeView sdvImage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvLink) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvLink = tvLink;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DeliveryGuideItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DeliveryGuideItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards. The parent's layout
    // params still apply, and the returned root is the inflated view, not the parent.
    View root = inflater.inflate(LayoutIds.t_inner_item_delivery_guide02, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DeliveryGuideItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = ViewIds2.sdvImage;
      com.facebook.drawee.view.SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = ViewIds2.tvLink;
      androidx.appcompat.widget.AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException.
      return new DeliveryGuideItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          sdvImage, tvLink);
    }
    // Turns the failing ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
