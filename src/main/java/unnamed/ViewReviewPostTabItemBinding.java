/*
 * Binding for view_review_post_tab_item that exposes its two TextViews, tvPostName and tvReward,
 * for the caller to fill; it binds no expressions. mapBindings puts the views with those ids into
 * slots 1 and 2 of a three-slot array, with the root in slot 0. The private constructor copies
 * them into the public final fields. As in the other bindings without variables, mDirtyFlags only
 * records that the first pass is pending. The static factories go through ViewDataBinding with the
 * layout id view_review_post_tab_item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for view_review_post_tab_item. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class ViewReviewPostTabItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes read in the private constructor: 1 for tvPostName,
    // 2 for tvReward.
    sViewsWithIds.put(R.id.tvPostName, 1);
    sViewsWithIds.put(R.id.tvReward, 2);
  }

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvReward;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewReviewPostTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root plus the two id-mapped views.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewReviewPostTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // For a layout with several roots; roots[0] is the main root, and an empty array throws
    // ArrayIndexOutOfBoundsException.
    this(bindingComponent, roots[0], roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private ViewReviewPostTabItemBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast throws ClassCastException if the view with that id is not a TextView.
    this.tvPostName = (TextView) bindings[1];
    this.tvReward = (TextView) bindings[2];
    // A multi-root layout tags every root with this binding; otherwise only root is tagged.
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
      // Sets the single pending bit; hasPendingBindings returns true until executeBindings clears
      // it.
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
    // No variable belongs to this layout, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock keeps it consistent with hasPendingBindings; no view is changed.
    synchronized (this) {
      // The layout carries no binding expressions of its own here: variables are only stored.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ViewReviewPostTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReviewPostTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReviewPostTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ViewReviewPostTabItemBinding>inflateInternal(inflater, LayoutIds.view_review_post_tab_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewReviewPostTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewReviewPostTabItemBinding>inflateInternal(inflater, LayoutIds.view_review_post_tab_item, parent, attachToParent, component);
  }

  public static ViewReviewPostTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReviewPostTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a view_review_post_tab_item layout.
    return (ViewReviewPostTabItemBinding) bind(component, view, LayoutIds.view_review_post_tab_item);
  }
}
