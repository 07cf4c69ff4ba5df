/*
 * Abstract data binding for the list_item_csbot_bot_rich_simple_text layout, exposing a title text
 * view, a middle view and a bindable CSBotRichSimpleTextMessage. Each static bind and inflate
 * overload without a binding component passes DataBindingUtil's default component to the matching
 * deprecated overload, which then does the work through ViewDataBinding. setData is abstract, so a
 * concrete subclass decides how the message reaches the views; getData only returns the field.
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

import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotRichSimpleTextMessage;

public abstract class CsbotRichSimpleTextBinding extends ViewDataBinding {

    @Bindable
    public CSBotRichSimpleTextMessage data;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vMiddle;

    /**
     * The view references are handed in already resolved and stored as final fields; the binding
     * component, root and local field count go unchanged to ViewDataBinding.
     */
    public CsbotRichSimpleTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvTitle, View vMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.vMiddle = vMiddle;
    }

    /**Binds to the current ViewDataBinding from the passed in {@code View}*/
    public static CsbotRichSimpleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(@Nullable CSBotRichSimpleTextMessage data);

    /**Inflates the views contained in the included layout.*/
    @NonNull
    public static CsbotRichSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CSBotRichSimpleTextMessage getData() {
        return this.data;
    }

    /**Binds to the current ViewDataBinding from the passed in {@code View}*/
    @Deprecated
    public static CsbotRichSimpleTextBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Binds the view against the fixed layout id and casts the result to this type.
        return (CsbotRichSimpleTextBinding) bind(_bindingComponent, view, LayoutIds.list_item_csbot_bot_rich_simple_text);
    }

    /**Inflates the views contained in the included layout.*/
    @Deprecated
    @NonNull
    public static CsbotRichSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object _bindingComponent) {
        // Inflates the fixed layout under the given parent; attachToParent decides whether the new
        // root is added to that parent.
        return ViewDataBinding.<CsbotRichSimpleTextBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_rich_simple_text, parent, attachToParent, _bindingComponent);
    }

    /**Inflates the views contained in the included layout.*/
    @NonNull
    public static CsbotRichSimpleTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**Inflates the views contained in the included layout.*/
    @Deprecated
    @NonNull
    public static CsbotRichSimpleTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the new root is never attached and no parent is
        // available to supply its layout parameters.
        return ViewDataBinding.<CsbotRichSimpleTextBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_bot_rich_simple_text, null, false, _bindingComponent);
    }
}
