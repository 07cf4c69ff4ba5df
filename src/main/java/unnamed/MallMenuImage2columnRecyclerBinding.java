/*
 * Binds a layout whose one mapped view is a RecyclerView and keeps a single Image2ColumnData
 * variable without writing it to any view. setVariable routes BR.item to setItem, which stores the
 * item, sets dirty bit 1, notifies observers and schedules a rebind. invalidateAll instead
 * replaces the flags with bit 2. executeBindings only clears the flags, so hasPendingBindings
 * turns false after each pass.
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
 * Implementation of MallMenuImage2ColumnRecyclerBinding for layout mall_menu_image_2column_recycler, built by DataBinderMapperImpl.
 */
public class MallMenuImage2columnRecyclerBinding extends MallMenuImage2ColumnRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 of the mapped array is where the private constructor reads the RecyclerView from.
    sViewsWithIds.put(ViewIds2.rv, 1);
  }

  private long mDirtyFlags = -1;

  public MallMenuImage2columnRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for a 2-slot array; roots is passed as null, so the constructor always tags
    // the single root.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MallMenuImage2columnRecyclerBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable Image2ColumnData item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending item bit is replaced by the full-rebind bit.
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
    if (BR.item == variableId) {
      setItem((Image2ColumnData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside the item never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The layout carries no binding expressions of its own here: variables are only stored.
      mDirtyFlags = 0;
    }
  }
}
