/*
 * View binding for a layout whose root element is itself the category RecyclerView, so rootView
 * and rvCtg refer to the same object. inflate creates the view from item_category_tab_tag and
 * optionally adds it to the parent, then bind wraps the root without looking up any child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CategoryTabTagBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCtg;

  public CategoryTabTagBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCtg) {
    this.rootView = rootView;
    this.rvCtg = rvCtg;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_category_tab_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabTagBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root that is not a RecyclerView fails
    // with a ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the category list.
    RecyclerView rvCtg = (RecyclerView) rootView;

    return new CategoryTabTagBinding((RecyclerView) rootView, rvCtg);
  }
}
