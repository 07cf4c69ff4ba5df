/*
 * View binding for the list_item_review_personal_attr_grp layout: bind looks up two Guidelines, a
 * RecyclerView and the tvAttrGrpNm text view under the ConstraintLayout root and builds a holder
 * of final fields, and inflate creates the tree before delegating to bind. The one-argument
 * inflate passes null and false, so the root is returned unattached.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewPersonalAttrGrpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideLineL;

  @NonNull
  public final Guideline guideLineR;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final TextView tvAttrGrpNm;

  public ReviewPersonalAttrGrpBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline guideLineL, @NonNull Guideline guideLineR, @NonNull RecyclerView rvAttr,
      @NonNull TextView tvAttrGrpNm) {
    this.rootLayout = rootLayout;
    this.guideLineL = guideLineL;
    this.guideLineR = guideLineR;
    this.rvAttr = rvAttr;
    this.tvAttrGrpNm = tvAttrGrpNm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReviewPersonalAttrGrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPersonalAttrGrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; the optional addView below does the attaching.
    View root = inflater.inflate(LayoutIds.list_item_review_personal_attr_grp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPersonalAttrGrpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // first missing id; for example, a missing guideLineR is reported while rvAttr and tvAttrGrpNm
    // go unchecked.
    missingId: {
      id = ViewIds.guideLineL;
      Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
      if (guideLineL == null) {
        break missingId;
      }

      id = ViewIds.guideLineR;
      Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
      if (guideLineR == null) {
        break missingId;
      }

      id = ViewIds.rvAttr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = ViewIds.tvAttrGrpNm;
      TextView tvAttrGrpNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrGrpNm == null) {
        break missingId;
      }

      return new ReviewPersonalAttrGrpBinding((ConstraintLayout) rootView, guideLineL, guideLineR,
          rvAttr, tvAttrGrpNm);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
