/*
 * Hooks a search autocomplete fragment into Hilt. On attach it wraps the host context, builds the
 * fragment's component once and injects the concrete AutoCompleteQueryFragment. The wrapper and
 * the component manager are created lazily and cached in fields, so getContext,
 * onGetLayoutInflater and generatedComponent reuse them afterwards.
 */
package com.minolio.feature.search.home.autocomplete.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCFragment;

import unnamed.AutoCompleteQueryInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AutoCompleteQueryFragment extends AbstractSCFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    /**
     * Null until the first initContextWrapper call. Once set it is never replaced, even after the
     * fragment detaches.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set before the injector runs, so a repeated or nested onAttach never injects a second time.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The component must implement AutoCompleteQueryInjector, and this instance must really be an
     * AutoCompleteQueryFragment, or the casts fail.
     */
    public void injectAutoCompleteQueryFragment2() {
        if (!injected) {
            injected = true;
            ((AutoCompleteQueryInjector)generatedComponent())
                    .injectAutoCompleteQueryFragment( ((AutoCompleteQueryFragment) UnsafeCasts.unsafeCast(this)));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null unless the fix is flagged off. The flag is only read
        // inside initContextWrapper, so before the first init it is false and null is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs after super.onAttach so the fragment already has its host when the component is
        // first built.
        injectAutoCompleteQueryFragment2();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the wrapper as their context, which lets them
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from building two managers.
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
        // A wrapper left from an earlier attach must belong to this same activity. Reattaching a
        // kept instance to a new activity fails the state check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectAutoCompleteQueryFragment2();
    }
}
