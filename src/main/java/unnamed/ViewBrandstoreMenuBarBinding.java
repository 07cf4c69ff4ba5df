/*
 * Concrete data binding for view_brandstore_menu_bar, with no variables. It exposes eight views
 * found by id: a cart button, a like button, search and share images, back and menu images, a
 * brand image and the brand-name text. The public constructor runs mapBindings over the root with
 * the id table built in the static block. The private constructor then casts each slot to its view
 * type, tags the root with this binding and invalidates. The dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it. Because setVariable and onFieldChange
 * always return false, nothing else ever marks the binding dirty.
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
import com.minolio.base.presentation.titlebar.widget.TitleBarCartButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for view_brandstore_menu_bar. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class ViewBrandstoreMenuBarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, which has no
   * entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number must match the index the private constructor reads. A mismatch would cast
    // the wrong view and throw ClassCastException, or silently fill the wrong field when the types
    // agree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnCart, 1);
    sViewsWithIds.put(ViewIds.btn_clip, 2);
    sViewsWithIds.put(ViewIds.btn_search, 3);
    sViewsWithIds.put(ViewIds.btn_share, 4);
    sViewsWithIds.put(ViewIds2.ivBack, 5);
    sViewsWithIds.put(ViewIds2.iv_brand_image, 6);
    sViewsWithIds.put(ViewIds2.iv_menu, 7);
    sViewsWithIds.put(ViewIds2.tv_brand_name, 8);
  }

  @NonNull
  public final TitleBarCartButton btnCart;

  @NonNull
  public final com.minolio.base.presentation.common.widget.component.button.LikeButton btnClip;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrandImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 1.
   */
  private long mDirtyFlags = -1;

  public ViewBrandstoreMenuBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight id entries. roots is null because this path has a single
    // root view.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewBrandstoreMenuBarBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // Zero local fields, since this binding registers nothing observable.
    super(bindingComponent, root, 0);
    this.btnCart = (TitleBarCartButton) bindings[1];
    this.btnClip = (com.minolio.base.presentation.common.widget.component.button.LikeButton) bindings[2];
    this.btnSearch = (ImageView) bindings[3];
    this.btnShare = (ImageView) bindings[4];
    this.ivBack = (ImageView) bindings[5];
    this.ivBrandImage = (ImageView) bindings[6];
    this.ivMenu = (ImageView) bindings[7];
    this.tvBrandName = (TextView) bindings[8];
    // From the public constructor roots is always null, so the single-root setRootTag is the
    // branch taken.
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag write consistent with executeBindings clearing it on another thread.
    // requestRebind is called outside the lock.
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
    // The layout declares no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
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
  public static ViewBrandstoreMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBrandstoreMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and attaches to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBrandstoreMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBrandstoreMenuBarBinding>inflateInternal(inflater, LayoutIds.view_brandstore_menu_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewBrandstoreMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewBrandstoreMenuBarBinding>inflateInternal(inflater, LayoutIds.view_brandstore_menu_bar, parent, attachToParent, component);
  }

  public static ViewBrandstoreMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBrandstoreMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_brandstore_menu_bar; another layout yields
    // a different binding class or none.
    return (ViewBrandstoreMenuBarBinding) bind(component, view, LayoutIds.view_brandstore_menu_bar);
  }
}
