/*
 * Binds one child-category row of the filter list. Each setter stores its value, ORs a bit into
 * mDirtyFlags (0x1 adapter, 0x2 model, 0x4 all) and requests a rebind. executeBindings later swaps
 * those bits out under the lock and writes the model's values onto the views. The single
 * ClickHandler is attached to the container on a full rebind. It routes taps back through
 * _internalCallbackOnClick, which reads the model and adapter that are current at tap time.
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
 * Data binding for list_item_filter_lnb_child_category: the implementation of ListItemFilterLnbChildCategoryBinding.
 * The views are found by id. The row shows the category's name, count, recommend badge and checked
 * state; a tap goes to the model's click listener (onCategoryClicked) with the adapter.
 */
public class ListItemFilterLnbChildCategoryBindingImpl extends ListItemFilterLnbChildCategoryBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Layout ids map to binding indexes 1 to 5, which the private constructor casts in order to
    // the container, divider, count, badge and title views; index 0 is not passed on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.lnb_child_container, 1);
    sViewsWithIds.put(ViewIds.middle_divider, 2);
    sViewsWithIds.put(ViewIds2.text_count, 3);
    sViewsWithIds.put(ViewIds2.text_recommend, 4);
    sViewsWithIds.put(ViewIds2.textTitle, 5);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Every bit starts set, so the binding never reads as clean before the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots hold index 0 and the five mapped views; passing null roots makes the private
    // constructor tag the single root view.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildCategoryBindingImpl(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[2], (TextView) bindings[3], (LabelComponent) bindings[4], (TextView) bindings[5]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The callback is built before invalidateAll so the first pass has a listener to attach; 1 is
    // the only source id, so the click callback never tests sourceId.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
    this.mBindingAdapter = bindingAdapter;
    synchronized (this) {
      // Bit 0x1 is outside the 0x6 mask, so a new adapter alone redraws nothing; the adapter is
      // read only when a tap arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bindingAdapter);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable FilterCategoryItem model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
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
    if (BR.bindingAdapter == variableId) {
      setBindingAdapter((ItemListAdapter<ListItem>) variable);
    }
    else if (BR.model == variableId) {
      setModel((FilterCategoryItem) variable);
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
      // A setter called during this pass sets a fresh bit and schedules another pass instead of
      // being lost. Example: if setModel runs before the first pass, the flags are 0x4|0x2 = 0x6,
      // so both the views and the listener get bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterCategoryItem model = mModel;
    String modelTextName = null;
    String modelCount = null;
    boolean modelBadge = false;
    boolean modelChecked = false;
    Boolean modelLastRow = null;
    // 0x6 is model (2) or all (4).
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null model every value keeps its default: no name, no count, badge false,
      // unchecked, and lastRow null, which safeUnbox turns into false so the divider shows.
      if (model != null) {
        modelTextName = model.getTextName();
        modelCount = model.getCount();
        modelBadge = model.getBadge();
        modelChecked = model.getChecked();
        modelLastRow = model.getLastRow();
      }
      this.lnbChildContainer.setSelected(modelChecked);
      this.textTitle.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTextName);
      LnbFilterBindings.setChildCategoryCountRoundText(this.textCount, modelCount);
      ViewBindingAdaptersKt.visibleGone(this.textRecommend, modelBadge);
      // The divider is hidden only under the last row.
      this.middleDivider.setVisibility(ViewDataBinding.safeUnbox(modelLastRow) ? View.GONE : View.VISIBLE);
    }
    // The listener object never changes, so it is set only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.lnbChildContainer.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    FilterCategoryItem model = mModel;
    // Does nothing when the model or its click listener is null.
    if (model != null) {
      FilterClickListener2 modelClick = model.getClick();
      if (modelClick != null) {
        modelClick.onCategoryClicked(callbackArg_0, model, mBindingAdapter);
      }
    }
  }
}
