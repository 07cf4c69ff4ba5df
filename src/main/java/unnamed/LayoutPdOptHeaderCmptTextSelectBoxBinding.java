/*
 * Abstract base for the binding of layout_pd_opt_header_cmpt_text_select_box, holding the name
 * TextView and a bindable ProdOptHeaderCmptTextSelectBox vm. A concrete subclass supplies setVm,
 * while getVm simply returns mVm; that field is public, so it can also be read or written directly
 * without any rebind. The static inflate and bind overloads go to the data binding library with
 * LayoutIds.layout_pd_opt_header_cmpt_text_select_box and return the concrete binding typed as
 * this base.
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
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderCmptTextSelectBox;

/**
 * Data-binding base for layout_pd_opt_header_cmpt_text_select_box; OrderOptionNameBinding is the implementation.
 */
public abstract class LayoutPdOptHeaderCmptTextSelectBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  @Nullable
  public ProdOptHeaderCmptTextSelectBox mVm;

  /**
   * Only stores name; the subclass finds the TextView and passes it in.
   */
  public LayoutPdOptHeaderCmptTextSelectBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Abstract: storing the vm and scheduling any rebind are left to the subclass.
   */
  public abstract void setVm(@Nullable ProdOptHeaderCmptTextSelectBox vm);

  @Nullable
  public ProdOptHeaderCmptTextSelectBox getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPdOptHeaderCmptTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPdOptHeaderCmptTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPdOptHeaderCmptTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<LayoutPdOptHeaderCmptTextSelectBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_cmpt_text_select_box, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPdOptHeaderCmptTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPdOptHeaderCmptTextSelectBoxBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_cmpt_text_select_box, parent, attachToParent, component);
  }

  public static LayoutPdOptHeaderCmptTextSelectBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPdOptHeaderCmptTextSelectBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding belongs to this layout.
    return (LayoutPdOptHeaderCmptTextSelectBoxBinding) bind(component, view, LayoutIds.layout_pd_opt_header_cmpt_text_select_box);
  }
}
