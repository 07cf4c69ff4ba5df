/*
 * Data-binding base for the list_item_filter_lnb_child_size_item layout: it holds the bound text
 * view and two bindable variables, an item adapter and a SizeItemModel, which concrete subclasses
 * store through the abstract setters and the getters read back. Every inflate and bind overload
 * ends in ViewDataBinding with that same layout id; the shorter overloads only fill in the default
 * binding component and default parent arguments.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FilterLnbChildSizeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMySize;

  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  @Bindable
  public SizeItemModel mModel;

  public FilterLnbChildSizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMySize = textMySize;
  }

  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return mBindingAdapter;
  }

  public abstract void setModel(@Nullable SizeItemModel model);

  @Nullable
  public SizeItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLnbChildSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterLnbChildSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FilterLnbChildSizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLnbChildSizeItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_size_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent supplies layout parameters for the inflated
    // root.
    return ViewDataBinding.<FilterLnbChildSizeItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_size_item, null, false, component);
  }

  @Deprecated
  public static FilterLnbChildSizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the generic result to this
    // type.
    return (FilterLnbChildSizeItemBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_size_item);
  }
}
