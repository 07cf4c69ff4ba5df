/*
 * Binds the layout LayoutIds.layout_csbot_status_info to a CSBotStatusData value and a
 * CSBotUserMessageItem, and exposes a RippleButton, a SimpleDraweeView and an AppCompatTextView
 * from that layout as final fields. Callers get an instance from one of the inflate overloads or
 * from bind on an existing view. Every one of these paths ends in ViewDataBinding with the same
 * layout id and a binding component, which defaults to DataBindingUtil.getDefaultComponent(). The
 * two bindable values are written through abstract setters, so a concrete subclass decides how
 * they reach the views, while the getters only return the stored fields.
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
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotStatusData;
import com.minolio.base.presentation.common.widget.RippleButton;

public abstract class CSBotStatusBindingBase extends ViewDataBinding {
	
	/**
	 * Read back by getData and null until something assigns it; setData is abstract, so the shown
	 * code never writes it.
	 */
	@Bindable 
	public CSBotStatusData data;
	
	@NonNull 
	public final RippleButton btnDisconnect;
	
	@Bindable 
	public CSBotUserMessageItem parentData;
	
	@NonNull 
	public final SimpleDraweeView sdThumbnail;
	
	@NonNull 
	public final AppCompatTextView tvStatusNm;
	
	/**
	 * Stores the three child views unchanged as final fields; the first three arguments go
	 * straight to ViewDataBinding.
	 */
	public CSBotStatusBindingBase(
			Object _bindingComponent, 
			View _root, 
			int _localFieldCount, 
			RippleButton btnDisconnect, 
			SimpleDraweeView sdThumbnail, 
			AppCompatTextView tvStatusNm) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnDisconnect = btnDisconnect;
		this.sdThumbnail = sdThumbnail;
		this.tvStatusNm = tvStatusNm;
	}

	public abstract void setData(@Nullable CSBotStatusData data);
	@Nullable
	public CSBotStatusData getData() {
		return data;
	}

	public abstract void setParentData(@Nullable CSBotUserMessageItem parentData);
	@Nullable
	public CSBotUserMessageItem getParentData() {
		return parentData;
	}

	/**
	 * Same as the four-argument inflate, with the default binding component filled in.
	 */
	@NonNull
	public static CSBotStatusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static CSBotStatusBindingBase inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static CSBotStatusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates layout_csbot_status_info under root, attaching it only when attachToRoot is
		// true, and returns the binding ViewDataBinding creates for it.
		return ViewDataBinding.<CSBotStatusBindingBase>inflateInternal(inflater, LayoutIds.layout_csbot_status_info, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static CSBotStatusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<CSBotStatusBindingBase>inflateInternal(inflater, LayoutIds.layout_csbot_status_info, null, false, component);
	}

	public static CSBotStatusBindingBase bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static CSBotStatusBindingBase bind(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this
		// type.
		return (CSBotStatusBindingBase)bind(component, view, LayoutIds.layout_csbot_status_info);
	}
}
