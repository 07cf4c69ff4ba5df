/*
 * Holds the views of the admin_prod_debug_setting layout as final fields, set once by the
 * constructor. All the static inflate and bind overloads lead to the two deprecated ones that take
 * a binding component, filling in DataBindingUtil's default component when none is given. Those
 * call ViewDataBinding with this layout's id and cast the result, so callers get the implementing
 * class back typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for admin_prod_debug_setting; AdminProdDebugSettingBinding is the implementation.
 */
public abstract class AdminProdDebugSettingBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyTestCaseOptBar;

  @NonNull
  public final LinearLayout lyTestCaseProd;

  @NonNull
  public final LinearLayout lyTestCaseProdByArea;

  @NonNull
  public final LinearLayout lyTestCaseProdReview;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, handed straight to
   * ViewDataBinding.
   */
  public AdminProdDebugSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout lyTestCaseOptBar, LinearLayout lyTestCaseProd, LinearLayout lyTestCaseProdByArea, LinearLayout lyTestCaseProdReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lyTestCaseOptBar = lyTestCaseOptBar;
    this.lyTestCaseProd = lyTestCaseProd;
    this.lyTestCaseProdByArea = lyTestCaseProdByArea;
    this.lyTestCaseProdReview = lyTestCaseProdReview;
  }

  @NonNull
  public static AdminProdDebugSettingBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdminProdDebugSettingBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminProdDebugSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach make this the parentless case of the overload below.
    return ViewDataBinding.<AdminProdDebugSettingBindingBase>inflateInternal(inflater, LayoutIds.admin_prod_debug_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdminProdDebugSettingBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdminProdDebugSettingBindingBase>inflateInternal(inflater, LayoutIds.admin_prod_debug_setting, parent, attachToParent, component);
  }

  public static AdminProdDebugSettingBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminProdDebugSettingBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding created for this view under this layout id and casts it to this base
    // type.
    return (AdminProdDebugSettingBindingBase) bind(component, view, LayoutIds.admin_prod_debug_setting);
  }
}
