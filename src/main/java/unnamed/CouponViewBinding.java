/*
 * Binds the coupon_view layout that fills each side of coupon_list. bind finds seven required
 * children by id under the root and keeps them in final fields next to the FrameLayout root.
 * inflate only builds the tree and defers to bind, so both paths run the same checks. The ids come
 * from ViewIds2 rather than R, so the layout must declare exactly those ids. The first one not
 * found stops binding with a NullPointerException that names it.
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
 * View binding for coupon_view.
 */
public final class CouponViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final FrameLayout layoutCoupon;

  @NonNull
  public final TextView tvDcDate;

  @NonNull
  public final TextView tvLimitQty;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final View vCover;

  public CouponViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDown, @NonNull FrameLayout layoutCoupon, @NonNull TextView tvDcDate, @NonNull TextView tvLimitQty, @NonNull TextView tvMainText, @NonNull TextView tvSubText, @NonNull View vCover) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.layoutCoupon = layoutCoupon;
    this.tvDcDate = tvDcDate;
    this.tvLimitQty = tvLimitQty;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_view, parent, false);
    // Attaching by hand after inflating with false means the returned binding always wraps the
    // layout root, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookups run in field order, so if both tvDcDate and vCover are missing, the message
      // names tvDcDate because the search stops at the first failure.
      id = ViewIds2.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = ViewIds2.layout_coupon;
      FrameLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = ViewIds2.tvDcDate;
      TextView tvDcDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcDate == null) {
        break missingId;
      }

      id = ViewIds2.tvLimitQty;
      TextView tvLimitQty = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQty == null) {
        break missingId;
      }

      id = ViewIds2.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = ViewIds2.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = ViewIds2.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout root element, and only the children are checked for null
      // above.
      return new CouponViewBinding((FrameLayout) rootView, ivDown, layoutCoupon, tvDcDate, tvLimitQty, tvMainText, tvSubText, vCover);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
