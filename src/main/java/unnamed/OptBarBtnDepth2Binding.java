/*
 * Gives callers typed fields for the seven id-carrying views of the opt_bar_btn_depth2 layout.
 * inflate inflates the layout and passes the root to bind, and bind runs the public constructor.
 * That constructor maps the view tree into a slot array through sViewsWithIds, and the private
 * constructor copies each slot into its field. With no variables or observed fields, the only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for opt_bar_btn_depth2. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class OptBarBtnDepth2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array mapBindings returns; the constructor casts read
    // the same slots, e.g. slot 5 becomes the layoutBuy FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBuyDepth2, 1);
    sViewsWithIds.put(R.id.btnCartDepth2, 2);
    sViewsWithIds.put(R.id.btnGiftDepth2, 3);
    sViewsWithIds.put(ViewIds2.iv_ssg_pay, 4);
    sViewsWithIds.put(ViewIds2.layoutBuy, 5);
    sViewsWithIds.put(ViewIds2.tv_buy_title, 6);
    sViewsWithIds.put(ViewIds2.tv_gift_title, 7);
  }

  @NonNull
  public final View btnBuyDepth2;

  @NonNull
  public final View btnCartDepth2;

  @NonNull
  public final View btnGiftDepth2;

  @NonNull
  public final ImageView ivSsgPay;

  @NonNull
  public final FrameLayout layoutBuy;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvGiftTitle;

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 1 before any pass
   * can run.
   */
  private long mDirtyFlags = -1;

  public OptBarBtnDepth2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the slot count, one more than the highest slot 7; roots goes in as null.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OptBarBtnDepth2Binding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnBuyDepth2 = (View) bindings[1];
    this.btnCartDepth2 = (View) bindings[2];
    this.btnGiftDepth2 = (View) bindings[3];
    this.ivSsgPay = (ImageView) bindings[4];
    this.layoutBuy = (FrameLayout) bindings[5];
    this.tvBuyTitle = (TextView) bindings[6];
    this.tvGiftTitle = (TextView) bindings[7];
    // Only the public constructor calls this one, always with null roots, so the else branch runs
    // and the root view is tagged with this binding for the data-binding library to find.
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
    // No variable ids are known, so every call returns false and stores nothing.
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
  public static OptBarBtnDepth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptBarBtnDepth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptBarBtnDepth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OptBarBtnDepth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.opt_bar_btn_depth2, parent, false);
    // The root is inflated unattached and added afterwards; with attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static OptBarBtnDepth2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptBarBtnDepth2Binding bind(@NonNull View view, @Nullable Object component) {
    // Each call maps the view tree again and builds a new binding; a component that is not a
    // DataBindingComponent throws ClassCastException here.
    return new OptBarBtnDepth2Binding((DataBindingComponent) component, view);
  }
}
