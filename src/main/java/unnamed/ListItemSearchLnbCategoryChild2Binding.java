/*
 * Data binding for a category filter row whose views come from the ID table into slots 1 to 5.
 * Setters for listener, model, position and underLineGone each store the value, set their own bit
 * and request a rebind; invalidateAll sets bit 0x10 for a full pass. executeBindings refreshes
 * texts, selection and the category adapters when the model changed, the divider when
 * underLineGone changed, and attaches the single click callback only on a full pass. A tap reads
 * model, listener and position at that moment and hands them to setSubCategoryItemClick when model
 * and listener are both set.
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
 * Data binding for list_item_search_lnb_category_child2: the implementation of LnbCategoryChildBinding.
 * The views are found by id. The row shows the category's name, count, recommend badge and checked
 * state, indented by its level; a tap goes to the listener by the row's type; the divider under the
 * last row is hidden.
 */
public class ListItemSearchLnbCategoryChild2Binding extends LnbCategoryChildBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.lnb_child_container, 1);
    sViewsWithIds.put(ViewIds.middle_divider, 2);
    sViewsWithIds.put(ViewIds2.text_count, 3);
    sViewsWithIds.put(ViewIds2.text_recommend, 4);
    sViewsWithIds.put(ViewIds2.textTitle, 5);
  }

  /**
   * One instance for the binding's lifetime, so it is attached once on the full pass and never
   * replaced.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1;

  public ListItemSearchLnbCategoryChild2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemSearchLnbCategoryChild2Binding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The 0 says no observable fields are tracked, matching onFieldChange returning false.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[2], (TextView) bindings[3], (LabelComponent) bindings[4], (TextView) bindings[5]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Must exist before the first pass, which attaches it on the container.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setListener(@Nullable SubCategoryEvents.LnbCategoryListener listener) {
    this.mListener = listener;
    synchronized (this) {
      // No view reads the listener during binding; the click callback reads it when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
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
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized (this) {
      // Like the listener, position is read only at click time, so no view changes on this bit.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setUnderLineGone(@Nullable Boolean underLineGone) {
    this.mUnderLineGone = underLineGone;
    synchronized (this) {
      // Bit 8 drives only the divider's visibility.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.underLineGone);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 0x10 still covers all three blocks, since each mask includes it.
      mDirtyFlags = 0x10L;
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
    if (BR.listener == variableId) {
      setListener((SubCategoryEvents.LnbCategoryListener) variable);
    }
    else if (BR.model == variableId) {
      setModel((FilterCategoryItem) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.underLineGone == variableId) {
      setUnderLineGone((Boolean) variable);
    }
    else {
      // An unknown ID stores nothing and returns false.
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
    // Taking and clearing the bits in one locked step keeps a setter called mid-pass from being
    // lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterCategoryItem model = mModel;
    // A null value unboxes to false through safeUnbox, which leaves the divider visible.
    Boolean underLineGone = mUnderLineGone;
    String modelTextName = null;
    String modelCount = null;
    boolean modelBadge = false;
    boolean modelChecked = false;
    // 0x12 is model (2) or all (0x10).
    if ((dirtyFlags & 0x12L) != 0) {
      // With a null model the padding and title drawable adapters are not called, so they keep
      // whatever they last set, while the texts clear and selection turns off.
      if (model != null) {
        modelTextName = model.getTextName();
        modelCount = model.getCount();
        modelBadge = model.getBadge();
        modelChecked = model.getChecked();
        LnbFilterBindings.setSubCategoryItemPadding(this.lnbChildContainer, model);
        LnbFilterBindings.setSubCategoryItemTitleDrawable(this.textTitle, model);
      }
      // The listener reads the tapped row's selected state as the item's checked state.
      this.lnbChildContainer.setSelected(modelChecked);
      this.textTitle.setSelected(modelChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTextName);
      LnbFilterBindings.setChildCategoryCountRoundText(this.textCount, modelCount);
      ViewBindingAdaptersKt.visibleGone(this.textRecommend, modelBadge);
    }
    // 0x18 is underLineGone (8) or all (0x10).
    if ((dirtyFlags & 0x18L) != 0) {
      this.middleDivider.setVisibility(ViewDataBinding.safeUnbox(underLineGone) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.lnbChildContainer.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    FilterCategoryItem model = mModel;
    SubCategoryEvents.LnbCategoryListener listener = mListener;
    // The row's type (all, recommended or plain) picks the listener's method.
    if (model != null && listener != null) {
      // safeUnbox turns a null position into 0, so an unset position reports the click as row 0.
      LnbFilterBindings.setSubCategoryItemClick(callbackArg_0, ViewDataBinding.safeUnbox(mPosition), model, listener);
    }
  }
}
