/*
 * Holds typed references to the views of the LayoutIds.pd_layout_prod_broadcast layout. The top
 * gray line is wrapped in its own GrayLineBinding. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final AppCompatImageView ivBtnMoreArrow;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the nested binding created from the vTop child view, not the raw view.
   */
  @NonNull
  public final GrayLineBinding vTop;

  public ProductGroupBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout btnMore,
      @NonNull AppCompatImageView ivBtnMoreArrow, @NonNull RecyclerView rvItem,
      @NonNull Space spaceBottom, @NonNull TextView tvBtnTitle, @NonNull TextView tvTitle,
      @NonNull GrayLineBinding vTop) {
    this.root = root;
    this.btnMore = btnMore;
    this.ivBtnMoreArrow = ivBtnMoreArrow;
    this.rvItem = rvItem;
    this.spaceBottom = spaceBottom;
    this.tvBtnTitle = tvBtnTitle;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated root rather than
    // the parent, so bind receives the layout's own root.
    View root = inflater.inflate(LayoutIds.pd_layout_prod_broadcast, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child id, which is reported when that child is missing.
    int id;
    // Any break from this labeled block skips the return and falls through to the error below.
    missingId: {
      id = ViewIds2.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds2.iv_btn_more_arrow;
      AppCompatImageView ivBtnMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMoreArrow == null) {
        break missingId;
      }

      id = ViewIds2.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ViewIds2.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds2.tv_btn_title;
      TextView tvBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTitle == null) {
        break missingId;
      }

      id = ViewIds2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // Lookup succeeded, so the child is wrapped in its own binding, which runs its own checks.
      GrayLineBinding binding_vTop = GrayLineBinding.bind(vTop);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ProductGroupBinding((ConstraintLayout) rootView, btnMore, ivBtnMoreArrow,
          rvItem, spaceBottom, tvBtnTitle, tvTitle, binding_vTop);
    }
    // For example, if rvItem is absent, id is still ViewIds2.rvItem here. The message then carries
    // its full resource name, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
