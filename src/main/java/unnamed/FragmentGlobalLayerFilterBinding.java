/*
 * One view-model variable whose baseItem LiveData supplies the rows of rvLayerFilter. Setting the
 * view model, invalidating or a new baseItem value sets a bit in mDirtyFlags; executeBindings
 * takes and clears the flags and, if any bit is set, re-registers the observer and passes the
 * current list to GlobalFilterBinding.setGlobalFilterList.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.base.presentation.common.widget.filter.layer.GlobalLayerFilterViewModel;

/**
 * Implementation of GlobalLayerFilterBinding for layout fragment_global_layer_filter, built by DataBinderMapperImpl.
 */
public class FragmentGlobalLayerFilterBinding extends GlobalLayerFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.ivArrow, 1);
    sViewsWithIds.put(ViewIds2.rvLayerFilter, 2);
    sViewsWithIds.put(ViewIds2.tvComplete, 3);
  }

  // dirty flags: 1 vm, 2 all, 4 vm.baseItem (observed in slot 0)
  private long mDirtyFlags = -1;

  public FragmentGlobalLayerFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the bindings array length, one more than the highest index, 3.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGlobalLayerFilterBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // There is one observed slot, slot 0, for vm.baseItem.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The all flag makes the first pass call setGlobalFilterList even with no view model, passing
    // null.
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable GlobalLayerFilterViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // Bit 1 makes the next pass fetch baseItem from the new view model and move the observer
      // onto it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replacing pending bits with 2 loses nothing, since every bit falls in the single 0x7 mask.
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
      setVm((GlobalLayerFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is vm.baseItem: new rows go to the list.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing the flags under the lock means a value arriving during the update
      // marks a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GlobalLayerFilterViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<ListItem2>> vmBaseItem = null;
    java.util.ArrayList<ListItem2> vmBaseItemGetValue = null;
    // 0x7 is vm (1), all (2) or its rows (4).
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmBaseItem = vm.getBaseItem();
      }
      // With vm null this registers null, which ends observation of the previous view model's
      // list.
      updateLiveDataRegistration(0, vmBaseItem);
      if (vmBaseItem != null) {
        vmBaseItemGetValue = vmBaseItem.getValue();
      }
      // This runs on every pass with the latest list, which is null when there is no view model or
      // no value yet.
      GlobalFilterBinding.setGlobalFilterList(this.rvLayerFilter, vmBaseItemGetValue);
    }
  }
}
