/*
 * Data binding for a brand filter row: the title, count, recommend label and divider are set from
 * a FilterLnbChildItem2 model through project binding adapters. The public constructor maps the
 * tree once by the ID table into six slots and passes slots 1 to 5 to the superclass as the row
 * container, divider, count, recommend label and title. The setters store a variable, mark its
 * dirty bit and request a rebind; executeBindings takes the bits under the lock and refreshes
 * every model-driven view when the model changed or a full rebind was asked for.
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
 * Data binding for list_item_search_lnb_brand_child2: the implementation of SearchLnbBrandChildItemBinding.
 * The views are found by id. The title shows the brand's name, checked and enabled state, the count its
 * item count, the recommend label its badge; the row's tap and selected state are FilterAdapter's.
 */
public class ListItemSearchLnbBrandChild2Binding extends SearchLnbBrandChildItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.middle_divider, 2);
    sViewsWithIds.put(R.id.text_count, 3);
    sViewsWithIds.put(R.id.text_recommend, 4);
    sViewsWithIds.put(R.id.textTitle, 5);
  }

  /**
   * Bits: 1 listener, 2 model, 4 position, 8 full rebind; -1 until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1;

  public ListItemSearchLnbBrandChild2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemSearchLnbBrandChild2Binding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 is left to the root; the casts fail at construction if a mapped view has another
    // type.
    super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[1], (View) bindings[2], (TextView) bindings[3], (LabelComponent) bindings[4], (TextView) bindings[5]);
    if (roots.length > 1) {
      setRootTag(roots);
    } else {
      setRootTag(roots[0]);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 8 is set, and executeBindings tests it inside mask 0xa, so a full rebind redraws
      // every view.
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
    // Unknown IDs return false so the caller can tell the variable is not part of this layout.
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((FilterAdapter.ItemClickListener) variable);
    } else if (BR.model == variableId) {
      setModel((FilterLnbChildItem2) variable);
    } else if (BR.position == variableId) {
      // A null Integer is stored as is; this class never unboxes the position.
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable FilterAdapter.ItemClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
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
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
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
      // Clearing before reading the model means a setter called during this pass sets a fresh bit
      // and schedules another.
      mDirtyFlags = 0;
    }
    FilterLnbChildItem2 model = mModel;
    String modelName = null;
    String modelCount = null;
    boolean modelBadge = false;
    boolean modelEnable = false;
    boolean modelChecked = false;
    // Boxed, so a model returning null or no model at all goes through safeUnbox as false and
    // shows the divider.
    Boolean modelLastRow = null;
    // 0xa is model (2) or all (8). The row's click and selected state are FilterAdapter's own.
    if ((dirtyFlags & 0xaL) != 0) {
      // With a null model every value keeps its default above, so the adapters receive null text
      // and false flags.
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
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelName);
      LnbFilterBindings.setSubBrandItemTitle(this.textTitle, modelEnable, modelChecked);
      LnbFilterBindings.setChildCategoryCountRoundText(this.textCount, modelCount);
      LnbFilterBindings.setSubBrandItemCountEnable(this.textCount, modelEnable);
      ViewBindingAdaptersKt.visibleGone(this.textRecommend, modelBadge);
      LnbFilterBindings.setSubBrandItemRecommendEnable(this.textRecommend, modelEnable);
    }
  }
}
