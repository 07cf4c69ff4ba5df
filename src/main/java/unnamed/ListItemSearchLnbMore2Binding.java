package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_search_lnb_more_2: the implementation of ListItemSearchBinding.
 * The views are found by id; the layout carries no binding expressions here, so the variables
 * are only stored.
 */
public class ListItemSearchLnbMore2Binding extends ListItemSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 1);
  }

  private long mDirtyFlags = -1;

  public ListItemSearchLnbMore2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, new View[]{root}, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemSearchLnbMore2Binding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (TextView) bindings[1]);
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
      mDirtyFlags = 0x2L;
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
    if (BR.model == variableId) {
      setModel((LnbMoreItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LnbMoreItemModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
