/*
 * Wires the item_memo_search_empty views into the ItemMemoSearchEmptyBinding base. mapBindings
 * fills a four-slot array from the root down, and the constructor passes the root plus slots 1 to
 * 3 as clRoot and the two text views. Construction ends with invalidateAll, and the rebind that
 * follows only zeroes the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for item_memo_search_empty: the implementation of ItemMemoSearchEmptyBinding.
 * The views are found by id; the layout carries no binding expressions here, so the variables
 * are only stored.
 */
public class ItemMemoSearchEmptyBindingImpl extends ItemMemoSearchEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor: 1 is clRoot, 2 is tvText
    // and 3 is tvTitle.
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.tvText, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  private long mDirtyFlags = -1;

  public ItemMemoSearchEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three mapped ids.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMemoSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The base receives clRoot as a ConstraintLayout and both texts as TextView; a view of another
    // class under those ids throws ClassCastException.
    super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No binding expressions: the flags are only cleared.
      mDirtyFlags = 0;
    }
  }
}
