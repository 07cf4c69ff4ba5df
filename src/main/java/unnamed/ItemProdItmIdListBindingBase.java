/*
 * Abstract data-binding base for the item_prod_itm_id_list layout, holding three view references
 * and one bindable item of type GetProdTestCaseConfig.ItemIdList. A subclass supplies setItem and
 * the work of pushing the item into the views; this class only stores references and offers the
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

/**
 * Data-binding base for item_prod_itm_id_list; ItemProdItmIdListBinding is the implementation.
 */
public abstract class ItemProdItmIdListBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvItemId;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View vBottomBar;

  /**
   * Public, so code can write it directly, but a direct write skips setItem and so schedules no
   * rebind; the views keep showing the old value.
   */
  @Bindable
  @Nullable
  public GetProdTestCaseConfig.ItemIdList item;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and is the number of observable fields
   * the subclass tracks.
   */
  public ItemProdItmIdListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvItemId, TextView tvSubTitle, View vBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemId = tvItemId;
    this.tvSubTitle = tvSubTitle;
    this.vBottomBar = vBottomBar;
  }

  /**
   * Abstract so the layout-specific subclass decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable GetProdTestCaseConfig.ItemIdList item);

  @Nullable
  public GetProdTestCaseConfig.ItemIdList getItem() {
    return item;
  }

  @NonNull
  public static ItemProdItmIdListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProdItmIdListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProdItmIdListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<ItemProdItmIdListBindingBase>inflateInternal(inflater, LayoutIds.item_prod_itm_id_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemProdItmIdListBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProdItmIdListBindingBase>inflateInternal(inflater, LayoutIds.item_prod_itm_id_list, parent, attachToParent, component);
  }

  public static ItemProdItmIdListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProdItmIdListBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id extends this class.
    return (ItemProdItmIdListBindingBase) bind(component, view, LayoutIds.item_prod_itm_id_list);
  }
}
