/*
 * Data binding for a push-data row that exposes a title and a message TextView and binds no
 * variables. The public constructor has mapBindings walk the inflated tree once into a three-slot
 * array, with slots 1 and 2 taken from the ID table and slot 0 the root, then copies those slots
 * into the final fields. The inflate and bind helpers all resolve through the default
 * DataBindingComponent and hand the layout ID to ViewDataBinding, which creates the binding for
 * that layout. mDirtyFlags records pending work under the object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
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
 * Data binding for list_item_push_data_show. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class ListItemPushDataShowBinding extends ViewDataBinding {
  /**
   * No included layouts are mapped, so mapBindings fills slots only from tags and sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.tvTitle, 1);
    sViewsWithIds.put(ViewIds2.tvMsg, 2);
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before the first
   * pass.
   */
  private long mDirtyFlags = -1;

  public ListItemPushDataShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemPushDataShowBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The 0 tells ViewDataBinding this binding observes no fields, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    this.tvMsg = (TextView) bindings[2];
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Schedules the first pass so the binding reports pending work until executeBindings runs.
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
    // No variable ID is recognised, so every call returns false and nothing is stored.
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
  public static ListItemPushDataShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPushDataShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPushDataShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The deprecated overloads take the component as Object; the non-deprecated ones pass the
    // default component to them.
    return ViewDataBinding.<ListItemPushDataShowBinding>inflateInternal(inflater, LayoutIds.list_item_push_data_show, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPushDataShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemPushDataShowBinding>inflateInternal(inflater, LayoutIds.list_item_push_data_show, parent, attachToParent, component);
  }

  public static ListItemPushDataShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPushDataShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPushDataShowBinding) bind(component, view, LayoutIds.list_item_push_data_show);
  }
}
