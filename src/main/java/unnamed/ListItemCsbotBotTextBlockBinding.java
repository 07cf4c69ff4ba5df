/*
 * Abstract data binding for a list-item layout holding a title, a message, a button row and a
 * middle view, plus two bindable data slots whose setters a subclass implements. Every inflate and
 * bind overload funnels into ViewDataBinding's inflateInternal or bind with this layout id,
 * filling in DataBindingUtil's default component when the caller passes none.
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
import com.minolio.base.data.entity.ssgtalk.csbot.TitleTextButtonHelpData;
import com.minolio.base.presentation.csbot.widget.CSTextImageLinkButtonView;

/**
 * Data binding for the list_item_csbot_bot_text_block layout.
 */
public abstract class ListItemCsbotBotTextBlockBinding extends ViewDataBinding {

    @NonNull
    public final CSTextImageLinkButtonView rvButtons;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vMiddle;

    @Bindable
    public CSBotUserMessageItem parentData;

    @Bindable
    public TitleTextButtonHelpData data;

    /**
     * The views arrive already located in the layout; _bindingComponent, _root and
     * _localFieldCount pass to ViewDataBinding unchanged.
     */
    public ListItemCsbotBotTextBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, CSTextImageLinkButtonView rvButtons, AppCompatTextView tvMessage, AppCompatTextView tvTitle, View vMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvButtons = rvButtons;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.vMiddle = vMiddle;
    }

    /**
     * Implemented by a subclass; getParentData only reads the parentData field, so it reflects
     * whatever that implementation stores.
     */
    public abstract void setParentData(@Nullable CSBotUserMessageItem parentData);

    @Nullable
    public CSBotUserMessageItem getParentData() {
        return parentData;
    }

    /**
     * Same pattern as setParentData: the getter below just returns the data field.
     */
    public abstract void setData(@Nullable TitleTextButtonHelpData data);

    @Nullable
    public TitleTextButtonHelpData getData() {
        return data;
    }


    @NonNull
    public static ListItemCsbotBotTextBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component, so behavior matches
        // that form.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCsbotBotTextBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null root and
        // attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCsbotBotTextBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the returned binding's root is detached and gets no
        // parent layout params.
        return (ListItemCsbotBotTextBlockBinding) inflateInternal(inflater, LayoutIds.list_item_csbot_bot_text_block, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemCsbotBotTextBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ListItemCsbotBotTextBlockBinding) inflateInternal(inflater, LayoutIds.list_item_csbot_bot_text_block, root, attachToParent, component);
    }

    public static ListItemCsbotBotTextBlockBinding bind(@NonNull View view) {
        // The cast in the two-argument bind assumes the view was inflated from
        // list_item_csbot_bot_text_block.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCsbotBotTextBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCsbotBotTextBlockBinding) bind(component, view, LayoutIds.list_item_csbot_bot_text_block);
    }
}
