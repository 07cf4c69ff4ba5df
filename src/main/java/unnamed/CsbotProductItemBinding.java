/*
 * Data binding class for the list_item_csbot_products layout, exposing its product RecyclerView,
 * its message TextView and two bindable variables, a CSBot user message item and a message string.
 * The inflate overloads build a new view tree from that layout, while the bind overloads attach to
 * a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;

public abstract class CsbotProductItemBinding extends ViewDataBinding {

    /**
     * Bindable variables are written only through the abstract setters below, which a concrete
     * subclass must supply; the getters just return whatever the fields currently hold.
     */
    @Bindable
    public CSBotUserMessageItem mData;

    @Bindable
    public String mMessage;

    @NonNull
    public final RecyclerView myProductList;

    @NonNull
    public final TextView tvMessage;

    public abstract void setData(@Nullable CSBotUserMessageItem cSBotUserMessageItem);

    public abstract void setMessage(@Nullable String str);

    @Nullable
    public CSBotUserMessageItem getData() {
        return this.mData;
    }

    @Nullable
    public String getMessage() {
        return this.mMessage;
    }

    /**
     * The view references are passed in rather than looked up, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public CsbotProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView myProductList, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myProductList = myProductList;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static CsbotProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CsbotProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CsbotProductItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.list_item_csbot_products, parent, attachToParent, component);
    }

    @NonNull
    public static CsbotProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CsbotProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the root view takes no layout parameters from a
        // parent, so whoever later adds it to a container supplies them.
        return (CsbotProductItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.list_item_csbot_products, null, false, component);
    }

    public static CsbotProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CsbotProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CsbotProductItemBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.list_item_csbot_products);
    }
}
