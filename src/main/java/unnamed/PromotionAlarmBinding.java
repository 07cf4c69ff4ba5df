/*
 * Holds typed references to the views of the promotion alarm layout. inflate builds the layout
 * from its resource, optionally attaches it to a parent, and then hands the root to bind. bind
 * looks up each required child by ID and constructs the binding. If a child is absent, it throws
 * an exception that names the missing resource.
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

public final class PromotionAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPromoAlarm;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public PromotionAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPromoAlarm, @NonNull ImageView ivAlert,
      @NonNull ImageView ivArrow, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPromoAlarm = btnPromoAlarm;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view manually afterwards, so the layout's
    // own root, not the parent, is passed to bind.
    View root = inflater.inflate(LayoutIds.pd_layout_promotion_alarm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first missing view's ID.
    missingId: {
      // The root itself serves as btnPromoAlarm, and the cast assumes the root is a
      // ConstraintLayout.
      ConstraintLayout btnPromoAlarm = (ConstraintLayout) rootView;

      id = ViewIds.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PromotionAlarmBinding((ConstraintLayout) rootView, btnPromoAlarm, ivAlert, ivArrow,
          tvDesc, tvTitle);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
