/*
 * Binds one depth-3 radio row of the filter list. Each setter stores the adapter, position or
 * model and ORs a bit into mDirtyFlags (0x1 adapter, 0x2 position, 0x4 model, 0x8 all) before
 * requesting a rebind. executeBindings reads the model's name, last-row, checked and has-children
 * values and applies them to the divider, arrow, root and radio button. The single ClickHandler is
 * attached to the root on full rebinds and routes taps to the model's listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_filter_lnb_child_depth3_radio: the implementation of FilterLnbChildDepth3RadioBinding.
 * The views are found by id. As the depth-1 radio row: the radio shows the name, the row its checked
 * state, the arrow whether it has child items, the divider all but the last row; a tap goes to the
 * model's click listener with the position and adapter.
 */
public class ListItemFilterLnbChildDepth3RadioBinding extends FilterLnbChildDepth3RadioBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to binding indexes 1 to 6 in the order the private constructor casts them. The space
    // and the radio group are passed to the base class but are not updated in this class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_divider, 1);
    sViewsWithIds.put(R.id.bottomSpace, 2);
    sViewsWithIds.put(R.id.img_drop_down, 3);
    sViewsWithIds.put(R.id.layout_root, 4);
    sViewsWithIds.put(R.id.radio_brand, 5);
    sViewsWithIds.put(R.id.radioGroup, 6);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Every bit stays set until invalidateAll in the constructor narrows them to 0x8.
   */
  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildDepth3RadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold index 0 plus the six mapped views. The root is wrapped in a one-element
    // array, so from this constructor the private one always takes the single-root branch.
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildDepth3RadioBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[6]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    // The callback is built before invalidateAll so the first pass can attach it; 1 is the only
    // source id in use.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.bindingAdapter == variableId) {
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    } else if (BR.itemPosition == variableId) {
      setItemPosition((Integer) variable);
    } else if (BR.model == variableId) {
      setModel((DepthFilterUiData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    this.bindingAdapter = bindingAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setItemPosition(@Nullable Integer itemPosition) {
    this.itemPosition = itemPosition;
    synchronized (this) {
      // Neither 0x1 nor 0x2 is in the 0xc mask, so the position and adapter matter only when a tap
      // reads them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable DepthFilterUiData model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
      // The flags are swapped out under the lock, so setters called during this pass schedule
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DepthFilterUiData model = this.model;
    String modelName = null;
    Boolean modelLastRow = null;
    boolean modelChecked = false;
    boolean modelHasChildItems = false;
    // 0xc is model (4) or all (8). With a null model the views get the defaults: no name,
    // unchecked, divider visible, 3 lines.
    if ((dirtyFlags & 0xcL) != 0) {
      if (model != null) {
        modelName = model.getName();
        modelLastRow = model.getLastRow();
        modelChecked = model.getChecked();
        modelHasChildItems = model.getHasChildItems();
      }
      this.bottomDivider.setVisibility(ViewDataBinding.safeUnbox(modelLastRow) ? View.GONE : View.VISIBLE);
      ViewBindingAdaptersKt.visibleGone(this.imgDropDown, modelHasChildItems);
      this.layoutRoot.setSelected(modelChecked);
      // Example: hasChildItems true sets maxLines to 1 and false sets it to 3; the arrow's
      // visibility follows the same flag.
      this.radioBrand.setMaxLines(modelHasChildItems ? 1 : 3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBrand, modelName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener never changes, so it is attached only on full rebinds.
      this.layoutRoot.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    DepthFilterUiData model = this.model;
    // Does nothing when the model or its click listener is null; position and adapter are passed on.
    if (model != null) {
      FilterClickListener2 modelClick = model.getClick();
      if (modelClick != null) {
        // A null position is unboxed to 0, so in that case the listener receives position 0.
        modelClick.onRecyclerTabFilterClicked(callbackArg_0, model, ViewDataBinding.safeUnbox(this.itemPosition), this.bindingAdapter);
      }
    }
  }
}
