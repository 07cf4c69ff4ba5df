/*
 * View binding for the review attribute-group list item. inflate inflates the layout, may attach
 * it to a parent, and hands the root to bind. bind looks up the two guidelines, the RecyclerView
 * and the bottom-line view by id, and stops with a NullPointerException naming the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewAttrGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineL;

  @NonNull
  public final Guideline guideLineR;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final View vBottomLine;

  public ReviewAttrGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineL, @NonNull Guideline guideLineR,
      @NonNull RecyclerView rvAttr, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.guideLineL = guideLineL;
    this.guideLineR = guideLineR;
    this.rvAttr = rvAttr;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewAttrGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewAttrGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the layout root rather
    // than the parent. Attaching, when asked for, is done by hand after that.
    View root = inflater.inflate(LayoutIds.list_item_review_recom_attr_grp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewAttrGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found.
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

      id = ViewIds2.rvAttr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = ViewIds2.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReviewAttrGroupBinding((ConstraintLayout) rootView, guideLineL, guideLineR, rvAttr,
          vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
