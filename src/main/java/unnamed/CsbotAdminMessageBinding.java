/*
 * Exposes the admin message row's profile image view and its bound CSBotAdminMessageItem, while
 * the concrete subclass implements setData. Every inflate and bind variant passes the
 * list_item_csbot_admin_msg layout id to ViewDataBinding. The variants without a component
 * argument use DataBindingUtil's default component, and the others are deprecated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotAdminMessageItem;

/**
 * Data-binding base for list_item_csbot_admin_msg; ListItemCsbotAdminMsgBinding is the implementation.
 */
public abstract class CsbotAdminMessageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdProfile;

  /**
   * May be null, and getData returns it unchanged.
   */
  @Bindable
  @Nullable
  public CSBotAdminMessageItem data;

  public CsbotAdminMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdProfile = sdProfile;
  }

  public abstract void setData(@Nullable CSBotAdminMessageItem data);

  @Nullable
  public CSBotAdminMessageItem getData() {
    return data;
  }

  @NonNull
  public static CsbotAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CsbotAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CsbotAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return ViewDataBinding.<CsbotAdminMessageBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_admin_msg, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CsbotAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CsbotAdminMessageBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_admin_msg, parent, attachToParent, component);
  }

  public static CsbotAdminMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CsbotAdminMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_csbot_admin_msg, and that layout id is
    // passed so the binding for that layout is returned.
    return (CsbotAdminMessageBinding) bind(component, view, LayoutIds.list_item_csbot_admin_msg);
  }
}
