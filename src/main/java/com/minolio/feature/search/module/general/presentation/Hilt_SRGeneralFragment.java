/*
 * Supplies Hilt dependency wiring for the general search result fragment. On attach it wraps the
 * base context, lazily builds one FragmentComponentManager and injects the SRGeneralFragment
 * through SRGeneralFragmentInjector. getContext, the layout inflater and the default ViewModel
 * factory all route through this component or its wrapper.
 */
package com.minolio.feature.search.module.general.presentation;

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
import unnamed.SRGeneralFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SRGeneralFragment extends AbstractSCFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile pairs with the double-checked lock in componentManager so a half-built manager is
     * never seen.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    /**
     * Set on first initContextWrapper and kept for the fragment's lifetime, including after
     * detach.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Marked before injecting so the second onAttach overload skips injection.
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
     * The instance is cast to SRGeneralFragment, so only that subclass may extend this type at
     * runtime.
     */
    public void injectSRGeneralFragment2() {
        if (!injected) {
            injected = true;
            ((SRGeneralFragmentInjector)generatedComponent())
                    .injectSRGeneralFragment( ((SRGeneralFragment) UnsafeCasts.unsafeCast(this)));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the fix active returns null. If the flag says the fix is disabled, the
        // stale cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is wrapped around the default one, which it keeps as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // After super.onAttach the host exists, which the component needs when it is created here.
        injectSRGeneralFragment2();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that leads back to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: lock only while the manager is still null, and recheck inside
        // the lock.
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
        // An existing wrapper tied to a different activity means the same instance was attached
        // again elsewhere, and the state check rejects that.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectSRGeneralFragment2();
    }
}
