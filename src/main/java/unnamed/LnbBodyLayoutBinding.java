/*
 * Binds the lnb_body_layout views through the data binding runtime instead of one lookup per id.
 * mapBindings walks the tree once and places each view whose id is in sViewsWithIds at its mapped
 * index of a four-slot array, and the private constructor reads slots 1 to 3 into final fields.
 * The layout declares no variables and no observed fields, so setVariable and onFieldChange always
 * return false and executeBindings only clears the dirty flag. Every inflate and bind overload
 * ends in bind(View, Object), which wraps the view in a new binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for lnb_body_layout. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class LnbBodyLayoutBinding extends ViewDataBinding {
  /**
   * Null because mapBindings has no included layouts to expand for this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Example: the view with id recyclerView lands in slot 2 and is cast to RecyclerView in the
    // constructor; the size 4 passed to mapBindings covers root slot 0 plus these three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.btnBack, 1);
    sViewsWithIds.put(ViewIds2.recyclerView, 2);
    sViewsWithIds.put(R.id.textTitle, 3);
  }

  @NonNull
  public final View btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1;

  public LnbBodyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LnbBodyLayoutBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The 0 is the count of observable local fields, which fits onFieldChange having nothing to
    // watch.
    super(bindingComponent, root, 0);
    this.btnBack = (View) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.textTitle = (TextView) bindings[3];
    // The public constructor always passes null for roots, so the single-root tag path is the one
    // taken.
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks this binding, so invalidateAll, hasPendingBindings
    // and executeBindings all see a consistent value.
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
    // No layout variables exist, so every variableId is reported as not handled.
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
  public static LnbBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LnbBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LnbBodyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LnbBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.lnb_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static LnbBodyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LnbBodyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // component is cast to DataBindingComponent, so a non-null object of any other type throws a
    // ClassCastException.
    return new LnbBodyLayoutBinding((DataBindingComponent) component, view);
  }
}
