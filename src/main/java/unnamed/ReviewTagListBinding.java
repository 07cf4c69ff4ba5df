/*
 * Holds the views of the review tag list layout: a FrameLayout root with the attribute list, a
 * group title text and a top line view. The inflate methods create the layout unattached and hand
 * it to bind. bind finds the three children by id in order, stops at the first missing one and
 * throws with its resource name, so only a full set builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for review_tag_list.
 */
public final class ReviewTagListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final TextView tvAttrGrpTitle;

  @NonNull
  public final View vTopLine;

  public ReviewTagListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvAttr, @NonNull TextView tvAttrGrpTitle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.rvAttr = rvAttr;
    this.tvAttrGrpTitle = tvAttrGrpTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from its XML tag are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_tag_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTagListBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvAttr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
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

      // The cast fails with a ClassCastException if the layout's root is not a FrameLayout.
      return new ReviewTagListBinding((FrameLayout) rootView, rvAttr, tvAttrGrpTitle, vTopLine);
    }
    // This is reached only by a break; getResourceName turns the id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
