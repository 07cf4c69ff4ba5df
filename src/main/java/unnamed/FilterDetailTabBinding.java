/*
 * View binding for the filter detail tab item layout, holding the root ConstraintLayout, the tab
 * title TextView and the dot View. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks up the two children and either builds the binding or throws, naming the first child
 * it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterDetailTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabNm;

  @NonNull
  public final View vDot;

  public FilterDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTabNm,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.tvTabNm = tvTabNm;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailTabBinding bind(@NonNull View view) {
    int id;
    // id holds the ID of the child looked up last, so after a break the exception below names
    // exactly the view that was not found; tvTabNm is checked before vDot.
    missingId: {
      id = ViewIds2.tvTabNm;
      TextView tvTabNm = ViewBindings.findChildViewById(view, id);
      if (tvTabNm == null) {
        break missingId;
      }

      id = ViewIds2.vDot;
      View vDot = ViewBindings.findChildViewById(view, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root; any other view type
      // fails here with a ClassCastException.
      return new FilterDetailTabBinding((ConstraintLayout) view, tvTabNm, vDot);
    }
    String missingId2 = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }

  @NonNull
  public static FilterDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root itself comes back and is bound;
    // attaching, when asked for, is done by addView below.
    View root = inflater.inflate(LayoutIds.item_filter_detail_tab_ssg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
