/*
 * Binds a row that holds a nested list to a HorizontalRecyclerItem. setModel sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and hands the
 * model's child list state to the RecyclerView through HermesRecyclerBindings.setStateForBinding2.
 * There is no click handling, and nothing but the model is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for list_item_search_recycler_horizontal_linear: the implementation of ListItemSearchRecyclerHorizontalLinearBinding.
 * The list shows the model's child rows (its childRecyclerViewState, in a linear list).
 */
public class ListItemSearchRecyclerHorizontalLinearBindingImpl extends ListItemSearchRecyclerHorizontalLinearBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array holds the list; slot 0 is the root, hence 2 slots in the
    // constructor.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }

  /**
   * Bit 0x1 is the model and 0x2 is everything. It starts non-zero so a bind is pending from
   * construction.
   */
  private long mDirtyFlags = -1;

  public ListItemSearchRecyclerHorizontalLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root is wrapped in a one-element array, so the single-root tag branch runs.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemSearchRecyclerHorizontalLinearBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (RecyclerView) bindings[1]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    // This ensures the first bind pushes a state, null or not, to the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns 0x2, and 0x2 & 0x3 is non-zero, so the adapter call runs on the next bind.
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
    if (BR.model == variableId) {
      // A wrong type for the model id throws ClassCastException at the cast.
      setModel((HorizontalRecyclerItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HorizontalRecyclerItem model) {
    this.mModel = model;
    synchronized (this) {
      // Example: 0x1 set here gives 0x1 & 0x3 non-zero, so executeBindings reapplies the state.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only setModel and invalidateAll cause rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HorizontalRecyclerItem model = mModel;
    ChildRecyclerState modelChildRecyclerViewState = null;
    // 0x3 is model (1) or all (2). A null model still reaches the adapter with a null state,
    // clearing what was applied before.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelChildRecyclerViewState = model.getChildRecyclerViewState();
      }
      HermesRecyclerBindings.setStateForBinding2(this.recyclerview, modelChildRecyclerViewState);
    }
  }
}
