/*
 * Gives typed access to the nine required children of the coupon row layout, all under a
 * FrameLayout root. Both inflate overloads build the views and hand them to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all of them are present. A
 * missing child ends the lookup at once and becomes an exception naming that id. A layout that
 * drops or renames one of these views therefore fails on its first bind.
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
 * View binding for item_coupon.
 */
public final class ItemCouponBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. getRoot hands it out, and the cast in bind is what
   * guarantees the type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnDownload;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDcRate;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View viewModel;

  /**
   * Stores the views as given and checks none of them. Only the path through bind has already
   * proved each one present.
   */
  public ItemCouponBinding(@NonNull FrameLayout rootView, @NonNull View btnDownload, @NonNull ImageView ivCoupon, @NonNull TextView tvCouponTitle, @NonNull TextView tvDcRate, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View viewModel) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivCoupon = ivCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDcRate = tvDcRate;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container builds LayoutParams for the root, so its layout_ attributes are
    // dropped until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnDownload;
      // findChildViewById searches the views below the root but not the root itself, so each of
      // these ids must sit on a descendant.
      View btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = ViewIds2.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = ViewIds2.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvDcRate;
      TextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      id = ViewIds2.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = ViewIds2.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.viewModel;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout. Any other root type fails here with
      // ClassCastException, even when every child was found.
      return new ItemCouponBinding((FrameLayout) rootView, btnDownload, ivCoupon, tvCouponTitle, tvDcRate, tvInfo1, tvInfo2, tvTitle, vBg, viewModel);
    }
    // Only reached through a break. For example, if tvInfo1 is absent, the lookup stops there and
    // the later ids are never checked. The message then carries tvInfo1's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
