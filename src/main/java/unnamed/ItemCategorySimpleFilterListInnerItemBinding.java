/*
 * Binds a layout made of one TextView used as a simple-filter list item. inflate builds it
 * detached and adds it to the parent only when attachToParent is true, and bind checks for null
 * and casts the root, with no child lookups to perform.
 */
package unnamed;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_category_simple_filter_list_inner_item.
 */
public final class ItemCategorySimpleFilterListInnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public ItemCategorySimpleFilterListInnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The layout has no children, so this root TextView is the only view the binding gives access
    // to.
    return rootView;
  }

  @NonNull
  public static ItemCategorySimpleFilterListInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySimpleFilterListInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_simple_filter_list_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySimpleFilterListInnerItemBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind does, and its message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is anything other than a TextView.
    return new ItemCategorySimpleFilterListInnerItemBinding((TextView) rootView);
  }
}
