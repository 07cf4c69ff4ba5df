/*
 * Binds the live app-bar layout to an AppBarViewLiveKt through data binding. The constructor maps
 * the tagged views into fields, and setAppbar stores the variable and marks it dirty.
 * executeBindings, run by the framework after a rebind request, applies what the dirty flags say.
 * Taps on the live button go through a ClickHandler back into _internalCallbackOnClick, which
 * reads the current appbar at tap time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.presentation.appbar.view.AppBarViewLiveKt;

/**
 * Data binding for view_appbar_live. Views with ids are found through sViewsWithIds; the root is index 0.
 */
public class ViewAppbarLiveBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to an index in the array that mapBindings fills, and the constructor reads the
    // fields back by those same indices, so the two must agree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSsgLive, 1);
    sViewsWithIds.put(ViewIds2.floating_live, 2);
    sViewsWithIds.put(ViewIds2.lcBadge, 3);
    sViewsWithIds.put(ViewIds2.tvLive, 4);
  }

  @NonNull
  public final View btnSsgLive;

  @NonNull
  public final View floatingLive;

  @NonNull
  public final TextView lcBadge;

  @NonNull
  public final TextView tvLive;

  @Bindable
  @Nullable
  public AppBarViewLiveKt mAppbar;

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1;

  public ViewAppbarLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers index 0 and the four mapped ids.
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewAppbarLiveBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnSsgLive = (View) bindings[1];
    this.floatingLive = (View) bindings[2];
    this.lcBadge = (TextView) bindings[3];
    this.tvLive = (TextView) bindings[4];
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // The listener is created once here and set on the button in the first executeBindings;
    // sourceId 1 is what _internalCallbackOnClick receives.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks the one-time listener setup. invalidateAll sets it alone, so a full rebind
      // does not mark the appbar bit.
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

  public void setAppbar(@Nullable AppBarViewLiveKt appbar) {
    this.mAppbar = appbar;
    synchronized (this) {
      // Bit 0x1 marks the appbar as changed. executeBindings reacts only to 0x2, so a new appbar
      // needs no view update, and taps pick it up because the click reads mAppbar each time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appbar);
    super.requestRebind();
  }

  @Nullable
  public AppBarViewLiveKt getAppbar() {
    return mAppbar;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.appbar == variableId) {
      setAppbar((AppBarViewLiveKt) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the super call passes 0 of them), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setAppbar that runs during this pass
      // sets its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The button's tap goes to appbar.onSsgLiveOnClicked; the listener depends on no variable.
    // The badge, image and visibility are AppBarViewLiveKt's own.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnSsgLive.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AppBarViewLiveKt appbar = mAppbar;
    // A tap before setAppbar does nothing.
    if (appbar != null) {
      appbar.onSsgLiveOnClicked(callbackArg_0);
    }
  }

  @NonNull
  public static ViewAppbarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAppbarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppbarLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAppbarLiveBinding>inflateInternal(inflater, LayoutIds.view_appbar_live, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewAppbarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAppbarLiveBinding>inflateInternal(inflater, LayoutIds.view_appbar_live, parent, attachToParent, component);
  }

  public static ViewAppbarLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppbarLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAppbarLiveBinding) bind(component, view, LayoutIds.view_appbar_live);
  }
}
