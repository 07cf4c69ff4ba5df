/*
 * Gives fragment_search_lnb_sub_category_2 a binding type of its own that adds only static
 * factories to LnbBodyLayoutBinding. The inflate overloads reach the library's inflateInternal
 * with this layout id, and bind reaches the library's bind with it. Each fills in the default
 * component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for fragment_search_lnb_sub_category_2, the implementation of LnbBodyLayoutBinding:
 * the views are LnbBodyLayoutBinding's.
 */
public class FragmentSearchLnbSubCategory2Binding extends LnbBodyLayoutBinding {
  public FragmentSearchLnbSubCategory2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Adds no state of its own; everything this binding holds is set up by the superclass
    // constructor.
    super(bindingComponent, root);
  }

  @NonNull
  public static FragmentSearchLnbSubCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchLnbSubCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLnbSubCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root stands alone until a caller adds it.
    return ViewDataBinding.<FragmentSearchLnbSubCategory2Binding>inflateInternal(inflater, LayoutIds.fragment_search_lnb_sub_category_2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLnbSubCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLnbSubCategory2Binding>inflateInternal(inflater, LayoutIds.fragment_search_lnb_sub_category_2, parent, attachToParent, component);
  }

  public static FragmentSearchLnbSubCategory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLnbSubCategory2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper builds this class for that layout id, and view must be
    // that layout's root.
    return (FragmentSearchLnbSubCategory2Binding) bind(component, view, LayoutIds.fragment_search_lnb_sub_category_2);
  }
}
