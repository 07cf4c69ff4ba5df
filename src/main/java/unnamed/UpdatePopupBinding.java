/*
 * Holds typed references to the views of the activity_update_popup layout, whose root is a
 * ConstraintCardLayout holding guidelines, an image, a button row and several texts. The inflate
 * overloads inflate that layout and end in bind, and bind can also be called on an existing view.
 * bind checks each required child by ID in order, throws naming the first absent one, and
 * otherwise passes all views to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.ConstraintCardLayout;

public final class UpdatePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintCardLayout rootView;

  /**
   * Same object as rootView: bind passes the root view for both, so this field is not a separate
   * child and needs no lookup.
   */
  @NonNull
  public final ConstraintCardLayout clUpdatePopup;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final ImageView sdUpdateImg;

  @NonNull
  public final TextView tvNextSee;

  @NonNull
  public final TextView tvNowUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopMsg1;

  @NonNull
  public final TextView tvTopMsg2;

  @NonNull
  public final TextView tvUpdateMsg;

  /**
   * Only stores the given views with no checks; hand-built bindings must follow this parameter
   * order.
   */
  public UpdatePopupBinding(@NonNull ConstraintCardLayout rootView,
      @NonNull ConstraintCardLayout clUpdatePopup, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull LinearLayout llBtnBottom, @NonNull ImageView sdUpdateImg,
      @NonNull TextView tvNextSee, @NonNull TextView tvNowUpdate, @NonNull TextView tvTitle,
      @NonNull TextView tvTopMsg1, @NonNull TextView tvTopMsg2, @NonNull TextView tvUpdateMsg) {
    this.rootView = rootView;
    this.clUpdatePopup = clUpdatePopup;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.llBtnBottom = llBtnBottom;
    this.sdUpdateImg = sdUpdateImg;
    this.tvNextSee = tvNextSee;
    this.tvNowUpdate = tvNowUpdate;
    this.tvTitle = tvTitle;
    this.tvTopMsg1 = tvTopMsg1;
    this.tvTopMsg2 = tvTopMsg2;
    this.tvUpdateMsg = tvUpdateMsg;
  }

  @Override
  @NonNull
  public ConstraintCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; addView below
    // does the attaching and this call returns the layout root.
    View root = inflater.inflate(R.layout.activity_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clUpdatePopup; this cast runs before any lookup, so a root of another
      // type fails with a ClassCastException before any missing-view check.
      ConstraintCardLayout clUpdatePopup = (ConstraintCardLayout) rootView;

      // Order decides which ID is reported when several are absent, glLeft first.
      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.llBtnBottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.sdUpdateImg;
      ImageView sdUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (sdUpdateImg == null) {
        break missingId;
      }

      id = R.id.tvNextSee;
      TextView tvNextSee = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSee == null) {
        break missingId;
      }

      id = R.id.tvNowUpdate;
      TextView tvNowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNowUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopMsg1;
      TextView tvTopMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg1 == null) {
        break missingId;
      }

      id = R.id.tvTopMsg2;
      TextView tvTopMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg2 == null) {
        break missingId;
      }

      id = R.id.tvUpdateMsg;
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      return new UpdatePopupBinding((ConstraintCardLayout) rootView, clUpdatePopup, glLeft, glRight,
          llBtnBottom, sdUpdateImg, tvNextSee, tvNowUpdate, tvTitle, tvTopMsg1, tvTopMsg2,
          tvUpdateMsg);
    }
    // id holds the last ID tried, which is the one whose lookup failed; clUpdatePopup never sets
    // it because it needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of the ten looked-up IDs fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
