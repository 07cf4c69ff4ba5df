/*
 * Abstract data-binding class for the list_item_csbot_only_time layout. It holds that layout's
 * send-area views as final fields, plus two bindable variables: a CSBotUserMessageItem and a
 * LiveData of the read count. Subclasses implement setData and setReadCount, while getData and
 * getReadCount only return whatever mData and mReadCount currently hold. The static inflate
 * methods build the view tree through ViewDataBinding.inflateInternal, and the bind methods wrap
 * an already inflated view. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;

public abstract class CsBotOnlyTimeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutSend;
    @NonNull
    public final LinearLayout layoutSendInfo;
    @NonNull
    public final TextView myReadCount;
    @NonNull
    public final ImageView myResend;
    @NonNull
    public final ImageView mySendingIcon;
    @NonNull
    public final TextView myTime;
    @Bindable
    public CSBotUserMessageItem mData;
    @Bindable
    public LiveData<String> mReadCount;

    public CsBotOnlyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout layoutSend, LinearLayout layoutSendInfo, TextView myReadCount, ImageView myResend,
                                   ImageView mySendingIcon, TextView myTime) {
        // The superclass receives the binding component, root view and local field count. The view
        // references are then stored exactly as passed in, without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSend = layoutSend;
        this.layoutSendInfo = layoutSendInfo;
        this.myReadCount = myReadCount;
        this.myResend = myResend;
        this.mySendingIcon = mySendingIcon;
        this.myTime = myTime;
    }

    public abstract void setData(@Nullable CSBotUserMessageItem data);

    @Nullable
    public CSBotUserMessageItem getData() {
        return mData;
    }

    public abstract void setReadCount(@Nullable LiveData<String> readCount);

    @Nullable
    public LiveData<String> getReadCount() {
        return mReadCount;
    }

    @NonNull
    public static CsBotOnlyTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CsBotOnlyTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CsBotOnlyTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_csbot_only_time with root as the parent, attaching only when
        // attachToRoot is true. The generic type argument gives the result its binding type.
        return ViewDataBinding.<CsBotOnlyTimeBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_only_time, root, attachToRoot, component);
    }

    @Deprecated
    public static CsBotOnlyTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind returns a ViewDataBinding for the given layout id. The cast
        // therefore assumes the view came from list_item_csbot_only_time.
        return (CsBotOnlyTimeBinding) bind(component, view, LayoutIds.list_item_csbot_only_time);
    }

    @NonNull
    public static CsBotOnlyTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CsBotOnlyTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root is left unattached, and its layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<CsBotOnlyTimeBinding>inflateInternal(inflater, LayoutIds.list_item_csbot_only_time, null, false, component);
    }
}
