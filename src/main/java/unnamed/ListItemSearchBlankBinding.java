/*
 * A data binding class for the blank search list item. It has static inflate and bind overloads
 * over one layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take a component. Those forward to ViewDataBinding's inflateInternal
 * or bind and cast the result back to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSearchBlankBinding extends ViewDataBinding {
	@Deprecated
	@NonNull
	public static ListItemSearchBlankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		// The cast holds only if the layout's generated binding class extends this one.
		return ((ListItemSearchBlankBinding)inflateInternal(inflater, LayoutIds.list_item_search_blank, root, attachToRoot, component));
	}

	@Deprecated
	@NonNull
	public static ListItemSearchBlankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		// Uses no parent and attachToRoot false, so the caller must add the root view itself.
		return ((ListItemSearchBlankBinding)inflateInternal(inflater, LayoutIds.list_item_search_blank, null, false, component));
	}

	@Deprecated
	public static ListItemSearchBlankBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return ((ListItemSearchBlankBinding)ViewDataBinding.bind(component, view, LayoutIds.list_item_search_blank));
	}

	@NonNull
	public static ListItemSearchBlankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ListItemSearchBlankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Forwards the component, the root view and the local field count unchanged to
	 * ViewDataBinding.
	 */
	public ListItemSearchBlankBinding(Object component, View rootView, int localFieldCount) {
		super(component, rootView, localFieldCount);
	}

	/**
	 * Goes through the deprecated bind with the default component, so it uses the same cast.
	 */
	public static ListItemSearchBlankBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
}
