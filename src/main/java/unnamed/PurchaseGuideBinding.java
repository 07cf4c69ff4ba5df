/*
 * Binds the purchase_guide layout: inflate passes the inflated root to bind, which looks up four
 * children by id and hands them with the root to the constructor. The root must be a FrameLayout
 * and every child must exist, or bind throws, so the binding never holds a null view. Callers use
 * getRoot for the container and the public fields for its children.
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

/**
 * View binding for purchase_guide.
 */
public final class PurchaseGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View gGuideCntt;

  @NonNull
  public final ImageView gGuideImg;

  @NonNull
  public final ImageView ivGuideImg;

  @NonNull
  public final TextView tvGuideCntt;

  /**
   * Stores the views as given; nothing checks they share a tree.
   */
  public PurchaseGuideBinding(@NonNull FrameLayout rootView, @NonNull View gGuideCntt, @NonNull ImageView gGuideImg, @NonNull ImageView ivGuideImg, @NonNull TextView tvGuideCntt) {
    this.rootView = rootView;
    this.gGuideCntt = gGuideCntt;
    this.gGuideImg = gGuideImg;
    this.ivGuideImg = ivGuideImg;
    this.tvGuideCntt = tvGuideCntt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the root's layout_* attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGuideBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.gGuideCntt;
      // findChildViewById searches below the root only, so an id on the root itself is not found.
      View gGuideCntt = ViewBindings.findChildViewById(rootView, id);
      if (gGuideCntt == null) {
        break missingId;
      }

      id = ViewIds2.gGuideImg;
      ImageView gGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (gGuideImg == null) {
        break missingId;
      }

      id = ViewIds2.ivGuideImg;
      ImageView ivGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg == null) {
        break missingId;
      }

      id = ViewIds2.tvGuideCntt;
      TextView tvGuideCntt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCntt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new PurchaseGuideBinding((FrameLayout) rootView, gGuideCntt, gGuideImg, ivGuideImg, tvGuideCntt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
