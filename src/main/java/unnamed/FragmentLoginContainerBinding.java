/*
 * Binds the fragment_login_container tree and exposes the container frame and two more id'd views
 * as typed fields. Its inflate overloads inflate the layout themselves and call bind, which calls
 * the public constructor directly. That constructor has mapBindings fill a four-slot array, which
 * the private constructor reads. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for fragment_login_container. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class FragmentLoginContainerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, which no field keeps, and slots 1 to 3 hold the id'd views, within the
    // four slots passed to mapBindings.
    sViewsWithIds.put(ViewIds2.container, 1);
    sViewsWithIds.put(R.id.viewLifecycleOwner, 2);
    sViewsWithIds.put(R.id.viewModels, 3);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View viewLifecycleOwner;

  @NonNull
  public final View viewModels;

  /**
   * Every bit is set at first, and the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentLoginContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLoginContainerBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is not read, because the root reaches the superclass as the root parameter.
    this.container = (FrameLayout) bindings[1];
    this.viewLifecycleOwner = (View) bindings[2];
    this.viewModels = (View) bindings[3];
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
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the four-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.fragment_login_container, parent, false);
    // The layout was inflated unattached and is added here, so the root passed to bind is the
    // layout root, not the parent; attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static FragmentLoginContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // component must be null or a DataBindingComponent because it is cast, and view must be this
    // layout's root for mapBindings to find the ids.
    return new FragmentLoginContainerBinding((DataBindingComponent) component, view);
  }
}
