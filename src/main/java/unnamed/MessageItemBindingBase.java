/*
 * Data-binding base for the bot message list item layout. It holds final references to the
 * layout's child views, a bindable CSBotUserMessageItem field, and static factories that inflate
 * or bind that layout. The short inflate and bind overloads pass the default binding component to
 * the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * list_item_csbot_bot_base_template. setData is left abstract for subclasses to implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.presentation.csbot.widget.CSFeedbackBtnView;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

public abstract class MessageItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CSFeedbackBtnView btnFeedback;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView rvDialogButtons;

  @NonNull
  public final RecyclerView rvHelpButtons;

  @NonNull
  public final Space sTop;

  @NonNull
  public final LightTextView tvReceiveTime;

  @NonNull
  public final LightTextView tvReceiverNm;

  /**
   * Bound item that getData returns as is, so it may be null.
   */
  @Bindable
  public CSBotUserMessageItem data;

  public MessageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CSFeedbackBtnView btnFeedback, ConstraintLayout clContent, ImageView ivProfile,
      RecyclerView rvDialogButtons, RecyclerView rvHelpButtons, Space sTop,
      LightTextView tvReceiveTime, LightTextView tvReceiverNm) {
    // The superclass receives the root and local field count first, and the child views are then
    // kept as final fields for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.clContent = clContent;
    this.ivProfile = ivProfile;
    this.rvDialogButtons = rvDialogButtons;
    this.rvHelpButtons = rvHelpButtons;
    this.sTop = sTop;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReceiverNm = tvReceiverNm;
  }

  /**
   * Implemented by subclasses; the annotation allows a null item.
   */
  public abstract void setData(@Nullable CSBotUserMessageItem item);

  @Nullable
  public CSBotUserMessageItem getData() {
    return data;
  }

  /**
   * Inflates with no parent, using the default binding component, through the deprecated
   * two-argument overload.
   */
  @NonNull
  public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MessageItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent set to false mean the inflated root is not attached
    // anywhere.
    return ViewDataBinding.<MessageItemBindingBase>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_base_template, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBindingBase>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_base_template, parent, attachToParent, component);
  }

  @Deprecated
  public static MessageItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the result is cast to this type.
    return (MessageItemBindingBase)bind(component, view, LayoutIds.list_item_csbot_bot_base_template);
  }
}
