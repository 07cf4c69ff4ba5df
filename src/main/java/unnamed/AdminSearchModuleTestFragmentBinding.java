/*
 * Fills the views of the admin_search_module_test_fragment layout into the fields of its base
 * binding. The private constructor hands nine mapped views to the base constructor in the base's
 * parameter order, so callers can work through the base type alone. As in the other bindings here,
 * the dirty flag is set at construction and cleared on executeBindings. There are no variables and
 * no observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner;

/**
 * Implementation of AdminSearchModuleBinding for layout admin_search_module_test_fragment, built by DataBinderMapperImpl.
 */
public class AdminSearchModuleTestFragmentBinding extends AdminSearchModuleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 9 follow the order of the base constructor's parameters: cbSearch, the four
    // option fields, the two spinners, the back image and the title layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbSearch, 1);
    sViewsWithIds.put(ViewIds2.edt_option01, 2);
    sViewsWithIds.put(ViewIds2.edt_option02, 3);
    sViewsWithIds.put(ViewIds2.edt_option03, 4);
    sViewsWithIds.put(ViewIds2.edt_option04, 5);
    sViewsWithIds.put(ViewIds2.gsModuleType, 6);
    sViewsWithIds.put(ViewIds2.gsStoreType, 7);
    sViewsWithIds.put(ViewIds2.ivBack, 8);
    sViewsWithIds.put(ViewIds2.layoutTitle, 9);
  }

  private long mDirtyFlags = -1;

  public AdminSearchModuleTestFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root in slot 0 and the nine ids.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdminSearchModuleTestFragmentBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // Each cast must match both the view in the layout and the base parameter at that place;
    // cbSearch is taken as a Button.
    super(bindingComponent, root, 0, (Button) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (GlobalSpinner) bindings[6], (GlobalSpinner) bindings[7], (ImageView) bindings[8], (FrameLayout) bindings[9]);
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
    // Always false, because no variable of this layout can be set.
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
}
