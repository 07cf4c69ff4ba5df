/*
 * Each setter stores its value in the base-class field, sets one dirty bit (1 adapter, 2 position,
 * 4 model, 8 everything) and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, and redraws the tab only when bit 4 or 8 is present. The adapter and position
 * bits trigger no redraw because those values are read only when a tap arrives. The click listener
 * is created once and attached only on a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_filter_lnb_child_option_tab: the implementation of ListItemFilterLnbChildOptionTabBinding.
 * The views are found by id. The tab shows the option's name and checked state, the icon whether it has
 * child options; a tap goes to the model's onTabClicked with the position and adapter.
 */
public class ListItemFilterLnbChildOptionTabBindingImpl extends ListItemFilterLnbChildOptionTabBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 and 2 must match the casts in the private constructor; slot 0 is the root.
    sViewsWithIds.put(ViewIds2.ivTab, 1);
    sViewsWithIds.put(ViewIds2.tvTab, 2);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Overwritten by invalidateAll in the constructor, so the first pass sees only 0x8, which covers
   * both branches.
   */
  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildOptionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildOptionTabBindingImpl(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // There are 0 local fields and nothing is observed, hence onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    this.mBindingAdapter = bindingAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setItemPosition(@Nullable Integer itemPosition) {
    this.mItemPosition = itemPosition;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable LnbFilterOptionTabUiData model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The casts are unchecked, so a value of the wrong type throws ClassCastException; an unknown id
   * returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.bindingAdapter == variableId) {
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    }
    else if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    }
    else if (BR.model == variableId) {
      setModel((LnbFilterOptionTabUiData) variable);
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
      mDirtyFlags = 0;
    }
    LnbFilterOptionTabUiData model = mModel;
    String modelName = null;
    boolean modelChecked = false;
    Boolean modelHasChildItems = null;
    // 0xc is model (4) or all (8).
    if ((dirtyFlags & 0xcL) != 0) {
      // Example: after setModel alone the bits are 0x4. 0x4 & 0xc is non-zero, so the tab redraws,
      // while 0x4 & 0x8 is zero, so the listener is not reattached.
      if (model != null) {
        modelName = model.getName();
        modelChecked = model.getChecked();
        modelHasChildItems = model.getHasChildItems();
      }
      // onTabClicked reads the tapped tab's selected state as its checked state.
      getRoot().setSelected(modelChecked);
      this.tvTab.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, modelName);
      // A null child-item flag, or a null model, reaches visibleGone as false through safeUnbox; a
      // null model also sets the text to null and leaves both views unselected.
      ViewBindingAdaptersKt.visibleGone(this.ivTab, ViewDataBinding.safeUnbox(modelHasChildItems));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      getRoot().setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    LnbFilterOptionTabUiData model = mModel;
    ItemListAdapter<ListItem> bindingAdapter = mBindingAdapter;
    // The tap is ignored unless both model and adapter are set. A null position is still allowed
    // and reaches onTabClicked as 0.
    if (model != null && bindingAdapter != null) {
      model.onTabClicked(callbackArg_0, ViewDataBinding.safeUnbox(mItemPosition), bindingAdapter);
    }
  }
}
