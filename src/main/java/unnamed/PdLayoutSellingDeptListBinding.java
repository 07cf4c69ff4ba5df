/*
 * View binding for the pd_layout_selling_dept_list layout: bind finds a RecyclerView, a title text
 * view and three plain views by id under the ConstraintLayout root and packs them into a holder of
 * final fields, while inflate creates the tree and then delegates to bind. Lookups run in a fixed
 * order and stop at the first child that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdLayoutSellingDeptListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final View sTop;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBorder;

  public PdLayoutSellingDeptListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvDept, @NonNull View sTop, @NonNull View spaceBottom,
      @NonNull TextView tvTitle, @NonNull View vBorder) {
    this.rootLayout = rootLayout;
    this.rvDept = rvDept;
    this.sTop = sTop;
    this.spaceBottom = spaceBottom;
    this.tvTitle = tvTitle;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PdLayoutSellingDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutSellingDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens on the next lines, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pd_layout_selling_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutSellingDeptListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a single exit where id names the missing
    // child; with no rvDept, for example, the message reports rvDept and the later views are never
    // checked.
    missingId: {
      id = ViewIds.rvDept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      id = ViewIds.sTop;
      View sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PdLayoutSellingDeptListBinding((ConstraintLayout) rootView, rvDept, sTop,
          spaceBottom, tvTitle, vBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
