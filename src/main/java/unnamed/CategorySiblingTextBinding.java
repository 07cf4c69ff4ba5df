/*
 * View binding for a layout whose root is a single TextView: inflate builds the view from the
 * layout, optionally adds it to a parent, and passes it to bind, which wraps that root in a
 * binding object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CategorySiblingTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CategorySiblingTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySiblingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySiblingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; the one-argument overload passes
    // no parent and never attaches.
    View root = inflater.inflate(R.layout.item_category_siblings_ctg_list_grocery_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySiblingTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a TextView.
    return new CategorySiblingTextBinding((TextView) rootView);
  }
}
