/*
 * Binds the coupon layout, a FrameLayout root with one RecyclerView. bind looks up that list and
 * throws NullPointerException naming its id when it is absent, and both inflate overloads end in
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for coupon.
 */
public final class CouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  public CouponBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Handing over the parent without attaching still lets its layout params type shape the root.
   */
  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Only one view is required, so the error path can only ever name rvCoupon.
      id = ViewIds2.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new CouponBinding((FrameLayout) rootView, rvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
