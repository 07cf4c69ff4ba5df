/*
 * Data binding for the store_coupon layout, with two TextViews and no variables. The constructor
 * maps the inflated tree into an array by id, takes the views from slots 1 and 2 and requests a
 * first binding pass. executeBindings has nothing to apply, so a pass only clears the dirty flag.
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
 * Data binding for store_coupon. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class StoreCouponBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers must match the indexes the private constructor reads, and the size 3
    // passed to mapBindings covers slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.tvCouponTitle, 1);
    sViewsWithIds.put(ViewIds2.tvDcRate, 2);
  }

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDcRate;

  /**
   * -1 sets every bit, so the binding counts as pending from creation until a pass clears it.
   */
  private long mDirtyFlags = -1;

  public StoreCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StoreCouponBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The 0 tells the base class there are no observable fields to track, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.tvCouponTitle = (TextView) bindings[1];
    this.tvDcRate = (TextView) bindings[2];
    // roots is always null through the public constructor, so the single root view is tagged with
    // this binding.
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
    // requestRebind schedules executeBindings for a later frame instead of running it now.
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
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends in the deprecated four-argument inflate, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.store_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static StoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // A component argument that is not a DataBindingComponent makes this cast throw
    // ClassCastException; null is accepted.
    return new StoreCouponBinding((DataBindingComponent) component, view);
  }
}
