/*
 * Binds a layout whose only bound view is its ConstraintLayout root, with no variables and no
 * observed fields. The public constructor maps the root's views, and the second constructor stores
 * the root, clears its tag and calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings only clears the dirty flag, so hasPendingBindings turns false after the
 * first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutDataBinding extends BaseConstraintLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ConstraintLayoutDataBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for an array of one view, which the other constructor reads as bindings[0].
    this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ConstraintLayoutDataBinding(DataBindingComponent bindingComponent, View root,
     Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all to run binding the first time.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the whole binding has only one dirty state.
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any variable id and reports it as set without storing anything.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No fields are observed, so every change is reported as not handled.
        return false;
    }
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
