/*
 * Declares the abstract binding for the list_item_category_filter_text_low layout. It holds the
 * layout's single TextView and offers static factories that either inflate the layout or attach to
 * an existing view, all of which go through the data-binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for list_item_category_filter_text_low; ListItemCategoryFilterTextLowBinding is the implementation.
 */
public abstract class ListItemCategoryFilterTextLowBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  /**
   * Called by the concrete binding once the layout's views are mapped; textName must be the
   * TextView found there, and _localFieldCount is how many observable fields the subclass watches.
   */
  public ListItemCategoryFilterTextLowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }

  @NonNull
  public static ListItemCategoryFilterTextLowBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component, so every
    // inflate variant ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCategoryFilterTextLowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryFilterTextLowBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With parent null and attachToParent false, the inflated root comes back unattached to any
    // view group.
    return ViewDataBinding.<ListItemCategoryFilterTextLowBindingBase>inflateInternal(inflater, LayoutIds.list_item_category_filter_text_low, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryFilterTextLowBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryFilterTextLowBindingBase>inflateInternal(inflater, LayoutIds.list_item_category_filter_text_low, parent, attachToParent, component);
  }

  public static ListItemCategoryFilterTextLowBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryFilterTextLowBindingBase bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id passed here, and the result is cast to
    // this base type.
    return (ListItemCategoryFilterTextLowBindingBase) bind(component, view, LayoutIds.list_item_category_filter_text_low);
  }
}
