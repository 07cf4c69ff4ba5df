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
 * The views are found by id; the layout carries no binding expressions here, so the variables
 * are only stored.
 */
public class ListItemFilterLnbChildDepth3RadioBinding extends FilterLnbChildDepth3RadioBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_divider, 1);
    sViewsWithIds.put(R.id.bottomSpace, 2);
    sViewsWithIds.put(R.id.img_drop_down, 3);
    sViewsWithIds.put(R.id.layout_root, 4);
    sViewsWithIds.put(R.id.radio_brand, 5);
    sViewsWithIds.put(R.id.radioGroup, 6);
  }

  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildDepth3RadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildDepth3RadioBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[6]);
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
    synchronized (this) {
      // No binding expressions: the flags are only cleared.
      mDirtyFlags = 0;
    }
  }
}
