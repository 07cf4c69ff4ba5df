/*
 * Binds delivery_guide_title: a FrameLayout root holding a delivery icon, four TextViews (delivery
 * time, delivery title, main and sub title) and a background view. inflate builds the tree and
 * passes it to bind. bind resolves the six children in declaration order. The first absent child
 * stops the search, and its id is reported in the thrown NullPointerException.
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
 * View binding for delivery_guide_title.
 */
public final class DeliveryGuideTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvSubTitle1;

  /**
   * Typed as plain View, so any kind of view under this id satisfies bind.
   */
  @NonNull
  public final View vBackground;

  /**
   * Stores references only; no view is checked or changed here.
   */
  public DeliveryGuideTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDeliveryIcon, @NonNull TextView tvDeliveryTime, @NonNull TextView tvDeliveryTitle, @NonNull TextView tvMainTitle1, @NonNull TextView tvSubTitle1, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvSubTitle1 = tvSubTitle1;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false, so the result is a detached tree whose root gets no layout params from
   * a parent.
   */
  @NonNull
  public static DeliveryGuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_guide_title, parent, false);
    // Attaching happens after inflation, so bind always receives the layout's own root, whether or
    // not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGuideTitleBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first one, this one,
      // is reported.
      id = ViewIds2.iv_delivery_icon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = ViewIds2.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = ViewIds2.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle1;
      TextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // All six children were found; the root is then cast to FrameLayout, and a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new DeliveryGuideTitleBinding((FrameLayout) rootView, ivDeliveryIcon, tvDeliveryTime, tvDeliveryTitle, tvMainTitle1, tvSubTitle1, vBackground);
    }
    // Reachable only by break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
