/*
 * Binds one button row in the CS bot dialog: setData supplies the button's title and colour flag,
 * and setParentData supplies the message it belongs to. Each setter stores its value, ORs its
 * dirty bit under the lock and requests a rebind. executeBindings takes and clears the bits, sets
 * text and background when data or a full rebind is pending, and rebinds the click listener when
 * any bit is set. The static inflate and bind methods create or attach the binding for
 * list_item_csbot_bot_dialog_button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.presentation.common.widget.RippleButton;

/**
 * Data binding for list_item_csbot_bot_dialog_button. Views with ids are found through sViewsWithIds; the root is index 0.
 * As the help button: the button (tagged binding_2) shows the dialog button's title and colour, and a tap
 * hands the button and its message to the message's onClickMessageButton.
 */
public class ListItemCsbotBotDialogButtonBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // value gets slot 1; slot 0 is the root and slot 2 the button found by its binding tag, so
    // mapBindings allocates three slots.
    sViewsWithIds.put(R.id.value, 1);
  }

  /**
   * The view with id value; executeBindings never touches it.
   */
  @NonNull
  public final View value;

  @NonNull
  private final RippleButton mboundView2;

  /**
   * executeBindings reads it only for the click listener; assigning this public field directly
   * sets no dirty bit, so no rebind follows.
   */
  @Nullable
  public CSBotUserMessageItem mParentData;

  /**
   * Source of the button's title and colour flag; when null, the text and the background adapter
   * both receive null.
   */
  @Nullable
  public CSBotMenuListData mData;

  // dirty flags: 1 parentData, 2 data, 4 all
  private long mDirtyFlags = -1;

  /**
   * Only this single-root constructor exists, so roots is always null below and only root is
   * tagged.
   */
  public ListItemCsbotBotDialogButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, null, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemCsbotBotDialogButtonBinding(DataBindingComponent bindingComponent, View root, View[] roots, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.value = (View) bindings[1];
    // The button has no id: the layout tags it binding_2.
    this.mboundView2 = (RippleButton) bindings[2];
    this.mboundView2.setTag(null);
    if (roots != null) {
      setRootTag(roots);
    } else {
      setRootTag(root);
    }
    // Sets bit 4 so the first executeBindings passes both masks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Returns false for other ids; a wrong-typed value throws ClassCastException.
    boolean variableSet = true;
    if (BR.parentData == variableId) {
      setParentData((CSBotUserMessageItem) variable);
    } else if (BR.data == variableId) {
      setData((CSBotMenuListData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setParentData(@Nullable CSBotUserMessageItem parentData) {
    this.mParentData = parentData;
    synchronized (this) {
      // Bit 1 lies inside mask 0x7 but not 0x6, so a parentData change rebinds only the click
      // listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.parentData);
    super.requestRebind();
  }

  public void setData(@Nullable CSBotMenuListData data) {
    this.mData = data;
    synchronized (this) {
      // Bit 2 lies inside both masks, so text, background and listener are all refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen under one lock, so a concurrent setter's bit survives for the
      // next pass.
      mDirtyFlags = 0;
    }
    CSBotUserMessageItem parentData = mParentData;
    CSBotMenuListData data = mData;
    String dataTitle = null;
    String dataColorYn = null;
    // Text and background depend only on data: 0x6 is data (2) or all (4).
    if ((dirtyFlags & 0x6L) != 0) {
      if (data != null) {
        dataTitle = data.getTitle();
        dataColorYn = data.getColorYn();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
      CSBotBindingAdaptersKt.bindMessageBackground(this.mboundView2, dataColorYn);
    }
    // The click listener uses both variables, so any bit in 0x7 rebinds it.
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: flags 0x1 skip the text block above and run only this call, with the current
      // parentData and data.
      CSBotBindingAdaptersKt.bindMessageButtonClickListener(this.mboundView2, parentData, data);
    }
  }

  @NonNull
  public static ListItemCsbotBotDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, as do the other overloads without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCsbotBotDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotBotDialogButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCsbotBotDialogButtonBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_dialog_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCsbotBotDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemCsbotBotDialogButtonBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_dialog_button, parent, attachToParent, component);
  }

  public static ListItemCsbotBotDialogButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCsbotBotDialogButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, and the result is cast to this type.
    return (ListItemCsbotBotDialogButtonBinding) bind(component, view, LayoutIds.list_item_csbot_bot_dialog_button);
  }
}
