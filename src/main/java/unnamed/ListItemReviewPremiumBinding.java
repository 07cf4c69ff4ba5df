/*
 * View binding for a layout whose root is itself a TextView. Inflate builds the layout, and bind
 * casts the root and exposes that one view both as rootView and as tvPremium.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ListItemReviewPremiumBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvPremium;

  public ListItemReviewPremiumBinding(@NonNull TextView rootView,
      @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens separately, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_review_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewPremiumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or the cast throws ClassCastException; the same object fills
    // both fields.
    TextView textView = (TextView) rootView;

    return new ListItemReviewPremiumBinding((TextView) rootView, textView);
  }
}
