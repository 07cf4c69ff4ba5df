/*
 * Binds the views of layout product_benefit_info_item to a
 * ProductBenefitAdapter.ProductBenefitViewHolder. It exposes a ConstraintLayout and a text view
 * from that layout, plus a bindable holder variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. When no
 * binding component is passed, DataBindingUtil's default component is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBenefitInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Reads go through getHolder and writes through the abstract setHolder, which a concrete
   * subclass implements. The field is public, so assigning it directly bypasses setHolder.
   */
  @Bindable
  public ProductBenefitAdapter.ProductBenefitViewHolder holder;

  public ProductBenefitInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.tvInfo = tvInfo;
  }

  public abstract void setHolder(@Nullable ProductBenefitAdapter.ProductBenefitViewHolder holder);

  @Nullable
  public ProductBenefitAdapter.ProductBenefitViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static ProductBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to inflateInternal, together with the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This overload always inflates with a null parent and attachToRoot false. The returned view
    // is detached and gets no layout params from a parent.
    return ViewDataBinding.<ProductBenefitInfoItemBinding>inflateInternal(inflater, LayoutIds.product_benefit_info_item, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProductBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ProductBenefitInfoItemBinding>inflateInternal(inflater, LayoutIds.product_benefit_info_item, root, attachToRoot, _bindingComponent);
  }

  public static ProductBenefitInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductBenefitInfoItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The base call returns a general ViewDataBinding for this layout id, and that result is cast
    // to this class.
    return (ProductBenefitInfoItemBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.product_benefit_info_item);
  }
}
