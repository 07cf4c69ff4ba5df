/*
 * Binds a layout whose LinearLayout root holds two RecyclerViews, one for child filters and one
 * for parent filters. Both inflate overloads build the layout and pass it to bind. bind looks up
 * both lists by ID and returns the binding, or throws with the name of the first ID it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategorySimpleFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvChildFilter;

  @NonNull
  public final RecyclerView rvParentFilter;

  public CategorySimpleFilterBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvChildFilter, @NonNull RecyclerView rvParentFilter) {
    this.root = root;
    this.rvChildFilter = rvChildFilter;
    this.rvParentFilter = rvParentFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategorySimpleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySimpleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToParent false. The view is added to
    // the parent by hand below, and only when asked.
    View root = inflater.inflate(LayoutIds.item_category_simple_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySimpleFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the single error path below, with id still holding the
    // missing ID. rvChildFilter is checked first, so it is the one reported when both are absent.
    missingId: {
      id = ViewIds2.rvChildFilter;
      RecyclerView rvChildFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvChildFilter == null) {
        break missingId;
      }

      id = ViewIds2.rvParentFilter;
      RecyclerView rvParentFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvParentFilter == null) {
        break missingId;
      }

      return new CategorySimpleFilterBinding((LinearLayout) rootView, rvChildFilter,
          rvParentFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
