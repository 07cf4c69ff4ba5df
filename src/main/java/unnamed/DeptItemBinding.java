/*
 * Binds dept_item: a ConstraintLayout root with three TextViews (tvBestAmt, tvDeptNm, tvOptions)
 * and a plain View, vEmptyBar. inflate builds the tree and calls bind. bind looks up the four
 * children in order and stops at the first one missing, throwing with that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dept_item.
 */
public final class DeptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBestAmt;

  @NonNull
  public final TextView tvDeptNm;

  @NonNull
  public final TextView tvOptions;

  /**
   * Typed as plain View, so any kind of view under this id passes bind.
   */
  @NonNull
  public final View vEmptyBar;

  public DeptItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBestAmt, @NonNull TextView tvDeptNm, @NonNull TextView tvOptions, @NonNull View vEmptyBar) {
    this.rootView = rootView;
    this.tvBestAmt = tvBestAmt;
    this.tvDeptNm = tvDeptNm;
    this.tvOptions = tvOptions;
    this.vEmptyBar = vEmptyBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a detached inflate: null parent, never attached.
   */
  @NonNull
  public static DeptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.dept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in field order, so when several ids are absent only this first one is
      // reported.
      id = ViewIds2.tv_best_amt;
      TextView tvBestAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBestAmt == null) {
        break missingId;
      }

      id = ViewIds2.tvDeptNm;
      TextView tvDeptNm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptNm == null) {
        break missingId;
      }

      id = ViewIds2.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = ViewIds2.vEmptyBar;
      View vEmptyBar = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyBar == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a layout root of another type throws ClassCastException here.
      return new DeptItemBinding((ConstraintLayout) rootView, tvBestAmt, tvDeptNm, tvOptions, vEmptyBar);
    }
    // Only reached by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
