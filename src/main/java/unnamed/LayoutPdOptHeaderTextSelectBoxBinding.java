/*
 * Binds layout_pd_opt_header_text_select_box by handing the component and root straight to the
 * ProdOptHeaderTextSelectBoxBinding constructor, which does all view lookup and state handling.
 * The static methods give callers this concrete type: the inflate overloads fill in the default
 * component, and a null unattached parent where none is given, then end in inflateInternal with
 * LayoutIds.layout_pd_opt_header_text_select_box. The bind overloads look up the binding of an
 * existing view through the library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layout_pd_opt_header_text_select_box, the implementation of ProdOptHeaderTextSelectBoxBinding:
 * the views are ProdOptHeaderTextSelectBoxBinding's.
 */
public class LayoutPdOptHeaderTextSelectBoxBinding extends ProdOptHeaderTextSelectBoxBinding {
  public LayoutPdOptHeaderTextSelectBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This class adds no fields, flags or overrides, so everything after construction follows the
    // superclass.
    super(bindingComponent, root);
  }

  @NonNull
  public static LayoutPdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the binding the library creates for this layout id, typed by the explicit type
    // argument.
    return ViewDataBinding.<LayoutPdOptHeaderTextSelectBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_text_select_box, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPdOptHeaderTextSelectBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_text_select_box, parent, attachToParent, component);
  }

  public static LayoutPdOptHeaderTextSelectBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPdOptHeaderTextSelectBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding for this layout is an instance of this class.
    return (LayoutPdOptHeaderTextSelectBoxBinding) bind(component, view, LayoutIds.layout_pd_opt_header_text_select_box);
  }
}
