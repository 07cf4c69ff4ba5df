/*
 * Data-binding class for the fragment_search_result layout, holding typed references to its named
 * views once the layout is bound. Instances come from the static bind and inflate methods, which
 * hand the layout id and a binding component to ViewDataBinding; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer;
import com.minolio.base.presentation.common.widget.CommonProgressImageView;
import com.minolio.base.presentation.gnb.GNBSearchView;

public abstract class SearchResultFragmentBinding extends ViewDataBinding {

	/**
	 * ui binding
	 */
	@NonNull
	public final RelativeLayout contentContainer;

	@NonNull
	public final GNBSearchView gnb;

	@NonNull
	public final RelativeLayout layoutSearchWrap;

	@NonNull
	public final AppBarFloatingContainer mainAppBar;

	@NonNull
	public final CommonProgressImageView progressBar;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView textKeywordAnimation;

	/**
	 * Receives the already located views from a subclass and stores them as they are; the first
	 * three arguments go straight to ViewDataBinding.
	 */
	public SearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentContainer, GNBSearchView gnb, RelativeLayout layoutSearchWrap, AppBarFloatingContainer mainAppBar, CommonProgressImageView progressBar, ConstraintLayout rootLayout, TextView textKeywordAnimation) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentContainer = contentContainer;
		this.gnb = gnb;
		this.layoutSearchWrap = layoutSearchWrap;
		this.mainAppBar = mainAppBar;
		this.progressBar = progressBar;
		this.rootLayout = rootLayout;
		this.textKeywordAnimation = textKeywordAnimation;
	}

	// ========================================================================
	// Binding Util Methods
	// ========================================================================
	public static SearchResultFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an existing view hierarchy with the fragment_search_result layout id instead of
		// inflating a new one.
		return (SearchResultFragmentBinding) bind(component, view, R.layout.fragment_search_result);
	}

	@Deprecated
	@NonNull
	public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated layout is added to root; root may be null.
		return (SearchResultFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
	}

	@NonNull
	public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller adds the root view itself.
		return (SearchResultFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
	}
}
