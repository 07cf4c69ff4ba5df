/*
 * Declares the data-binding class for a footer layout, holding its desc, ivArrow and name views
 * plus a bindable vm. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.layout_pd_opt_footer_hope_shpp_box, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent. setVm is abstract, so storing
 * vm and reacting to it happen in a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptHopeShppBox;

public abstract class ServiceFooterHopeShppBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView name;

  @Bindable
  public BaseOptHopeShppBox vm;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * the three child views.
   */
  public ServiceFooterHopeShppBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView ivArrow, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivArrow = ivArrow;
    this.name = name;
  }

  public abstract void setVm(@Nullable BaseOptHopeShppBox vm);

  /**
   * Returns the vm field as last written; nothing in this class writes it.
   */
  @Nullable
  public BaseOptHopeShppBox getVm() {
    return vm;
  }

  @NonNull
  public static ServiceFooterHopeShppBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFooterHopeShppBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the layout is inflated unattached.
    return ViewDataBinding.<ServiceFooterHopeShppBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_footer_hope_shpp_box, null, false, component);
  }

  @NonNull
  public static ServiceFooterHopeShppBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFooterHopeShppBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceFooterHopeShppBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_footer_hope_shpp_box, root, attachToRoot, component);
  }

  public static ServiceFooterHopeShppBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFooterHopeShppBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id; the cast relies on that id
    // mapping to this binding class.
    return (ServiceFooterHopeShppBoxBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_pd_opt_footer_hope_shpp_box);
  }
}
