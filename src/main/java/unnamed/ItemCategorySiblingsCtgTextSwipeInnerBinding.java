/*
 * Wraps a layout whose only view is its root TextView, a sibling category chip. inflate creates
 * the view detached and attaches it only when asked, and bind casts the root without looking up
 * any children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_category_siblings_ctg_text_swipe_inner (a sibling category text chip of CategoryAdapter: the chip is the text view itself).
 */
public final class ItemCategorySiblingsCtgTextSwipeInnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public ItemCategorySiblingsCtgTextSwipeInnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the chip itself, since this layout has no other views to expose.
    return rootView;
  }

  @NonNull
  public static ItemCategorySiblingsCtgTextSwipeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySiblingsCtgTextSwipeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_siblings_ctg_text_swipe_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySiblingsCtgTextSwipeInnerBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation, and it fails with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here.
    return new ItemCategorySiblingsCtgTextSwipeInnerBinding((TextView) rootView);
  }
}
