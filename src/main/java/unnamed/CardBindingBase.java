/*
 * Declares the typed views and the bindable card message of the bot's image-and-text card row, and
 * leaves setData to the concrete subclass. Every static inflate and bind helper ends in
 * ViewDataBinding's internal inflate or bind with this row's layout id and a binding component.
 * That component is the default one unless the caller passes another.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCardDataMessage;
import com.minolio.base.presentation.csbot.widget.CSCardButtonView;

/**
 * Data-binding base for list_item_csbot_bot_card_img_txt; CSBotCardMessageBinding is the implementation.
 */
public abstract class CardBindingBase extends ViewDataBinding {
  @NonNull
  public final CSCardButtonView rvButtons;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The value behind getData. The layout's expressions read it through the binding.
   */
  @Bindable
  @Nullable
  public CSBotCardDataMessage mData;

  /**
   * The views arrive already found. The superclass keeps the binding component, the root and the
   * local field count.
   */
  public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CSCardButtonView rvButtons, SimpleDraweeView sdImage, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.sdImage = sdImage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable CSBotCardDataMessage data);

  @Nullable
  public CSBotCardDataMessage getData() {
    return mData;
  }

  @NonNull
  public static CardBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false: the root's layout_ attributes are not applied against a container.
    return ViewDataBinding.<CardBindingBase>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_card_img_txt, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CardBindingBase>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_card_img_txt, parent, attachToParent, component);
  }

  public static CardBindingBase bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a subclass of this class.
    return (CardBindingBase) bind(component, view, LayoutIds.list_item_csbot_bot_card_img_txt);
  }
}
