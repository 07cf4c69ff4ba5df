package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code item_category_simple_filter_list_inner_title.xml}.
 */
public final class ItemCategorySimpleFilterListInnerTitleBinding implements ViewBinding {
  /**
   * The layout's root is the TextView itself, so there are no child lookups and no missing-id
   * path.
   */
  @NonNull
  public final TextView rootView;

  /**
   * Create a binding class for an inflated {@code item_category_simple_filter_list_inner_title.xml} view.
   */
  @NonNull
  public static ItemCategorySimpleFilterListInnerTitleBinding bind(@NonNull View rootView) {
    // Explicit check because the cast below would accept null and give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is ever anything other than a TextView.
    return new ItemCategorySimpleFilterListInnerTitleBinding((TextView) rootView);
  }

  /**
   * Inflates a new view hierarchy without a parent. This view stays unattached.
   * @param parent the inflater to use
   * @return The newly-created binding.
   */
  @NonNull
  public static ItemCategorySimpleFilterListInnerTitleBinding inflate(@NonNull LayoutInflater parent) {
    return inflate(parent, null, false);
  }

  /**
   * Inflates a new view hierarchy using the given parent for layout params.
   * @param parent the inflater to use
   * @param attachToParent the parent view group, may be null
   * @param addToRoot whether to add the inflated view to attachToParent
   * @return The newly-created binding.
   */
  @NonNull
  public static ItemCategorySimpleFilterListInnerTitleBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup attachToParent, boolean addToRoot) {
    // Inflates without attaching and then adds the view manually. The parent is only used for
    // layout params.
    View root = parent.inflate(R.layout.item_category_simple_filter_list_inner_title, attachToParent, false);
    if (addToRoot) {
      // If addToRoot is true and attachToParent is null, this throws NullPointerException.
      attachToParent.addView(root);
    }
    return bind(root);
  }

  public ItemCategorySimpleFilterListInnerTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
