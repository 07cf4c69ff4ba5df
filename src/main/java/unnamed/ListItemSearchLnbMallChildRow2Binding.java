/*
 * Binds one mall row of a filter list to a FilterItem2 model and sends its taps back to that
 * model. The setters store the adapter, position and model, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views tied to
 * the bits that were set. ClickHandler forwards a tap on the row layout to
 * _internalCallbackOnClick. That method reads the model and adapter held at the moment of the tap.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data binding for list_item_search_lnb_mall_child_row_2: the implementation of MallChildRowBinding.
 * The views are found by id. The row shows the mall's icon (by its id), name and checked state; a tap
 * goes to the model's click listener (onItemClicked) with the adapter.
 */
public class ListItemSearchLnbMallChildRow2Binding extends MallChildRowBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the bindings array from mapBindings; slot 0 is the root, and the
    // constructor casts slots 1 to 3 to the image, layout and text views.
    sViewsWithIds.put(ViewIds2.img_mall, 1);
    sViewsWithIds.put(ViewIds2.layout_mall1, 2);
    sViewsWithIds.put(ViewIds2.text_mall, 3);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * The bits are 0x1 adapter, 0x2 position, 0x4 model and 0x8 everything. It starts at -1 so it is
   * non-zero before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ListItemSearchLnbMallChildRow2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the slot count: the root plus the three views with ids.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemSearchLnbMallChildRow2Binding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The id 1 comes back as sourceId; only one listener exists here, so the callback does not
    // read it.
    mCallback1 = new ClickHandler(this, 1);
    // This forces the first executeBindings to set the texts and to attach mCallback1, which only
    // a full invalidation does.
    invalidateAll();
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    this.bindingAdapter = bindingAdapter;
    // executeBindings reads and clears the flags under this same lock. A bit set during a bind is
    // therefore kept for the next pass and not lost.
    synchronized (this) {
      // No view depends on the adapter or the position, so bits 0x1 and 0x2 alone update nothing;
      // the click reads the adapter when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setItemPosition(@Nullable Integer itemPosition) {
    this.itemPosition = itemPosition;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable FilterItem2 model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, but 0x8 already covers every view update.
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
    // A variable of the wrong type for a known id throws ClassCastException at the cast.
    if (BR.bindingAdapter == variableId) {
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    }
    else if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    }
    else if (BR.model == variableId) {
      setModel((FilterItem2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Example: after the first bind, setModel leaves the flags at 0x4. 0x4 & 0xc is non-zero, so
      // the views refresh, and 0x4 & 0x8 is zero, so the listener is not set again.
      mDirtyFlags = 0;
    }
    FilterItem2 model = this.model;
    String modelName = null;
    String modelId = null;
    boolean modelChecked = false;
    // 0xc is model (4) or all (8).
    if ((dirtyFlags & 0xcL) != 0) {
      if (model != null) {
        modelName = model.getName();
        modelId = model.getId();
        modelChecked = model.getChecked();
      }
      // With a null model this gets a null id.
      LnbFilterBindings.setChildMallImage(this.imgMall, modelId);
      // onItemClicked reads the tapped row's selected state as the item's checked state.
      this.layoutMall1.setSelected(modelChecked);
      this.textMall.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMall, modelName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.layoutMall1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    FilterItem2 model = this.model;
    // Does nothing when the model or its click listener is null.
    if (model != null) {
      FilterClickListener2 modelClick = model.getClick();
      if (modelClick != null) {
        // The tapped view is passed so the listener can read its selected state.
        modelClick.onItemClicked(callbackArg_0, model, this.bindingAdapter);
      }
    }
  }
}
