/*
 * Data-binding class for the item_prod_test_list layout. It exposes the layout's list, title and
 * bottom-bar views and a bindable mItem of type GetProdTestCaseConfig.TestList. Every inflate and
 * bind overload ends up in ViewDataBinding, using the default binding component from
 * DataBindingUtil unless one is passed in. setItem is abstract and left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

public abstract class TestListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBar;

  @Bindable
  public GetProdTestCaseConfig.TestList mItem;

  public TestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemId, TextView tvTitle, View vBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemId = rvItemId;
    this.tvTitle = tvTitle;
    this.vBottomBar = vBottomBar;
  }

  public abstract void setItem(@Nullable GetProdTestCaseConfig.TestList item);

  @Nullable
  public GetProdTestCaseConfig.TestList getItem() {
    return mItem;
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TestListItemBinding>inflateInternal(inflater, LayoutIds.item_prod_test_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestListItemBinding>inflateInternal(inflater, LayoutIds.item_prod_test_list, null, false, component);
  }

  public static TestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_prod_test_list, whose layout ID is passed
    // to look up the binding.
    return (TestListItemBinding)bind(component, view, LayoutIds.item_prod_test_list);
  }
}
