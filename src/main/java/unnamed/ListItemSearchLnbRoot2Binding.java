/*
 * Binds a section row of the filter panel to a SearchFilterLnbItem. The setters store the adapter,
 * position and model, set a bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and, for a model change or a full invalidation, updates the title, the summary of
 * chosen filters, the arrow and the root's selected state, and the divider. On a tap,
 * _internalCallbackOnClick passes the model, the current position and the adapter to the model's
 * listener. The root's selected state must therefore be bound before any tap.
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
 * Data binding for list_item_search_lnb_root2: the implementation of SearchLnbItemBinding.
 * The views are found by id. The section row shows its name, the filters chosen in it and whether it is
 * open (the arrow); a tap goes to the model's click listener (onRootFilterClicked).
 */
public class ListItemSearchLnbRoot2Binding extends SearchLnbItemBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 of the bindings array, cast in order in the constructor to the arrow image,
    // divider, summary text and title; slot 0 is the root.
    sViewsWithIds.put(ViewIds2.image_arrow, 1);
    sViewsWithIds.put(ViewIds.middle_divider, 2);
    sViewsWithIds.put(ViewIds2.text_seleced_title, 3);
    sViewsWithIds.put(ViewIds2.textTitle, 4);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * The bits are 0x1 adapter, 0x2 position, 0x4 model and 0x8 everything.
   */
  private long mDirtyFlags = -1;

  public ListItemSearchLnbRoot2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the root plus the four views with ids.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemSearchLnbRoot2Binding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The first executeBindings then sets all views and attaches this listener.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    this.mBindingAdapter = bindingAdapter;
    synchronized (this) {
      // Only the click reads the adapter, so this bit alone changes no view; the lock pairs with
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setItemPosition(@Nullable Integer itemPosition) {
    // The position is read at tap time, not bound to a view.
    this.mItemPosition = itemPosition;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable SearchFilterLnbItem model) {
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
      // This assigns 0x8, which covers every view update and the listener.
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
      // A model of the wrong type throws ClassCastException at the cast.
      setModel((SearchFilterLnbItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only the setters trigger rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchFilterLnbItem model = mModel;
    String modelName = null;
    String modelSelectedFilterList = null;
    boolean modelChecked = false;
    // It stays null when the model is null.
    Boolean modelLastRow = null;
    // 0xc is model (4) or all (8).
    if ((dirtyFlags & 0xcL) != 0) {
      if (model != null) {
        modelName = model.getName();
        modelSelectedFilterList = model.getSelectedFilterList();
        modelChecked = model.getChecked();
        modelLastRow = model.getLastRow();
      }
      // onRootFilterClicked reads the tapped row's selected state as the section's open state.
      getRoot().setSelected(modelChecked);
      this.imageArrow.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelecedTitle, modelSelectedFilterList);
      // safeUnbox turns null into false, so the divider is shown unless the model says it is the
      // last row. For example, getLastRow() true gives GONE, while a null model gives VISIBLE.
      this.middleDivider.setVisibility(ViewDataBinding.safeUnbox(modelLastRow) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is set only on a full invalidation, because it never changes.
      getRoot().setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SearchFilterLnbItem model = mModel;
    ItemListAdapter<ListItem> bindingAdapter = mBindingAdapter;
    // Does nothing when the model, its click listener or the adapter is null.
    if (model != null && bindingAdapter != null) {
      FilterClickListener2 modelClick = model.getClick();
      if (modelClick != null) {
        // safeUnbox gives 0 when the position was never set.
        modelClick.onRootFilterClicked(callbackArg_0, model, ViewDataBinding.safeUnbox(mItemPosition), bindingAdapter);
      }
    }
  }
}
