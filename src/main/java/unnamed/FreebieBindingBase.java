/*
 * Declares the data-binding base for the freebie box header: it holds the item name text and the
 * root frame, plus two bindable variables, the view model and the freebie item. The setters are
 * abstract, which leaves storage and rebinding to the implementation, while the getters return mVm
 * and mItem as they stand. The static factories create the concrete class through the library's
 * inflateInternal and bind with this layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebieItem;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderFreebieBox;

/**
 * Data-binding base for layout_pd_opt_header_freebie_box; FreebieItemBinding is the implementation.
 */
public abstract class FreebieBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView frebieItemName;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Both variables are null until a setter writes them, and the getters return whatever the fields
   * hold.
   */
  @Bindable
  @Nullable
  public ProdOptHeaderFreebieBox mVm;

  @Bindable
  @Nullable
  public PDFreebieItem mItem;

  public FreebieBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView frebieItemName, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frebieItemName = frebieItemName;
    this.rootLayout = rootLayout;
  }

  /**
   * getVm reads mVm, so it reflects this call only if the implementation writes that field.
   */
  public abstract void setVm(@Nullable ProdOptHeaderFreebieBox vm);

  @Nullable
  public ProdOptHeaderFreebieBox getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable PDFreebieItem item);

  @Nullable
  public PDFreebieItem getItem() {
    return mItem;
  }

  @NonNull
  public static FreebieBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreebieBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreebieBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal picks the concrete class for the layout id, and callers get it typed as this
    // abstract base.
    return ViewDataBinding.<FreebieBindingBase>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_freebie_box, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FreebieBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FreebieBindingBase>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_freebie_box, parent, attachToParent, component);
  }

  public static FreebieBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreebieBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper builds a subclass of this type for that layout id.
    return (FreebieBindingBase) bind(component, view, LayoutIds.layout_pd_opt_header_freebie_box);
  }
}
