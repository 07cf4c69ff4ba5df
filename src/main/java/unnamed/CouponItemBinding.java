/*
 * Binds one coupon row, a FrameLayout root with a title text and a message text. bind finds both
 * by id in order and, at the first absent one, throws NullPointerException carrying that id's
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for coupon_item.
 */
public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDcMsg;

  @NonNull
  public final TextView tvDcTitle;

  public CouponItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDcMsg, @NonNull TextView tvDcTitle) {
    this.rootView = rootView;
    this.tvDcMsg = tvDcMsg;
    this.tvDcTitle = tvDcTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root gets no
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Worked case: if tvDcMsg is found but tvDcTitle is not, the second step leaves id at
      // ViewIds2.tvDcTitle, and the error names it.
      id = ViewIds2.tvDcMsg;
      TextView tvDcMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDcMsg == null) {
        break missingId;
      }

      id = ViewIds2.tvDcTitle;
      TextView tvDcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDcTitle == null) {
        break missingId;
      }

      // The two texts are passed message first, matching the constructor's parameter order.
      return new CouponItemBinding((FrameLayout) rootView, tvDcMsg, tvDcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException rather than as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
