/*
 * Data binding for a header select box whose name text forwards clicks to the vm variable. The
 * constructor maps the layout's views into an array through sViewsWithIds, keeps the three id'd
 * views and creates one click listener. It then calls invalidateAll, which marks the binding dirty
 * and schedules a rebind. executeBindings installs that listener on name, and the vm is read only
 * when a click arrives, in _internalCallbackOnClick. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderTextSelectBox;

/**
 * Data binding for prod_opt_header_text_select_box. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class ProdOptHeaderTextSelectBoxBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the array that mapBindings fills. Index 0 is the root, so
   * the ids take 1 to 3 and the array size passed to mapBindings is 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupName, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(ViewIds2.spaceTop, 3);
  }

  @NonNull
  public final View groupName;

  @NonNull
  public final TextView name;

  @NonNull
  public final View spaceTop;

  @Nullable
  public ProdOptHeaderTextSelectBox mVm;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x2 is set by invalidateAll and bit 0x1 by setVm. Starting at -1 sets every bit, and the
   * constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ProdOptHeaderTextSelectBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes null roots, so the private constructor always tags the single root view.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProdOptHeaderTextSelectBoxBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // With 0 local fields nothing observable is tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.groupName = (View) bindings[1];
    this.name = (TextView) bindings[2];
    this.spaceTop = (View) bindings[3];
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // _internalCallbackOnClick does not look at sourceId, so the 1 given here selects nothing
    // there.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Any other variable id is refused with false, which tells a generic caller this layout has no
    // such variable.
    if (BR.vm == variableId) {
      setVm((ProdOptHeaderTextSelectBox) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ProdOptHeaderTextSelectBox vm) {
    this.mVm = vm;
    synchronized (this) {
      // Marks vm changed and asks for a rebind. The click path reads mVm at click time, so a new
      // vm takes effect on the next click even before the rebind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Nullable
  public ProdOptHeaderTextSelectBox getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared under the lock, so a setter that runs meanwhile marks a fresh
      // rebind instead of being lost.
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
    ProdOptHeaderTextSelectBox vm = mVm;
    // A click before setVm, or after vm is set to null, does nothing.
    if (vm != null) {
      vm.clickOptionName(callbackArg_0);
    }
  }

  @NonNull
  public static ProdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProdOptHeaderTextSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.prod_opt_header_text_select_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static ProdOptHeaderTextSelectBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProdOptHeaderTextSelectBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return new ProdOptHeaderTextSelectBoxBinding((DataBindingComponent) component, view);
  }
}
