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

import unnamed.FragmentContextFix;
import unnamed.GeneratedComponentProvider2;
import unnamed.HiltComponentManager;
import unnamed.HiltFragmentFactories;
import unnamed.SelverelMakeUpInjector;
import unnamed.Preconditions4;
import unnamed.UnsafeCasts;

/**
 * Hilt base fragment for the makeup view: it wraps the context with the component and injects once
 * on attach.
 */
public abstract class Hilt_SelverelMakeUpFragment<ViewModel extends SelverelBaseViewModel, BindingView extends ViewDataBinding> extends SelverelBaseBindingFragment<ViewModel, BindingView> implements GeneratedComponentProvider2 {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile HiltComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Injection runs once per instance, even though both onAttach overloads call injectFragment.
     */
    public boolean injected = false;

    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    /**
     * The wrapper is created once; later calls keep the first one even if the base context
     * changes.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            // The cast requires that the generated component provides the makeup injector.
            SelverelMakeUpInjector selverelInjector = (SelverelMakeUpInjector) generatedComponent();
            selverelInjector.injectSelverelMakeUpFragment((SelverelMakeUpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached, unless the context fix is disabled; then the cached wrapper
        // is returned, and it may be null.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // The inflater is cloned with a Hilt wrapper so views inflated here can reach this
        // fragment's component.
        return inflater.cloneInContext(HiltComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final HiltComponentManager componentManager() {
        // Double-checked locking; the volatile field makes sure only one manager is created across
        // threads.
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
        // If a wrapper already exists, the fragment must be attached to the same activity; a
        // retained fragment that is reattached elsewhere fails here.
        Preconditions4.checkState(existingWrapper == null || HiltComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
