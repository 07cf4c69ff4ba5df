/*
 * Holds the four child views and four bindable values of one list item layout, and builds
 * instances either by inflating that layout or by binding an existing view through the
 * data-binding library. A caller gets an instance from an inflate or bind method and hands the
 * title, message, link button and parent item to the abstract setters. The getters read the
 * matching fields back. The four view fields are fixed once the constructor has run.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageButton;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageMsg;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.ICSBotMessageTitle;
import com.minolio.base.presentation.csbot.widget.CSCardButtonView;

public abstract class CSBotCommerceCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CSCardButtonView rvButtons;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vMiddle;

  /**
   * These four bindable values start out null. The constructor never sets them and no code here
   * writes them, so each getter returns null until something assigns the field.
   */
  @Bindable
  public ICSBotMessageButton mLinkButton;

  @Bindable
  public ICSBotMessageMsg mMsg;

  @Bindable
  public CSBotUserMessageItem mParentData;

  @Bindable
  public ICSBotMessageTitle mTitle;

  /**
   * The component, root and local field count go to the base class unchanged. The four views are
   * stored exactly as passed, with no null check.
   */
  public CSBotCommerceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CSCardButtonView rvButtons, AppCompatTextView tvTitle,
      View vMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rvButtons = rvButtons;
    this.tvTitle = tvTitle;
    this.vMiddle = vMiddle;
  }

  public abstract void setLinkButton(@Nullable ICSBotMessageButton linkButton);

  public abstract void setMsg(@Nullable ICSBotMessageMsg msg);

  public abstract void setParentData(@Nullable CSBotUserMessageItem parentData);

  public abstract void setTitle(@Nullable ICSBotMessageTitle title);

  @Nullable
  public ICSBotMessageButton getLinkButton() {
    return mLinkButton;
  }

  @Nullable
  public ICSBotMessageMsg getMsg() {
    return mMsg;
  }

  @Nullable
  public CSBotUserMessageItem getParentData() {
    return mParentData;
  }

  @Nullable
  public ICSBotMessageTitle getTitle() {
    return mTitle;
  }

  @NonNull
  public static CSBotCommerceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CSBotCommerceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CSBotCommerceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CSBotCommerceCardBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_card_commerce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CSBotCommerceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container itself.
    return ViewDataBinding.<CSBotCommerceCardBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_card_commerce, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static CSBotCommerceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CSBotCommerceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to come from this same layout id
    // for the cast to succeed.
    return (CSBotCommerceCardBinding)bind(component, view, LayoutIds.list_item_csbot_bot_card_commerce);
  }
}
