/*
 * A data binding for an image box item with a color chip overlay. The constructor has mapBindings
 * collect the layout's views into an array by the slots in sViewsWithIds, stores six of them as
 * fields, tags the root and calls invalidateAll. mDirtyFlags connects the rebind cycle:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. The layout declares no variables and observes no fields, so setVariable and
 * onFieldChange always return false. The inflate overloads all funnel into the four-argument
 * version, which inflates, optionally attaches, and calls bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data binding for simple_image_box_item. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class SimpleImageBoxItemBinding extends ViewDataBinding {
  /**
   * null means the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots run from 1 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.iv_color_chip, 1);
    sViewsWithIds.put(ViewIds2.iv_color_chip_check, 2);
    sViewsWithIds.put(ViewIds2.iv_color_chip_sold_out, 3);
    sViewsWithIds.put(ViewIds2.iv_img, 4);
    sViewsWithIds.put(ViewIds2.layout_color_chip, 5);
    sViewsWithIds.put(ViewIds2.view_highlight, 6);
  }

  @NonNull
  public final SimpleDraweeView ivColorChip;

  @NonNull
  public final ImageView ivColorChipCheck;

  @NonNull
  public final ImageView ivColorChipSoldOut;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final FrameLayout layoutColorChip;

  @NonNull
  public final View viewHighlight;

  /**
   * -1 sets every bit, so the binding reports pending bindings from construction until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public SimpleImageBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: slot 0 plus the six mapped views, so, for example, bindings[4] ends up
    // holding the view with the iv_img id.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SimpleImageBoxItemBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The 0 is the number of observed local fields, which matches onFieldChange reacting to
    // nothing.
    super(bindingComponent, root, 0);
    this.ivColorChip = (SimpleDraweeView) bindings[1];
    this.ivColorChipCheck = (ImageView) bindings[2];
    this.ivColorChipSoldOut = (ImageView) bindings[3];
    this.ivImg = (SimpleDraweeView) bindings[4];
    this.layoutColorChip = (FrameLayout) bindings[5];
    this.viewHighlight = (View) bindings[6];
    // The public constructor always passes null roots, so the single-root branch is the one taken.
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
      // Any nonzero value counts as pending; the lock on this guards the flag between the caller's
      // thread and the rebind.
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

  /**
   * false tells DataBindingUtil callers that no variable with this id exists on this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The layout carries no binding expressions of its own here: variables are only stored.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SimpleImageBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleImageBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleImageBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SimpleImageBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.simple_image_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static SimpleImageBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImageBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // component must be a DataBindingComponent or null, or this cast throws ClassCastException.
    return new SimpleImageBoxItemBinding((DataBindingComponent) component, view);
  }
}
