/*
 * Binds the admin_prod_test_case layout to typed fields for its list and its title bar. The public
 * constructor has the data binding library walk the inflated tree once and fill one array slot per
 * listed id. The private constructor casts those slots into the fields, tags the root and marks
 * the binding dirty. The layout has no variables or observed fields, so the dirty flag is only set
 * and then cleared, and no view is touched.
 */
package unnamed;

import com.minolio.base.presentation.titlebar.GlobalTitleBarView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for admin_prod_test_case. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class AdminProdTestCaseBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * root, so the two ids take slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.rv_test, 1);
    sViewsWithIds.put(ViewIds2.vTitleBar, 2);
  }

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final GlobalTitleBarView vTitleBar;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows the flag to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public AdminProdTestCaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the slot count: the root plus the two mapped ids; an id index of 3 or more would
    // fall outside the array.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdminProdTestCaseBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The final 0 says this binding observes no fields, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
    this.rvTest = (RecyclerView) bindings[1];
    this.vTitleBar = (GlobalTitleBarView) bindings[2];
    // roots is null on this path, so only the single-root branch runs here.
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked on the binding itself because invalidateAll, hasPendingBindings and executeBindings
    // may run on different threads; all three take the same lock.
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
    // No variable ids belong to this layout, so every one is reported as not handled.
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
  public static AdminProdTestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component; the deprecated overloads below do the actual inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdminProdTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminProdTestCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdminProdTestCaseBinding>inflateInternal(inflater, LayoutIds.admin_prod_test_case, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdminProdTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdminProdTestCaseBinding>inflateInternal(inflater, LayoutIds.admin_prod_test_case, parent, attachToParent, component);
  }

  /**
   * Returns the binding for a view that was already inflated from admin_prod_test_case, using the
   * default component.
   */
  public static AdminProdTestCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminProdTestCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdminProdTestCaseBinding) bind(component, view, LayoutIds.admin_prod_test_case);
  }
}
