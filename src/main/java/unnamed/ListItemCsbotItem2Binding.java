/*
 * Binds the list_item_csbot_item2 layout, which has no variables, expressions or observed fields,
 * so a binding only tags its root view and tracks one dirty bit. Every inflate overload ends in
 * the four-argument inflate, which inflates the layout itself and hands the root to bind. bind
 * calls the public constructor, which maps one binding slot and reaches the private constructor.
 * The private constructor tags the root and calls invalidateAll; executeBindings later clears that
 * bit without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_csbot_item2. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class ListItemCsbotItem2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings looks for no id'd children and the bindings array holds only the root in
   * slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but invalidateAll in the private constructor replaces it with 0x1
   * before the binding is handed out. It is read and written only under the binding's lock.
   */
  private long mDirtyFlags = -1;

  public ListItemCsbotItem2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 1 sizes the bindings array to the root alone; the array is passed on, but the
    // private constructor never reads it.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotItem2Binding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // Zero local field slots are reserved, which matches onFieldChange handling none.
    super(bindingComponent, root, 0);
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
    // No variable id is known here, so every call reports false and the value is dropped.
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
  public static ListItemCsbotItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCsbotItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.list_item_csbot_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static ListItemCsbotItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCsbotItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return new ListItemCsbotItem2Binding((DataBindingComponent) component, view);
  }
}
