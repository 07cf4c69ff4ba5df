/*
 * Concrete data binding for item_prod_test_list that shows a TestList's title and passes its
 * item-id list to a nested RecyclerView. The constructor collects views into slots through
 * mapBindings, hands slots 1 to 3 to the superclass, tags the root and marks everything dirty.
 * setItem and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes and clears those bits and writes the views once. For example, after
 * construction the flags are 0x2; setItem makes them 0x3, and the next pass binds the title and
 * list and resets the flags to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

/**
 * Data binding for item_prod_test_list, the implementation of TestListItemBinding. Views with ids
 * are found through sViewsWithIds; the root is index 0.
 */
public class ItemProdTestListBinding extends TestListItemBinding {
  /**
   * No included layouts, so mapBindings fills only the slots listed in sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array: rv_item_id to 1, tv_title to 2,
   * v_bottom_bar to 3; slot 0 stays the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.rv_item_id, 1);
    sViewsWithIds.put(ViewIds2.tv_title, 2);
    sViewsWithIds.put(ViewIds2.v_bottom_bar, 3);
  }

  /**
   * Starts at -1, every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemProdTestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemProdTestListBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // Slots are cast by the indices fixed in sViewsWithIds; localFieldCount is 0 because there are
    // no observable fields, which is also why onFieldChange always returns false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
    // The public constructor always passes null roots, so the single root view is tagged.
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Forces the first pass to run even if setItem is never called; that pass writes a null title
    // and a null list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, which drops the item bit, but the 0x3 mask in executeBindings
      // still catches the 0x2 bit.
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
    // Any other variable id returns false so the caller knows this layout has no such variable; a
    // non-TestList value for item throws ClassCastException.
    if (BR.item == variableId) {
      setItem((GetProdTestCaseConfig.TestList) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable GetProdTestCaseConfig.TestList item) {
    // mItem is written outside the lock; only the flag update is synchronized.
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Bits accumulate until the next pass, so several setItem calls before it are applied by one
    // executeBindings run using the last item.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setItem arriving during binding sets a fresh
    // bit for the following pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so title and list both come from the same TestList even if setItem
    // runs meanwhile.
    GetProdTestCaseConfig.TestList item = mItem;
    String itemTitle = null;
    java.util.ArrayList<GetProdTestCaseConfig.ItemIdList> itemItemIdList = null;
    // 0x3 is item (1) or all (2).
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves both values null, which clears the title and passes a null list to
      // bindProdItemIdList.
      if (item != null) {
        itemTitle = item.getTitle();
        itemItemIdList = item.getItemIdList();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
      ProdTestBindingAdapters.bindProdItemIdList(this.rvItemId, itemItemIdList);
    }
  }

  @NonNull
  public static ItemProdTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProdTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProdTestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProdTestListBinding>inflateInternal(inflater, LayoutIds.item_prod_test_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemProdTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProdTestListBinding>inflateInternal(inflater, LayoutIds.item_prod_test_list, parent, attachToParent, component);
  }

  public static ItemProdTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProdTestListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProdTestListBinding) bind(component, view, LayoutIds.item_prod_test_list);
  }
}
