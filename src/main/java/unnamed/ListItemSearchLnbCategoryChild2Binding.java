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
 * Implementation of LnbCategoryChildBinding for layout list_item_search_lnb_category_child2, built by DataBinderMapperImpl.
 */
public class ListItemSearchLnbCategoryChild2Binding extends LnbCategoryChildBinding {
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

  private long mDirtyFlags = -1;

  public ListItemSearchLnbCategoryChild2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemSearchLnbCategoryChild2Binding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[2], (TextView) bindings[3], (LabelComponent) bindings[4], (TextView) bindings[5]);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void setListener(@Nullable SubCategoryEvents.LnbCategoryListener listener) {
    this.mListener = listener;
    synchronized (this) {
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setUnderLineGone(@Nullable Boolean underLineGone) {
    this.mUnderLineGone = underLineGone;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.underLineGone);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
