/*
 * Declares the three views and two layout variables of the bot rich text card for data binding.
 * The views arrive already found through the constructor. The setters are abstract, so the
 * implementation supplies how the variables reach the views, and the getters only return the
 * stored fields. The three-argument inflate passes the default binding component to the
 * four-argument one, which inflates the layout by id.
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
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichTextCardDataMessage;
import com.minolio.base.presentation.csbot.widget.CSCardButtonView;

/**
 * Data-binding base for list_item_csbot_bot_rich_text_card (the bot's rich text card: title,
 * message and link buttons); ListItemCsbotBotRichTextCardBinding is the implementation.
 */
public abstract class RichTextCardBinding extends ViewDataBinding {
  @NonNull
  public final CSCardButtonView rvButtons;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The message item around this card; null until a value is stored.
   */
  @Bindable
  @Nullable
  public CSBotUserMessageItem mParentData;

  /**
   * The card's own data message; null until a value is stored.
   */
  @Bindable
  @Nullable
  public CSBotRichTextCardDataMessage mData;

  /**
   * The implementation passes the views in; nothing is looked up here.
   */
  public RichTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CSCardButtonView rvButtons, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setParentData(@Nullable CSBotUserMessageItem parentData);

  @Nullable
  public CSBotUserMessageItem getParentData() {
    return mParentData;
  }

  public abstract void setData(@Nullable CSBotRichTextCardDataMessage data);

  @Nullable
  public CSBotRichTextCardDataMessage getData() {
    return mData;
  }

  @NonNull
  public static RichTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent supplies the app-wide binding component, which may be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A merge layout: it can only be inflated into a parent.
    return ViewDataBinding.<RichTextCardBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_rich_text_card, parent, attachToParent, component);
  }
}
