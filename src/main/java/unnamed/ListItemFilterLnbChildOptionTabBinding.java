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
 * Implementation of ListItemFilterLnbChildOptionTabBinding2 for layout list_item_filter_lnb_child_option_tab, built by DataBinderMapperImpl.
 */
public class ListItemFilterLnbChildOptionTabBinding extends ListItemFilterLnbChildOptionTabBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.ivTab, 1);
    sViewsWithIds.put(ViewIds2.tvTab, 2);
  }

  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildOptionTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildOptionTabBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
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
    synchronized (this) {
      // The layout carries no binding expressions of its own here: variables are only stored.
      mDirtyFlags = 0;
    }
  }
}
