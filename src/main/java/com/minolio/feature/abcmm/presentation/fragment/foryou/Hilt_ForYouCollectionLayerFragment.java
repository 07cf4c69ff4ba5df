/*
 * Connects the fragment to Hilt dependency injection. On attach it wraps the host context, gets
 * the component from a component manager built on first use, and injects the
 * ForYouCollectionLayerFragment subclass, once per instance. The getContext override returns this
 * wrapper, and the layout inflater uses a similar one, so code that resolves dependencies through
 * either reaches this fragment's component.
 */
package com.minolio.feature.abcmm.presentation.fragment.foryou;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCCustomFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ForYouCollectionComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BindingView is only passed through to AbstractSCCustomFragment and is not used here.
 */
public abstract class Hilt_ForYouCollectionLayerFragment<BindingView extends ViewBinding> extends AbstractSCCustomFragment<BindingView> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * This field is volatile because componentManager reads it outside the lock, and other threads
     * must not see a partly built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is read once, together with creating the wrapper, and later lets getContext
            // choose between null and the wrapper when the fragment is detached.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is marked first, so whichever onAttach overload runs second, or any
            // reentrant call, skips injection.
            injected = true;
            ((ForYouCollectionComponent) generatedComponent()).injectForYouCollectionLayerFragment(UnsafeCasts.<ForYouCollectionLayerFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null here while the fix is on, rather than handing out the
        // wrapper from a previous attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the default, and DefaultViewModelFactories
        // returns the factory this fragment's view models use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The parent inflater is cloned around a wrapper for this fragment, so injected views
        // inflated here resolve against its component.
        return parentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // Only the first caller, under the lock, creates the manager, and the second null
            // check stops a racing thread from making another one.
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on first attach, when no wrapper exists, or when the existing wrapper
        // leads to this same activity. Any other activity fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
