/*
 * View binding for a constraint layout holding a button row and a text view, built without data
 * binding. The inflate method inflates layout_pd_opt_bar_depth1_same_item, attaches it to the
 * parent itself when asked, then hands it to bind. The bind method looks up each required child by
 * id and throws if one is absent, so a binding exists only when both children are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdOptBarSameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSameInfo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSameInfo;

  public PdOptBarSameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSameInfo, @NonNull ConstraintLayout root,
      @NonNull TextView tvSameInfo) {
    this.rootView = rootView;
    this.btnSameInfo = btnSameInfo;
    this.root = root;
    this.tvSameInfo = tvSameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdOptBarSameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, and the layout parameters from its root tag
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdOptBarSameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, and the addView
    // below attaches it instead. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_pd_opt_bar_depth1_same_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdOptBarSameItemBinding bind(@NonNull View rootView) {
    LinearLayout btnSameInfo = ViewBindings.findChildViewById(rootView, ViewIds2.btn_same_info);
    if (btnSameInfo == null) {
      // The message reports the missing child by its resource name rather than its numeric id.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ViewIds2.btn_same_info)));
    }
    // The root field and rootView refer to the same object, and this cast throws
    // ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    TextView tvSameInfo = ViewBindings.findChildViewById(rootView, ViewIds2.tv_same_info);
    if (tvSameInfo == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ViewIds2.tv_same_info)));
    }

    return new PdOptBarSameItemBinding((ConstraintLayout) rootView, btnSameInfo, root, tvSameInfo);
  }
}
