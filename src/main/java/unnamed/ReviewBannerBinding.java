/*
 * View binding for list_item_review_special_banner. inflate builds the layout and passes it to
 * bind, which finds the sdBanner child and wraps it together with the root, cast to
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ReviewBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdBanner;

  public ReviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdBanner) {
    this.rootView = rootView;
    this.sdBanner = sdBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The add is done explicitly below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.list_item_review_special_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBannerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still holding the failing ID, so
    // the exception message names that view.
    missingId: {
      id = ViewIds.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      return new ReviewBannerBinding((ConstraintLayout) rootView, sdBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
