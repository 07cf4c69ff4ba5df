/*
 * Holds the views of an SSO token row and writes the bound SsoTokenData's user id into its text
 * view that has no id. setData or setVariable(BR.data, …) stores the value, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings later takes and clears the
 * flags under the object's lock and sets the text when either bit is set. mDirtyFlags is the only
 * state the setters and the binding pass share.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.login.presentation.onetouch.entity.SsoTokenData;

/**
 * Data binding for item_sso_token. Views with ids are found through sViewsWithIds; the root is index 0.
 * The row (its text tagged binding_3) shows the account's user id; SsoTokenListAdapter handles the taps.
 */
public class ItemSsoTokenBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its slot in the array mapBindings fills: itemLayout 1, logoutButton 2; slot 0 is
   * the root and slot 3 the tagged text view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemLayout, 1);
    sViewsWithIds.put(R.id.logoutButton, 2);
  }

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final View logoutButton;

  @Bindable
  @Nullable
  public Object mData;

  @NonNull
  private final TextView mboundView3;

  // dirty flags: 1 data, 2 all
  private long mDirtyFlags = -1;

  public ItemSsoTokenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length, one slot for each mapped view from 0 to 3.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSsoTokenBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    // No local fields are observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.itemLayout = (FrameLayout) bindings[1];
    this.logoutButton = (View) bindings[2];
    // The account's text has no id: the layout tags it binding_3.
    this.mboundView3 = (TextView) bindings[3];
    // mapBindings has already found the view by its binding_3 tag, so the tag is cleared.
    this.mboundView3.setTag(null);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Starts with bit 2 set, so the first executeBindings writes the text even before any data
    // arrives; with null data the text is null.
    invalidateAll();
  }

  /**
   * Accepts any Object, but executeBindings casts it to SsoTokenData, so a value of another type
   * fails there with ClassCastException rather than here.
   */
  public void setData(@Nullable Object data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public Object getData() {
    return mData;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any other variable id is ignored and reported as not set by returning false.
    if (BR.data == variableId) {
      setData(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and reset in one lock, so a setData during the pass sets a fresh bit
      // and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SsoTokenData data = (SsoTokenData) mData;
    String dataUserId = null;
    // 0x3 is data (1) or all (2); the row's taps and selected background are the adapter's.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataUserId = data.getUserId();
      }
      // Runs with null data too, which clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserId);
    }
  }

  @NonNull
  public static ItemSsoTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSsoTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSsoTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSsoTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout is not in a DataBinderMapper, so the binding is built here rather than through
    // DataBindingUtil.
    View root = inflater.inflate(R.layout.item_sso_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, component);
  }

  public static ItemSsoTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSsoTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding straight from the view; a component that is not a DataBindingComponent
    // throws ClassCastException.
    return new ItemSsoTokenBinding((DataBindingComponent) component, view);
  }
}
