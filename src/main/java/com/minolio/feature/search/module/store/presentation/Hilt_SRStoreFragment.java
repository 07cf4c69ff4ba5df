/*
 * Connects the store search result fragment to Hilt: the host context is wrapped once, a cached
 * component manager is created under a lock, and SRStoreFragment is injected a single time. Both
 * attach overloads follow the same order of super call, context init, then injection. getContext
 * and the layout inflater hand out the wrapped context.
 */
package com.minolio.feature.search.module.store.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.SRStoreFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SRStoreFragment extends AbstractSCFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager reads it outside the lock before deciding to synchronize.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    /**
     * Built from super.getContext() once. It is not cleared on detach, so getContext can still
     * return it when the fix is off.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set first so a re-entrant or repeated attach cannot run the injector again.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Works only when the component implements SRStoreFragmentInjector and the runtime object is
     * an SRStoreFragment.
     */
    public void injectSRStoreFragment2() {
        if (!injected) {
            injected = true;
            ((SRStoreFragmentInjector)generatedComponent())
                    .injectSRStoreFragment( ((SRStoreFragment) UnsafeCasts.unsafeCast(this)));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // No base context and fix enabled gives null. The fix flag stays false until
        // initContextWrapper has run once.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory receives the default factory, which it uses as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs after super.onAttach so the fragment has a host before its component is built.
        injectSRStoreFragment2();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so inflated views can reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checks without the lock first, then again under it, so only one manager is ever stored.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper from a previous attach points to a different activity than the one
        // now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectSRStoreFragment2();

    }
}
