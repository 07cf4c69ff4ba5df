/*
 * Wraps the fragment_livecommerce_multi view tree in a ViewDataBinding that exposes the root
 * frame, arrow image and swipe view as typed fields. The public constructor has mapBindings walk
 * the tree into a four-slot array laid out by sViewsWithIds, and the private constructor casts the
 * slots into fields. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind with this layout id.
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
import com.minolio.base.presentation.template.holder.unit.ssglive.swipe.view.TSsgLiveSwipe01View;

/**
 * Data binding for fragment_livecommerce_multi. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class FragmentLivecommerceMultiBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 gets no id here, and the array size 4 given to mapBindings must exceed the highest
    // slot, which is 3.
    sViewsWithIds.put(ViewIds2.ivArrow, 2);
    sViewsWithIds.put(ViewIds2.vSwipe, 3);
  }

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TSsgLiveSwipe01View vSwipe;

  /**
   * Starts at -1, with every bit set, so the binding reads as dirty before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentLivecommerceMultiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLivecommerceMultiBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // The 0 is the number of observed local fields, in line with onFieldChange ignoring every
    // change.
    super(bindingComponent, root, 0);
    // flRoot is the layout root: LiveCommerceMultiFragment binds the view that it finds by that id.
    this.flRoot = (FrameLayout) bindings[0];
    this.ivArrow = (ImageView) bindings[2];
    this.vSwipe = (TSsgLiveSwipe01View) bindings[3];
    // The public constructor passes null here, so the single root view gets the tag.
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
      // For example, 0x1 after construction gives true, and after executeBindings sets 0 it gives
      // false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, and each call returns false.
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
  public static FragmentLivecommerceMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivecommerceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivecommerceMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivecommerceMultiBinding>inflateInternal(inflater, LayoutIds.fragment_livecommerce_multi, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLivecommerceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivecommerceMultiBinding>inflateInternal(inflater, LayoutIds.fragment_livecommerce_multi, parent, attachToParent, component);
  }

  public static FragmentLivecommerceMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivecommerceMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper builds this class for fragment_livecommerce_multi.
    return (FragmentLivecommerceMultiBinding) bind(component, view, LayoutIds.fragment_livecommerce_multi);
  }
}
