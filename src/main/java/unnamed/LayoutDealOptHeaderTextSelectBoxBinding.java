/*
 * Generated data binding for the text select box in the deal option header. The constructor maps
 * the layout's views into the base class fields, and a vm set through setVm receives clicks on the
 * name view. Changes are recorded as bits in mDirtyFlags under the binding's lock, and
 * executeBindings consumes them on the next rebind.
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
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header.DealOptHeaderTextSelectBox;

/**
 * Implementation of DealOptHeaderTextSelectBoxBinding for layout layout_deal_opt_header_text_select_box, built by DataBinderMapperImpl.
 */
public class LayoutDealOptHeaderTextSelectBoxBinding extends DealOptHeaderTextSelectBoxBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 1 to 3 are the slots that the constructor reads back as name, the LinearLayout and
    // spaceTop, which is why mapBindings is given 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(ViewIds2.rootView, 2);
    sViewsWithIds.put(ViewIds2.spaceTop, 3);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public LayoutDealOptHeaderTextSelectBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutDealOptHeaderTextSelectBoxBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (View) bindings[3]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable DealOptHeaderTextSelectBox vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning here, rather than or-ing, drops a pending 0x1; executeBindings acts only on 0x2.
      mDirtyFlags = 0x2L;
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
    // Any other variable id returns false, which tells the caller this layout has no such
    // variable.
    if (BR.vm == variableId) {
      setVm((DealOptHeaderTextSelectBox) variable);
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
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are snapshotted and cleared under the lock, so bits set during binding stay for
      // the next pass. Example: after setVm alone the snapshot is 0x1, the test below fails and
      // the listener is not set again. No rebind is needed because a click reads mVm at the moment
      // it happens.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The name's click is handed to vm.clickOptionName; the listener depends on no variable.
    if ((dirtyFlags & 0x2L) != 0) {
      this.name.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    DealOptHeaderTextSelectBox vm = mVm;
    // A click before setVm, or after vm is set to null, does nothing.
    if (vm != null) {
      vm.clickOptionName(callbackArg_0);
    }
  }
}
