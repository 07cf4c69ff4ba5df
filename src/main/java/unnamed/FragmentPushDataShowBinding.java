/*
 * Builds the superclass for fragment_push_data_show from a three-slot array filled by mapBindings
 * and passes its back button and list straight up. setVariable refuses every id and no field is
 * observed, so invalidateAll is the only thing that sets mDirtyFlags and executeBindings is the
 * only thing that clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tool.component.ButtonComponent;

/**
 * Data binding for fragment_push_data_show: the implementation of PushDataShowBinding.
 * The views are found by id; the layout carries no binding expressions here, so the variables
 * are only stored.
 */
public class FragmentPushDataShowBinding extends PushDataShowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bcBack, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentPushDataShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Wrapping the root in a one-element array means the private constructor always takes the
    // single-root branch.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPushDataShowBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 1 must hold a ButtonComponent and slot 2 a RecyclerView, and the superclass takes them
    // in that order.
    super(bindingComponent, roots[0], 0, (ButtonComponent) bindings[1], (RecyclerView) bindings[2]);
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
    // Every id is refused, so nothing is stored.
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
