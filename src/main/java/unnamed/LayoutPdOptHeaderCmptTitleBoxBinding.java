/*
 * Builds the PdOptHeaderCmptTitleBoxBinding for layout_pd_opt_header_cmpt_title_box: the TextView
 * with id cmpt_title_site_name and the LinearLayout with id rootLayout are found in a three-slot
 * array and handed to the superclass constructor. Two variables, a ProdStockAction item and a
 * ProdOptHeaderCmptTitleBox vm, are stored through their setters or setVariable, each marking its
 * own dirty bit and asking for a rebind. executeBindings only resets the bits, so no view is
 * updated from either variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderCmptTitleBox;

/**
 * Implementation of PdOptHeaderCmptTitleBoxBinding for layout layout_pd_opt_header_cmpt_title_box, built by DataBinderMapperImpl.
 */
public class LayoutPdOptHeaderCmptTitleBoxBinding extends PdOptHeaderCmptTitleBoxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is cast to TextView and slot 2 to LinearLayout in the private constructor; the count
    // of 3 passed to mapBindings leaves slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.cmpt_title_site_name, 1);
    sViewsWithIds.put(ViewIds2.rootLayout, 2);
  }

  private long mDirtyFlags = -1;

  public LayoutPdOptHeaderCmptTitleBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutPdOptHeaderCmptTitleBoxBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable ProdStockAction item) {
    this.item = item;
    synchronized (this) {
      // item takes 0x1, vm 0x2 and invalidateAll 0x4; on a binding whose flags were cleared,
      // setItem then setVm leaves 0x3, which hasPendingBindings reports as true.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable ProdOptHeaderCmptTitleBox vm) {
    this.vm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a known id with an object of the wrong type fails the cast with
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((ProdStockAction) variable);
    }
    else if (BR.vm == variableId) {
      setVm((ProdOptHeaderCmptTitleBox) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The layout carries no binding expressions of its own here: variables are only stored.
      mDirtyFlags = 0;
    }
  }
}
