/*
 * Wraps a layout whose root view is itself a single TextView and exposes it as the binding root;
 * inflate builds the view and hands it to bind, which does the cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CategorySelectPriorBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public CategorySelectPriorBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CategorySelectPriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySelectPriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters;
    // attaching is done by hand below, and a true flag with a null parent throws.
    View root = inflater.inflate(LayoutIds.item_category_select_prior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySelectPriorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CategorySelectPriorBinding((TextView) rootView);
  }
}
