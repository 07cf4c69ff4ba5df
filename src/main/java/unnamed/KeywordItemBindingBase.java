package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for list_item_search_result_no_item_keyword; KeywordItemBinding is the implementation.
 */
public abstract class KeywordItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvKeyword;

  @Bindable
  @Nullable
  public KeywordViewHolder holder;

  @Bindable
  @Nullable
  public KeywordUiData2 item;

  public KeywordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKeyword = rvKeyword;
  }

  public abstract void setHolder(@Nullable KeywordViewHolder holder);

  @Nullable
  public KeywordViewHolder getHolder() {
    return holder;
  }

  public abstract void setItem(@Nullable KeywordUiData2 item);

  @Nullable
  public KeywordUiData2 getItem() {
    return item;
  }

  @NonNull
  public static KeywordItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeywordItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeywordItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KeywordItemBindingBase>inflateInternal(inflater, LayoutIds.list_item_search_result_no_item_keyword, null, false, component);
  }

  @NonNull
  @Deprecated
  public static KeywordItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<KeywordItemBindingBase>inflateInternal(inflater, LayoutIds.list_item_search_result_no_item_keyword, parent, attachToParent, component);
  }

  public static KeywordItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (KeywordItemBindingBase) bind(component, view, LayoutIds.list_item_search_result_no_item_keyword);
  }
}
