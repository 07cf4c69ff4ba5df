/*
 * Binds a list_item_filter_lnb_child_brand row to a FilterLnbChildItem2 model and an adapter
 * variable. setModel and setBindingAdapter store their value, set bits 0x2 and 0x1, and request a
 * rebind, while invalidateAll sets 0x4. executeBindings updates text, count, badge, divider and
 * selected state when the model or all bit is set. It attaches the single click listener only on
 * the all bit. _internalCallbackOnClick forwards a tap to whatever model is current at that
 * moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tool.component.LabelComponent;

/**
 * Data binding for list_item_filter_lnb_child_brand: the implementation of ListItemFilterLnbChildBrandBinding.
 * The views are found by id. The row shows the brand's name, checked and enabled state, item count and
 * recommend badge; a tap on the row goes to the model's onItemClicked.
 */
public class ListItemFilterLnbChildBrandBindingImpl extends ListItemFilterLnbChildBrandBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Positions 1 to 5 match the casts in the private constructor: container, divider, count,
    // recommend label and title.
    sViewsWithIds.put(R.id.lnb_child_container, 1);
    sViewsWithIds.put(R.id.middle_divider, 2);
    sViewsWithIds.put(R.id.text_count, 3);
    sViewsWithIds.put(R.id.text_recommend, 4);
    sViewsWithIds.put(R.id.textTitle, 5);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildBrandBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Zero local fields means no observable is registered, and onFieldChange handles none.
    super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[1], (View) bindings[2], (TextView) bindings[3], (LabelComponent) bindings[4], (TextView) bindings[5]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    // Assigned before invalidateAll so the listener exists when the first pass sees the 0x4 bit
    // and attaches it.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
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
    if (BR.bindingAdapter == variableId) {
      // The generic type is erased, so this cast checks only that the value is an ItemListAdapter.
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    } else if (BR.model == variableId) {
      setModel((FilterLnbChildItem2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    this.mBindingAdapter = bindingAdapter;
    synchronized (this) {
      // Bit 0x1 is in neither mask of executeBindings (0x6 and 0x4), so setting the adapter alone
      // changes no view and only stores it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable FilterLnbChildItem2 model) {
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
    // With a null model every value keeps its default: a null name and count, false flags, and a
    // null lastRow that safeUnbox turns into false, so the divider shows.
    FilterLnbChildItem2 model = mModel;
    String modelName = null;
    String modelCount = null;
    boolean modelBadge = false;
    boolean modelEnable = false;
    boolean modelChecked = false;
    Boolean modelLastRow = null;
    // 0x6 is model (2) or all (4).
    if ((dirtyFlags & 0x6L) != 0) {
      if (model != null) {
        modelName = model.getName();
        modelCount = model.getCount();
        modelBadge = model.getBadge();
        modelEnable = model.getEnable();
        modelChecked = model.getChecked();
        modelLastRow = model.getLastRow();
      }
      // The divider is hidden only under the last row.
      this.middleDivider.setVisibility(ViewDataBinding.safeUnbox(modelLastRow) ? View.GONE : View.VISIBLE);
      // onItemClicked reads the tapped row's selected state as the brand's checked state.
      this.lnbChildContainer.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelName);
      LnbFilterBindings.setSubBrandItemTitle(this.textTitle, modelEnable, modelChecked);
      LnbFilterBindings.setChildCategoryCountRoundText(this.textCount, modelCount);
      LnbFilterBindings.setSubBrandItemCountEnable(this.textCount, modelEnable);
      ViewBindingAdaptersKt.visibleGone(this.textRecommend, modelBadge);
      LnbFilterBindings.setSubBrandItemRecommendEnable(this.textRecommend, modelEnable);
    }
    // The listener depends on no variable and is set only after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.lnbChildContainer.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    FilterLnbChildItem2 model = mModel;
    // A tap with no model set does nothing; the model is read at tap time, not when the listener
    // was made.
    if (model != null) {
      model.onItemClicked(callbackArg_0);
    }
  }
}
