/*
 * View binding for a layout whose root is itself a TextView. inflate creates the view from
 * LayoutIds.item_planshop_detail_title and optionally attaches it, and bind wraps it, storing the
 * same view as both rootView and title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlanShopDetailTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView title;

  public PlanShopDetailTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanShopDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanShopDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_planshop_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanShopDetailTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) throw new NullPointerException("rootView");
    TextView title = (TextView) rootView;
    return new PlanShopDetailTitleBinding((TextView) rootView, title);
  }
}
