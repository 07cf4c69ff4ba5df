/*
 * Binds a review section title row: a ConstraintLayout with two guidelines, a title, a subtitle
 * and a top line view. Both inflate overloads inflate the layout without attaching, optionally add
 * it to the parent, and pass the root to bind. bind checks the five children in a fixed order and
 * stops at the first absent one, so the exception names only that view even if later ones are
 * missing too. The constructor stores whatever it is given, so bind is the path that keeps every
 * field non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final, so callers reach the views directly and cannot swap them.
 */
public final class ListItemReviewPersonalAttrGrpTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideLineL;

  @NonNull
  public final Guideline guideLineR;

  @NonNull
  public final TextView tvAttrGrpSubTitle;

  @NonNull
  public final TextView tvAttrGrpTitle;

  @NonNull
  public final View vTopLine;

  public ListItemReviewPersonalAttrGrpTitleBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideLineL,
      @NonNull Guideline guideLineR, @NonNull TextView tvAttrGrpSubTitle,
      @NonNull TextView tvAttrGrpTitle, @NonNull View vTopLine) {
    this.root = root;
    this.guideLineL = guideLineL;
    this.guideLineR = guideLineR;
    this.tvAttrGrpSubTitle = tvAttrGrpSubTitle;
    this.tvAttrGrpTitle = tvAttrGrpTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemReviewPersonalAttrGrpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewPersonalAttrGrpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.list_item_review_personal_attr_grp_title, parent, false);
    if (attachToParent) {
      // parent must be non-null here; it was also passed to inflate so the root's layout params
      // are built for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewPersonalAttrGrpTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds2.guideLineL;
      Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
      if (guideLineL == null) {
        break missingId;
      }

      id = ViewIds2.guideLineR;
      Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
      if (guideLineR == null) {
        break missingId;
      }

      id = ViewIds2.tvAttrGrpSubTitle;
      TextView tvAttrGrpSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvAttrGrpTitle;
      TextView tvAttrGrpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpTitle == null) {
        break missingId;
      }

      id = ViewIds2.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemReviewPersonalAttrGrpTitleBinding((ConstraintLayout) rootView, guideLineL, guideLineR,
          tvAttrGrpSubTitle, tvAttrGrpTitle, vTopLine);
    }
    // id still holds the lookup that failed, e.g. vTopLine when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
