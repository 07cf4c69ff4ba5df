/*
 * Binds the child views of the pd_view_prod_selling_dept layout to typed fields. Callers either
 * inflate the layout through inflate(), which then calls bind(), or pass an already inflated view
 * to bind(). bind() looks up each required child by id and fails naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.CheckableConstraintLayout;

public final class ProdSellingDeptBinding implements ViewBinding {
  @NonNull
  public final CheckableConstraintLayout root;

  @NonNull
  public final TextView tvBestAmt;

  @NonNull
  public final AppCompatTextView tvDeptNm;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final View vEmptyBar;

  public ProdSellingDeptBinding(@NonNull CheckableConstraintLayout root,
      @NonNull TextView tvBestAmt, @NonNull AppCompatTextView tvDeptNm,
      @NonNull TextView tvOptions, @NonNull View vEmptyBar) {
    this.root = root;
    this.tvBestAmt = tvBestAmt;
    this.tvDeptNm = tvDeptNm;
    this.tvOptions = tvOptions;
    this.vEmptyBar = vEmptyBar;
  }

  @Override
  @NonNull
  public CheckableConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProdSellingDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProdSellingDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the inflated layout root is returned rather than
    // the parent and bind() receives that root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pd_view_prod_selling_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProdSellingDeptBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Children are looked up in field order. id always holds the id being checked, so the one
      // reported is the first missing.
      id = R.id.tv_best_amt;
      TextView tvBestAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBestAmt == null) {
        break missingId;
      }

      id = R.id.tvDeptNm;
      AppCompatTextView tvDeptNm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptNm == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.vEmptyBar;
      View vEmptyBar = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyBar == null) {
        break missingId;
      }

      // The root view itself must be a CheckableConstraintLayout, or this cast throws.
      return new ProdSellingDeptBinding((CheckableConstraintLayout) rootView, tvBestAmt, tvDeptNm,
          tvOptions, vEmptyBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
