/*
 * Declares the one view of the no-result search row, a keyword TextView, and sends every inflate
 * and bind call to the data-binding runtime with the same layout id. The two- and three-argument
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. The runtime, not this class, builds the concrete binding for that layout id.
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
 * Data-binding base for item_search_result_no_item; ItemSearchResultNoItemBinding is the implementation.
 */
public abstract class ItemSearchResultNoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyword;

  /**
   * A subclass passes in the views the runtime found; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observed-field tracking by it.
   */
  public ItemSearchResultNoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
  }

  @NonNull
  public static ItemSearchResultNoItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultNoItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultNoItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates with no parent and no attach, then binds the new root for this
    // layout id.
    return ViewDataBinding.<ItemSearchResultNoItemBindingBase>inflateInternal(inflater, LayoutIds.item_search_result_no_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultNoItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultNoItemBindingBase>inflateInternal(inflater, LayoutIds.item_search_result_no_item, parent, attachToParent, component);
  }

  public static ItemSearchResultNoItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultNoItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The runtime hands the binding back as ViewDataBinding, so the cast narrows it to this base
    // type.
    return (ItemSearchResultNoItemBindingBase) bind(component, view, LayoutIds.item_search_result_no_item);
  }
}
