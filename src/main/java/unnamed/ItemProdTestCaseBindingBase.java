/*
 * Abstract data-binding base for the item_prod_test_case layout, exposing an arrow icon, a nested
 * RecyclerView, a date TextView and two bar views. Its GetProdTestCaseConfig.ProdTestCaseConfig
 * item can be set from outside only through the abstract setItem and read only by subclasses. The
 * static factories all pass the item_prod_test_case layout id to ViewDataBinding, falling back to
 * DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for item_prod_test_case; ItemProdTestCaseBinding is the implementation.
 */
public abstract class ItemProdTestCaseBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Nested list inside each test-case row; what it shows depends on the subclass and any adapter
   * set on it.
   */
  @NonNull
  public final RecyclerView rvTestList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vBottomBar;

  @NonNull
  public final View vTopBar;

  /**
   * Protected with no getter, so outside code can only set item through setItem and cannot read it
   * back from this type.
   */
  @Nullable
  protected GetProdTestCaseConfig.ProdTestCaseConfig item;

  /**
   * The five views must be passed in the order of the parameter list; vBottomBar and vTopBar are
   * both plain Views, so swapping them would still compile.
   */
  public ItemProdTestCaseBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivArrow, RecyclerView rvTestList, TextView tvDate, View vBottomBar, View vTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rvTestList = rvTestList;
    this.tvDate = tvDate;
    this.vBottomBar = vBottomBar;
    this.vTopBar = vTopBar;
  }

  /**
   * Abstract so the subclass decides how the config reaches tvDate, rvTestList and the other
   * views.
   */
  public abstract void setItem(@Nullable GetProdTestCaseConfig.ProdTestCaseConfig item);

  @NonNull
  public static ItemProdTestCaseBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProdTestCaseBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProdTestCaseBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached and given no parent, so the caller adds the root to a container later.
    return ViewDataBinding.<ItemProdTestCaseBindingBase>inflateInternal(inflater, LayoutIds.item_prod_test_case, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemProdTestCaseBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProdTestCaseBindingBase>inflateInternal(inflater, LayoutIds.item_prod_test_case, parent, attachToParent, component);
  }

  public static ItemProdTestCaseBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProdTestCaseBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for item_prod_test_case extends this class.
    return (ItemProdTestCaseBindingBase) bind(component, view, LayoutIds.item_prod_test_case);
  }
}
