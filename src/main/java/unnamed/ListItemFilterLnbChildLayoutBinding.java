package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_filter_lnb_child_layout. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class ListItemFilterLnbChildLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.checkbox_item, 1);
  }

  @NonNull
  public final TextView checkboxItem;

  private long mDirtyFlags = -1;

  public ListItemFilterLnbChildLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemFilterLnbChildLayoutBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.checkboxItem = (TextView) bindings[1];
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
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

  @NonNull
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterLnbChildLayoutBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterLnbChildLayoutBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_layout, parent, attachToParent, component);
  }

  public static ListItemFilterLnbChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFilterLnbChildLayoutBinding) bind(component, view, LayoutIds.list_item_filter_lnb_child_layout);
  }
}
