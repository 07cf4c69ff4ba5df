/*
 * Setters store the value in the base-class field, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock. It redraws the row only for the model
 * bit or a full invalidation, and attaches the click listener only on a full invalidation. No
 * position is stored, so a tap passes only the tapped view, the model and the adapter.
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
 * Data binding for list_item_filter_lnb_child_size_item: the implementation of FilterLnbChildSizeItemBinding.
 * The size's name (tagged binding_2) and the row show its checked state, the "my size" mark whether it
 * is the user's size; a tap goes to LnbFilterBindings.setChildSizeClick.
 */
public class ListItemFilterLnbChildSizeItemBinding extends FilterLnbChildSizeItemBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the mark has an id (slot 1). The name text comes from its binding_2 tag in slot 2, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.text_my_size, 1);
  }

  /**
   * Made once with source id 1 and reused; _internalCallbackOnClick ignores the id because there
   * is only one callback.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @NonNull
  private final TextView mboundView2;

  // dirty flags: 1 bindingAdapter, 2 model, 4 all
  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildSizeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildSizeItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (TextView) bindings[1]);
    // The size's name has no id: the layout tags it binding_2.
    this.mboundView2 = (TextView) bindings[2];
    // Clears the binding_2 tag, which mapBindings has already read.
    this.mboundView2.setTag(null);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 passes both masks (0x4 & 0x6 and 0x4 & 0x4), so the first pass draws the row and
      // attaches the listener.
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
    if (BR.bindingAdapter == variableId) {
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    } else if (BR.model == variableId) {
      // An unknown id returns false; a value of the wrong type throws ClassCastException at the
      // cast.
      setModel((SizeItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    // Bit 0x1 is outside both masks, so a new adapter alone redraws nothing; the click reads
    // mBindingAdapter when the tap happens.
    this.mBindingAdapter = bindingAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable SizeItemModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    SizeItemModel model = mModel;
    String modelName = null;
    boolean modelChecked = false;
    boolean modelIsMySize = false;
    // 0x6 is model (2) or all (4).
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null model the name is set to null, nothing is selected and the mark receives
      // false.
      if (model != null) {
        modelName = model.getName();
        modelChecked = model.getChecked();
        modelIsMySize = model.isMySize();
      }
      // The click listener reads the tapped row's selected state as the size's checked state.
      getRoot().setSelected(modelChecked);
      this.mboundView2.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
      ViewBindingAdaptersKt.visibleGone(this.textMySize, modelIsMySize);
    }
    // Example: after setModel and setBindingAdapter the bits are 0x3. 0x3 & 0x6 = 0x2 redraws the
    // row, while 0x3 & 0x4 = 0 leaves the listener as it was attached.
    if ((dirtyFlags & 0x4L) != 0) {
      getRoot().setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both model and adapter must be non-null, otherwise the tap is ignored.
    SizeItemModel model = mModel;
    ItemListAdapter<ListItem> bindingAdapter = mBindingAdapter;
    // A size that can't be chosen shows its alert instead (LnbFilterBindings.setChildSizeClick).
    if (model != null && bindingAdapter != null) {
      LnbFilterBindings.setChildSizeClick(callbackArg_0, model, bindingAdapter);
    }
  }
}
