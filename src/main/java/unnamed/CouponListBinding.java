/*
 * Binds the coupon_list layout to a holder of its three required children. inflate only builds the
 * view tree and then defers to bind. bind finds each child by id and hands the two side children
 * to CouponViewBinding.bind, so each side must also hold every id that binding needs. The root is
 * cast to LinearLayout, so the layout's root element must be one. Any missing id fails the whole
 * bind, so no field is ever left null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for coupon_list.
 */
public final class CouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CouponViewBinding layoutLeft;

  @NonNull
  public final CouponViewBinding layoutRight;

  @NonNull
  public final View layoutQuestionLayer;

  public CouponListBinding(@NonNull LinearLayout rootView, @NonNull CouponViewBinding layoutLeft, @NonNull CouponViewBinding layoutRight, @NonNull View layoutQuestionLayer) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutQuestionLayer = layoutQuestionLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_list, parent, false);
    // Passing parent while inflating with false still lets the root take its layout params from
    // the parent, and the root stays detached unless it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.layoutLeft;
      View layoutLeftView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftView == null) {
        break missingId;
      }
      // The left side is bound before layoutRight is searched, so a child missing inside
      // layoutLeft throws from CouponViewBinding.bind before any later outer id is checked.
      CouponViewBinding layoutLeft = CouponViewBinding.bind(layoutLeftView);

      // If layoutLeft exists but layoutRight does not, the block breaks here with id still holding
      // R.id.layoutRight, so the message names that view and layoutQuestionLayer is never
      // searched.
      id = R.id.layoutRight;
      View layoutRightView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightView == null) {
        break missingId;
      }
      CouponViewBinding layoutRight = CouponViewBinding.bind(layoutRightView);

      id = R.id.layoutQuestionLayer;
      View layoutQuestionLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionLayer == null) {
        break missingId;
      }

      return new CouponListBinding((LinearLayout) rootView, layoutLeft, layoutRight, layoutQuestionLayer);
    }
    // Reached only through a break, and the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
