/*
 * Shows or hides the root view from the view model's progressBar LiveData. Setting the view model
 * or invalidating sets dirty bits and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, re-registers the LiveData in slot 0 and sets visibility from its value.
 * When the LiveData changes, onFieldChange sets bit 4, so the next pass reads it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.presentation.BaseViewModel;

/**
 * Implementation of GlobalProgressBarBinding for layout global_progress_bar, built by DataBinderMapperImpl.
 */
public class GlobalProgressBarBindingImpl extends GlobalProgressBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flags: 1 viewmodel, 2 all, 4 viewmodel.progressBar (observed in slot 0)
  private long mDirtyFlags = -1;

  public GlobalProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot is declared, for the progressBar LiveData in slot 0; the two null tables
    // mean there are no included layouts and no extra id views.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GlobalProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 1);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // invalidateAll sets the all bit, so the first pass reads the view model even before one is
    // set.
    invalidateAll();
  }

  @Override
  public void setViewmodel(@Nullable BaseViewModel viewmodel) {
    this.viewmodel = viewmodel;
    synchronized (this) {
      // The flag is set under the lock because executeBindings reads and clears it under the same
      // lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops earlier bits; bit 2 already makes executeBindings redo
      // everything.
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
    if (BR.viewmodel == variableId) {
      setViewmodel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is viewmodel.progressBar: the bar shows or hides with it.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewmodel = this.viewmodel;
    androidx.lifecycle.LiveData<Boolean> viewmodelProgressBar = null;
    // 0x7 is viewmodel (1), all (2) or its loading state (4): the bar shows only while loading.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewmodel != null) {
        viewmodelProgressBar = viewmodel.getProgressBar();
      }
      updateLiveDataRegistration(0, viewmodelProgressBar);
      // safeUnbox turns a null view model, null LiveData or null value into false before
      // visibleGone receives it.
      ViewBindingAdaptersKt.visibleGone(getRoot(), ViewDataBinding.safeUnbox(viewmodelProgressBar != null ? viewmodelProgressBar.getValue() : null));
    }
  }
}
