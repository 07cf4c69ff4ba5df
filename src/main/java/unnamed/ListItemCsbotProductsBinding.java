/*
 * Binds list_item_csbot_products: a message item fills the product RecyclerView through
 * CSBotBindingAdaptersKt.setProductItemsList, and a string fills tvMessage. setData and
 * setMessage, called directly or through setVariable, store the value, set one dirty bit and
 * request a rebind. executeBindings reads and clears the bits under the lock and updates only the
 * views whose bits are set. The bits are 0x1 data, 0x2 message and 0x4 all; invalidateAll sets
 * 0x4, so the first pass fills both views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;

/**
 * Implementation of CsbotProductItemBinding for layout list_item_csbot_products, built by DataBinderMapperImpl.
 */
public class ListItemCsbotProductsBinding extends CsbotProductItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These index values match the positions cast in the private constructor: 1 is the
    // RecyclerView and 2 the TextView, while 0 stays the root.
    sViewsWithIds.put(R.id.myProductList, 1);
    sViewsWithIds.put(ViewIds2.tvMessage, 2);
  }

  private long mDirtyFlags = -1;

  public ListItemCsbotProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 makes room for the root plus the two id'd views.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotProductsBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setData(@Nullable CSBotUserMessageItem data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable String message) {
    this.mMessage = message;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.data == variableId) {
      setData((CSBotUserMessageItem) variable);
    }
    else if (BR.message == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setter that runs after this point sets a
      // fresh bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Example: after setMessage alone the flags are 0x2; 0x2 & 0x5 is 0, so the product list is
    // left alone, while 0x2 & 0x6 is 2, so the text is set.
    CSBotUserMessageItem data = mData;
    String message = mMessage;
    // 0x5 is data (1) or all (4).
    if ((dirtyFlags & 0x5L) != 0) {
      CSBotBindingAdaptersKt.setProductItemsList(this.myProductList, data);
    }
    // 0x6 is message (2) or all (4).
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
    }
  }
}
