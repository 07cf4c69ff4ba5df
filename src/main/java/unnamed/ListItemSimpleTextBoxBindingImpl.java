/*
 * Binds a clickable text box in a product option list to a String item and a
 * ProdOptSimpleTextBoxHolder. Each setter sets a bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, sets the text when the item changed and attaches the click
 * listener on a full invalidation. A tap on the text calls the holder that is set at that moment
 * through ClickHandler and _internalCallbackOnClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementation of ListItemSimpleTextBoxBinding for layout list_item_simple_text_box, built by DataBinderMapperImpl.
 */
public class ListItemSimpleTextBoxBindingImpl extends ListItemSimpleTextBoxBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array is the text view; slot 0 is the root, so 2 slots are mapped.
    sViewsWithIds.put(ViewIds2.tv_text_box, 1);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * The bits are 0x1 holder, 0x2 item and 0x4 everything.
   */
  private long mDirtyFlags = -1;

  public ListItemSimpleTextBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemSimpleTextBoxBindingImpl(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The id 1 is passed back as sourceId but is not read, since this is the only listener.
    mCallback1 = new ClickHandler(this, 1);
    // The first bind then sets the text and attaches mCallback1.
    invalidateAll();
  }

  @Override
  public void setHolder(@Nullable ProdOptSimpleTextBoxHolder holder) {
    this.mHolder = holder;
    synchronized (this) {
      // No view depends on the holder, so bit 0x1 alone changes nothing on screen; the click reads
      // mHolder when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable String item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns 0x4, which covers both the text and the listener.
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
    // A wrong type for a known id throws ClassCastException at the cast.
    if (BR.holder == variableId) {
      setHolder((ProdOptSimpleTextBoxHolder) variable);
    }
    else if (BR.item == variableId) {
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked; only the setters cause rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String item = mItem;
    // 0x6 is item (2) or all (4).
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextBox, item);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on a full invalidation because it is the same object every
      // time.
      this.tvTextBox.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ProdOptSimpleTextBoxHolder holder = mHolder;
    // A tap before setHolder does nothing.
    if (holder != null) {
      holder.itemClicked();
    }
  }
}
