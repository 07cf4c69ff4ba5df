/*
 * Holds typed references to the views of the pd_layout_store_like_coupon layout so callers need no
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds every required
 * child by id, wraps the included top line in its own GrayLineBinding, and then builds the
 * instance. The constructor only stores what bind has already found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreLikeCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final TextView tvDcMsg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vCover;

  /**
   * Binding for the included gray line layout, built by bind from the view with id vTopLine
   * instead of keeping the raw View.
   */
  @NonNull
  public final GrayLineBinding vTopLine;

  public StoreLikeCouponBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivDown, @NonNull TextView tvDcMsg, @NonNull TextView tvInfo,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBar, @NonNull View vBg,
      @NonNull View vCover, @NonNull GrayLineBinding vTopLine) {
    this.root = root;
    this.ivDown = ivDown;
    this.tvDcMsg = tvDcMsg;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vBar = vBar;
    this.vBg = vBg;
    this.vCover = vCover;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreLikeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLikeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated, and attaching is always done
    // by hand below. If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pd_layout_store_like_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLikeCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    // The order of lookups decides which id is reported when several views are absent; only the
    // first absent one reaches the message.
    missingId: {
      id = ViewIds2.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = ViewIds2.tvDcMsg;
      TextView tvDcMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDcMsg == null) {
        break missingId;
      }

      id = ViewIds2.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = ViewIds2.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = ViewIds2.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = ViewIds2.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // The field ends up holding a binding for the included layout rather than the View found
      // above.
      GrayLineBinding binding_vTopLine = GrayLineBinding.bind(vTopLine);

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even when every child is present.
      return new StoreLikeCouponBinding((ConstraintLayout) rootView, ivDown, tvDcMsg, tvInfo,
          tvTitle, vBar, vBg, vCover, binding_vTopLine);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
