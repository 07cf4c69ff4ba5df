/*
 * Binds one colour swatch row of the filter list. Each setter stores the adapter, position or
 * model, ORs a bit into mDirtyFlags (0x1 adapter, 0x2 position, 0x4 model, 0x8 all) and requests a
 * rebind. executeBindings then applies the model's colour code, name and checked state to the
 * circle, stroke, check mark, root and text. The one ClickHandler is attached to the root on a
 * full rebind and passes taps to the model's listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_filter_lnb_child_color: the implementation of ListItemFilterLnbChildColorBinding.
 * The views are found by id. The circle shows the colour, the stroke and the check mark its border and
 * checked state, the text its name; a tap goes to the model's click listener (onColorClicked) with the
 * stroke, check and name views.
 */
public class ListItemFilterLnbChildColorBindingImpl extends ListItemFilterLnbChildColorBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to binding indexes 1 to 5 in the order the private constructor casts them: check
    // image, circle, stroke, root, colour text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.image_checked, 1);
    sViewsWithIds.put(ViewIds2.image_circle, 2);
    sViewsWithIds.put(ViewIds2.image_circle_stroke, 3);
    sViewsWithIds.put(ViewIds2.layout_root, 4);
    sViewsWithIds.put(ViewIds2.text_color, 5);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildColorBindingImpl(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The callback is built before invalidateAll so the first pass can attach it; 1 is the only
    // source id, so the click callback does not test sourceId.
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
      // Neither 0x1 nor 0x2 falls in the 0xc mask, so changing only the adapter or the position
      // runs a pass that updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable FilterColorItem model) {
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
      setModel((FilterColorItem) variable);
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
      // The flags are taken and cleared under the lock, so a setter running during the pass leaves
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterColorItem model = mModel;
    String modelName = null;
    String modelColorCd = null;
    boolean modelChecked = false;
    boolean modelStrokeBorderSelected = false;
    // 0xc is model (4) or all (8).
    if ((dirtyFlags & 0xcL) != 0) {
      if (model != null) {
        modelName = model.getName();
        modelColorCd = model.getColorCd();
        modelChecked = model.getChecked();
        // The model derives the stroke's selected state from the checked value just read, so both
        // come from the same read.
        modelStrokeBorderSelected = model.strokeBorderSelected(modelChecked);
        // This call runs only for a non-null model. With a null model it is skipped, while the
        // views below still receive the defaults: no colour code, unchecked, and no name.
        LnbFilterBindings.setChlidColorStrokeVisible(this.imageCircleStroke, model);
      }
      // This is called even when the colour code is null, which happens whenever the model is
      // null.
      LnbFilterBindings.setChildColorImgCd(this.imageCircle, modelColorCd);
      this.imageCircleStroke.setSelected(modelStrokeBorderSelected);
      ViewBindingAdaptersKt.visibleGone(this.imageChecked, modelChecked);
      this.layoutRoot.setSelected(modelChecked);
      this.textColor.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textColor, modelName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.layoutRoot.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    FilterColorItem model = mModel;
    // Does nothing when the model or its click listener is null.
    if (model != null) {
      FilterClickListener2 modelClick = model.getClick();
      if (modelClick != null) {
        // The stroke, check and name views are handed over so the listener can change their state
        // directly when the row is tapped.
        modelClick.onColorClicked(callbackArg_0, this.imageCircleStroke, this.imageChecked, this.textColor, model);
      }
    }
  }
}
