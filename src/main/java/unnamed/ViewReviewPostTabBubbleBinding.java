/*
 * Concrete binding for view_review_post_tab_bubble. It maps the layout into a two-slot array, with
 * the view whose id is ViewIds2.tvBubble in slot 1, and gives that TextView to the
 * ReviewPostTabBubbleBinding constructor. It has no variables, so mDirtyFlags only marks the first
 * pass: invalidateAll sets it and executeBindings clears it. The second public constructor serves
 * a layout with several roots, using the first as the main root and tagging all of them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementation of ReviewPostTabBubbleBinding for layout view_review_post_tab_bubble, built by DataBinderMapperImpl.
 */
public class ViewReviewPostTabBubbleBinding extends ReviewPostTabBubbleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.tvBubble, 1);
  }

  private long mDirtyFlags = -1;

  public ViewReviewPostTabBubbleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the tvBubble view at 1.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ViewReviewPostTabBubbleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // roots must hold at least one view; an empty array throws ArrayIndexOutOfBoundsException at
    // roots[0].
    this(bindingComponent, roots[0], roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private ViewReviewPostTabBubbleBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // Slot 1 is filled through sViewsWithIds; the cast throws ClassCastException if that view is
    // not a TextView.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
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
      // Sets the single pending bit, which executeBindings clears.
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
    // Every variable id is rejected with false.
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
