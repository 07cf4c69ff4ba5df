/*
 * Gives the child collapse layout a data-binding type with one SCMapperData variable, whose setter
 * the implementation supplies. Every inflate and bind overload without a component forwards to the
 * one with it, passing DataBindingUtil's default component. The inflate overloads then inflate the
 * layout by id, and the bind overloads look the view up against that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for view_sc_mapper_child_collapse; SingleViewDataBinding is the implementation.
 */
public abstract class SCMapperDataBinding extends ViewDataBinding {
  /**
   * Null until a value is stored; getData returns it unchanged.
   */
  @Bindable
  @Nullable
  public SCMapperData mData;

  public SCMapperDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SCMapperData data);

  @Nullable
  public SCMapperData getData() {
    return mData;
  }

  @NonNull
  public static SCMapperDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SCMapperDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SCMapperDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SCMapperDataBinding>inflateInternal(inflater, LayoutIds.view_sc_mapper_child_collapse, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SCMapperDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SCMapperDataBinding>inflateInternal(inflater, LayoutIds.view_sc_mapper_child_collapse, parent, attachToParent, component);
  }

  public static SCMapperDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SCMapperDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create for the view; the result is cast to
    // this type.
    return (SCMapperDataBinding) bind(component, view, LayoutIds.view_sc_mapper_child_collapse);
  }
}
