/*
 * Binds the views of layout_dialog_netfunnel: the constructor finds the close image, the progress
 * SimpleDraweeView and the count text by id, stores them in public fields, tags the root and marks
 * the binding dirty. The static inflate and bind methods reach the constructor through the data
 * binding library, which builds the binding from an inflated or existing view of
 * LayoutIds.layout_dialog_netfunnel. No variables are declared, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a single bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data binding for layout_dialog_netfunnel. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class LayoutDialogNetfunnelBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots 1 to 3 here must match the casts in the private constructor and the count of 4
    // passed to mapBindings; adding a view means changing all three places.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.ivClose, 1);
    sViewsWithIds.put(ViewIds2.sdProgress, 2);
    sViewsWithIds.put(ViewIds2.tvCountTxt, 3);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdProgress;

  @NonNull
  public final TextView tvCountTxt;

  /**
   * Starts with every bit set because the field initializer runs right after super; the
   * constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutDialogNetfunnelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and returns a 4-entry array filled through
    // sViewsWithIds; roots stays null, so only the single root gets tagged.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutDialogNetfunnelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // For a layout inflated into several root views, the first one serves as the binding's root
    // and the whole array is tagged.
    this(bindingComponent, roots[0], roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private LayoutDialogNetfunnelBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast depends on the id-to-slot table; a view of another type under one of those ids
    // would throw ClassCastException here.
    this.ivClose = (ImageView) bindings[1];
    this.sdProgress = (SimpleDraweeView) bindings[2];
    this.tvCountTxt = (TextView) bindings[3];
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same monitor guards hasPendingBindings and executeBindings, so a reset and a read of the
    // flags never interleave.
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
    // The layout declares no variables, so every id is refused and the caller learns nothing was
    // set.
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
  public static LayoutDialogNetfunnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and falls through to the overload that inflates with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogNetfunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogNetfunnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogNetfunnelBinding>inflateInternal(inflater, LayoutIds.layout_dialog_netfunnel, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogNetfunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogNetfunnelBinding>inflateInternal(inflater, LayoutIds.layout_dialog_netfunnel, parent, attachToParent, component);
  }

  public static LayoutDialogNetfunnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogNetfunnelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogNetfunnelBinding) bind(component, view, LayoutIds.layout_dialog_netfunnel);
  }
}
