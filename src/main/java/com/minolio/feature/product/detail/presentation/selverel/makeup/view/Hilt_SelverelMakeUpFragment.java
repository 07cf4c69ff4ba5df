/*
 * Attaches dependency injection to the makeup fragment. On either onAttach overload it first wraps
 * the host context through initContext, then injects the concrete SelverelMakeUpFragment once,
 * using the component from a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment. getDefaultViewModelProviderFactory
 * sends view model creation through Hilt's fragment factory.
 */
package com.minolio.feature.product.detail.presentation.selverel.makeup.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.feature.product.detail.presentation.selverel.cmm.view.SelverelBaseBindingFragment;
import com.minolio.feature.product.detail.presentation.selverel.cmm.viewmodel.SelverelBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.SelverelMakeUpInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelverelMakeUpFragment<ViewModel extends SelverelBaseViewModel, BindingView extends ViewDataBinding> extends SelverelBaseBindingFragment<ViewModel, BindingView> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContext from the base context and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; decides whether getContext
     * returns null while detached.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile together with componentManagerLock, so the lazy creation in componentManager()
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so both onAttach overloads, or a repeated attach, inject only once.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        // Only the first attach builds the wrapper; later attaches reuse it, and
        // onAttach(Activity) checks it still refers to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            // The component must implement SelverelMakeUpInjector, or this cast throws
            // ClassCastException.
            SelverelMakeUpInjector selverelInjector = (SelverelMakeUpInjector) generatedComponent();
            // The unchecked cast relies on this object being a SelverelMakeUpFragment instance.
            selverelInjector.injectSelverelMakeUpFragment((SelverelMakeUpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Once detached, the base context is null and null is returned, unless the fix is
        // disabled, in which case the wrapper from the last attach is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models declared for Hilt can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids the lock after creation, and the
        // locked check keeps two threads from both creating a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, as on
        // re-attaching the same fragment instance elsewhere.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
