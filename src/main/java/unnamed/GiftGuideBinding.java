/*
 * View binding for the gift-guide notice layout of the depth-2 option bar. inflate creates the
 * view tree, and bind looks up its icon and text views, failing at once when either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGiftGuide;

  public GiftGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvGiftGuide) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGiftGuide = tvGiftGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters; when
    // attachToParent is true the view is added explicitly, and parent must not be null.
    View root = inflater.inflate(LayoutIds.layout_pd_opt_bar_depth2_gift_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the id names the first missing
    // view in lookup order.
    missingId: {
      id = ViewIds2.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvGiftGuide;
      TextView tvGiftGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGuide == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new GiftGuideBinding((ConstraintLayout) rootView, ivIcon, tvGiftGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
