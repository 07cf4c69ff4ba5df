/*
 * Data binding for a price-range row with start and end edit fields, their labels, a middle view
 * and an apply button. A subclass supplies the setters for the model, adapter and item position,
 * while the getters here read the m-prefixed fields. Every inflate and bind overload goes through
 * ViewDataBinding with the same layout, using DataBindingUtil's default component when none is
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPriceBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final EditText editPriceEnd;

  @NonNull
  public final EditText editPriceStart;

  @NonNull
  public final TextView textPriceEnd;

  @NonNull
  public final TextView textPriceStart;

  @NonNull
  public final TextView viewMiddle;

  /**
   * Getters return whatever is stored in these fields, which is null before any value has been
   * stored.
   */
  @Bindable
  public PriceModel mModel;

  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  /**
   * As a boxed Integer it can hold null, which getItemPosition then returns as is.
   */
  @Bindable
  public Integer mItemPosition;

  public SearchPriceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, EditText editPriceEnd, EditText editPriceStart, TextView textPriceEnd,
      TextView textPriceStart, TextView viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.editPriceEnd = editPriceEnd;
    this.editPriceStart = editPriceStart;
    this.textPriceEnd = textPriceEnd;
    this.textPriceStart = textPriceStart;
    this.viewMiddle = viewMiddle;
  }

  public abstract void setModel(@Nullable PriceModel model);

  @Nullable
  public PriceModel getModel() {
    return mModel;
  }

  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return mBindingAdapter;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static SearchPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated component-taking ones, supplying
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPriceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this class as the type argument makes inflateInternal return the binding already
    // typed, with no cast needed.
    return ViewDataBinding.<SearchPriceBottomBinding>inflateInternal(inflater, R.layout.list_item_search_lnb_price_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which is what the one-argument overload
    // relies on.
    return ViewDataBinding.<SearchPriceBottomBinding>inflateInternal(inflater, R.layout.list_item_search_lnb_price_bottom, null, false, component);
  }

  public static SearchPriceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPriceBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for this layout is a
    // SearchPriceBottomBinding.
    return (SearchPriceBottomBinding)bind(component, view, R.layout.list_item_search_lnb_price_bottom);
  }
}
