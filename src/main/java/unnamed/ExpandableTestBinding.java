/*
 * Binds the admin_search_store_recycler layout to a LinkGroup item using data binding's dirty
 * flags. setItem and invalidateAll set a flag bit and ask for a rebind. executeBindings later
 * takes and clears the bits under the lock. When bit 0x1 (item changed) or 0x2 (rebind all) is
 * set, it writes the item's name into the title and hands the item's links to
 * StoreTestBindingAdapters for the list.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for admin_search_store_recycler: the group's title (index 1) from item.name, its
 * links into rvTestList (index 2) from item.link; ivArrow is found through sViewsWithIds.
 */
public class ExpandableTestBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // ivArrow has an id but no binding expression, so this table tells mapBindings to place it in
    // slot 3 of the four slots requested below.
    sViewsWithIds.put(ViewIds2.ivArrow, 3);
  }

  @NonNull
  public final RecyclerView rvTestList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  private final TextView mboundView1;

  @Nullable
  public LinkGroup item;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ExpandableTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ExpandableTestBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The last argument is the number of observable fields watched. It is zero here, which is why
    // onFieldChange always answers false.
    super(bindingComponent, root, 0);
    this.ivArrow = (ImageView) bindings[3];
    this.rvTestList = (RecyclerView) bindings[2];
    this.mboundView1 = (TextView) bindings[1];
    // Clears the tags the layout carried so that mapBindings could find these views.
    this.mboundView1.setTag(null);
    this.rvTestList.setTag(null);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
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
    // Any other variable id is declined with false and leaves the binding unchanged.
    if (BindingVariables.item == variableId) {
      setItem((LinkGroup) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable LinkGroup item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits in one locked step means a setItem that arrives during this
      // pass sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LinkGroup item = this.item;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
      // A null item blanks the title but does not touch the list, which keeps whatever links were
      // bound before.
      if (item != null) {
        StoreTestBindingAdapters.bindProdTestList(this.rvTestList, item.getLink());
      }
    }
  }

  @NonNull
  public static ExpandableTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params based on a
    // parent.
    return ViewDataBinding.<ExpandableTestBinding>inflateInternal(inflater, LayoutIds.admin_search_store_recycler, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ExpandableTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ExpandableTestBinding>inflateInternal(inflater, LayoutIds.admin_search_store_recycler, parent, attachToParent, component);
  }

  public static ExpandableTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandableTestBinding) bind(component, view, LayoutIds.admin_search_store_recycler);
  }
}
