/*
 * Holds the views of the mall_menu_footer binding, a root, three text views and two separators,
 * and two bindable variables, a CustomerServiceLinks item and a ServiceButtonsViewHolder holder.
 * The static inflate overloads create the layout, and bind wraps one already inflated. Each short
 * overload supplies DataBindingUtil's default component and calls the deprecated overload that
 * holds the layout id.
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

/**
 * Data-binding base for mall_menu_footer; ServiceMenuBinding is the implementation.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView textCustomerService;

  @NonNull
  public final AppCompatTextView textSuggestSsg;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @Bindable
  @Nullable
  public unnamed.CustomerServiceLinks item;

  @Bindable
  @Nullable
  public unnamed.ServiceButtonsViewHolder holder;

  /**
   * Arguments are taken by position, and the three AppCompatTextView and the two separator Views
   * share types, so a wrong order still compiles but swaps views.
   */
  public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, AppCompatTextView textCustomerService, AppCompatTextView textSuggestSsg, AppCompatTextView tvSetting, View vSeparator1, View vSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.textCustomerService = textCustomerService;
    this.textSuggestSsg = textSuggestSsg;
    this.tvSetting = tvSetting;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  /**
   * Abstract; getItem returns the public field as it stands, so it is null until something writes
   * it.
   */
  public abstract void setItem(@Nullable unnamed.CustomerServiceLinks item);

  @Nullable
  public unnamed.CustomerServiceLinks getItem() {
    return item;
  }

  /**
   * The same holds for the holder: the implementation decides what setHolder does, and getHolder
   * only reads the field.
   */
  public abstract void setHolder(@Nullable unnamed.ServiceButtonsViewHolder holder);

  @Nullable
  public unnamed.ServiceButtonsViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is returned unattached and without layout params from a
    // container.
    return ViewDataBinding.<BaseViewBinding>inflateInternal(inflater, LayoutIds.mall_menu_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaseViewBinding>inflateInternal(inflater, LayoutIds.mall_menu_footer, parent, attachToParent, component);
  }

  public static BaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the binding made for mall_menu_footer, so the view must come from that
    // layout.
    return (BaseViewBinding) bind(component, view, LayoutIds.mall_menu_footer);
  }
}
