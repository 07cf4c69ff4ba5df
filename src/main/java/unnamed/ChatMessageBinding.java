/*
 * Data binding for a chat message layout with a ConstraintLayout root and two TextViews. The
 * view-only constructor collects the views with mapBindings and passes them to the array
 * constructor, which hands the text views to the base class, tags the root and schedules a first
 * rebind. The layout binds no variables, so setVariable accepts any id, field changes are ignored
 * and executeBindings only clears the dirty flag.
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

public class ChatMessageBinding extends GeneratedBindingBase {


  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_ITEMS = new SparseIntArray();

  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 is taken by the root,
    // so the two text views use 1 and 2.
    VIEW_ITEMS.put(ViewIds.tvMessage1, 1);
    VIEW_ITEMS.put(ViewIds.tvMessage2, 2);
  }
  @NonNull
  public final ConstraintLayout root;

  public ChatMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the bindings array size: the root plus the two mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ITEMS));
  }
  public ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[1]
        ,(android.widget.TextView) bindings[2]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit stands for the whole layout since there are no variables to track
        // separately; it is set under the lock that hasPendingBindings and executeBindings also
        // take.
        mDirtyFlags = 0x1L;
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
    // Reports the variable as handled for every id, though nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 1, and executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
