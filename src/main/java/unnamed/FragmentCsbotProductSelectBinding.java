/*
 * Keeps one view-model variable and observes two of its LiveData values, showing the loading bar
 * and the empty-list text from them. Changes set bits in mDirtyFlags under the binding's lock and
 * request a rebind; executeBindings takes and clears the flags at once and refreshes only the
 * views whose bits are set. Views with ids but no expressions are mapped into the base class
 * fields once, in the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.base.presentation.common.widget.RippleButton;
import com.minolio.base.presentation.csbot.vm.CSAbstractProductSelectViewModel;
import com.minolio.base.presentation.csbot.widget.CSHeaderView;

/**
 * Implementation of ProductSelectBinding for layout fragment_csbot_product_select, built by DataBinderMapperImpl.
 */
public class FragmentCsbotProductSelectBinding extends ProductSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id is mapped to the bindings array index the private constructor reads it from, 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.btnShare, 1);
    sViewsWithIds.put(ViewIds2.clRoot, 2);
    sViewsWithIds.put(R.id.pbLoading, 3);
    sViewsWithIds.put(ViewIds2.rvContent, 4);
    sViewsWithIds.put(ViewIds2.tvNoList, 5);
    sViewsWithIds.put(ViewIds2.vHeader, 6);
  }

  // dirty flags: 1 vm, 2 all, 4 vm.loadingLiveData (slot 0), 8 vm.noListLiveData (slot 1)
  private long mDirtyFlags = -1;

  public FragmentCsbotProductSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCsbotProductSelectBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // 2 is the number of observed slots: slot 0 for the loading LiveData and slot 1 for the
    // empty-list LiveData.
    super(bindingComponent, root, 2, (RippleButton) bindings[1], (ConstraintLayout) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (CSHeaderView) bindings[6]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // This marks everything dirty, so the first pass runs both updates even before a view model is
    // set.
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable CSAbstractProductSelectViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // Bit 1 lies in both masks, so a new view model re-reads and re-registers both LiveData
      // values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 drops other pending bits, but 2 lies in both masks, so both views are
      // refreshed anyway.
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
    if (BR.vm == variableId) {
      setVm((CSAbstractProductSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A new value of an observed LiveData redraws the view that shows it.
    switch (localFieldId) {
      // Only the changed slot's bit is set: a loading change (4) falls outside the 0xb mask, so
      // the empty text is left alone.
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      case 1:
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a change during the update sets bits
      // for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    CSAbstractProductSelectViewModel vm = mVm;
    androidx.lifecycle.LiveData<Boolean> vmLoadingLiveData = null;
    androidx.lifecycle.LiveData<Boolean> vmNoListLiveData = null;
    // 0x7 is vm (1), all (2) or its loading state (4): the progress bar shows while loading.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmLoadingLiveData = vm.getLoadingLiveData();
      }
      updateLiveDataRegistration(0, vmLoadingLiveData);
      // safeUnbox turns a null LiveData or a null value into false.
      ViewBindingAdaptersKt.visibleGone(this.pbLoading, ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null));
    }
    // 0xb is vm (1), all (2) or its empty-list state (8): the empty text shows for an empty list.
    if ((dirtyFlags & 0xbL) != 0) {
      if (vm != null) {
        vmNoListLiveData = vm.getNoListLiveData();
      }
      updateLiveDataRegistration(1, vmNoListLiveData);
      ViewBindingAdaptersKt.visibleGone(this.tvNoList, ViewDataBinding.safeUnbox(vmNoListLiveData != null ? vmNoListLiveData.getValue() : null));
    }
  }
}
