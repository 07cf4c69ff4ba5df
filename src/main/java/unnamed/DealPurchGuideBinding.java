/*
 * Binds a purchase guide section whose ConstraintLayout root holds two Group views, an image view,
 * a text view, a bottom divider view and an included top divider layout. inflate builds the tree
 * from its layout resource and passes the root to bind. bind resolves each child by ID in a fixed
 * order and throws on the first one that is absent. The top divider is then wrapped through
 * GrayLineBinding.bind, so this binding keeps that nested binding rather than the raw view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DealPurchGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gGuideCntt;

  @NonNull
  public final Group gGuideImg;

  @NonNull
  public final ImageView ivGuideImg;

  @NonNull
  public final TextView tvGuideCntt;

  @NonNull
  public final View vBottomDivider;

  /**
   * Holds a nested binding for the included divider layout, not a plain view.
   */
  @NonNull
  public final GrayLineBinding vTopDivider;

  public DealPurchGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Group gGuideCntt,
      @NonNull Group gGuideImg, @NonNull ImageView ivGuideImg, @NonNull TextView tvGuideCntt,
      @NonNull View vBottomDivider, @NonNull GrayLineBinding vTopDivider) {
    this.rootView = rootView;
    this.gGuideCntt = gGuideCntt;
    this.gGuideImg = gGuideImg;
    this.ivGuideImg = ivGuideImg;
    this.tvGuideCntt = tvGuideCntt;
    this.vBottomDivider = vBottomDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealPurchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealPurchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.pd_layout_deal_purch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealPurchGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup returned null; id then still holds that view's ID
    // for the error message.
    missingId: {
      id = ViewIds2.gGuideCntt;
      Group gGuideCntt = ViewBindings.findChildViewById(rootView, id);
      if (gGuideCntt == null) {
        break missingId;
      }

      id = ViewIds2.gGuideImg;
      Group gGuideImg = ViewBindings.findChildViewById(rootView, id);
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

      id = ViewIds2.vBottomDivider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = ViewIds2.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }
      // The included divider is first found as a plain View, then handed to GrayLineBinding.bind
      // so the field stores its binding.
      GrayLineBinding binding_vTopDivider = GrayLineBinding.bind(vTopDivider);

      return new DealPurchGuideBinding((ConstraintLayout) rootView, gGuideCntt, gGuideImg,
          ivGuideImg, tvGuideCntt, vBottomDivider, binding_vTopDivider);
    }
    // Reports the missing child by resource name rather than by its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
