/*
 * Connects the frequently-used fragment to Hilt. componentManager creates a
 * FragmentComponentManager on first use, and generatedComponent exposes the component it builds.
 * Attaching creates a context wrapper bound to this fragment and then performs field injection
 * once through FrequentlyFragmentInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return Hilt-aware versions, so views and ViewModels created
 * from this fragment use its component.
 */
package com.minolio.base.presentation.malltemplate.common.frequently.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FrequentlyFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FrequentlyFragment extends AbstractGlobalFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked null test in componentManager is visible across threads
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set when the wrapper is created; while false, getContext returns null whenever the fragment
     * has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Created once and never reset; later attaches must be to the same activity or
     * onAttach(Activity) throws.
     */
    public ContextWrapper componentContextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection, since either onAttach overload may run first and both call
     * injectOnce.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Set ahead of the call so re-entry during injection is a no-op.
            injected = true;
            ((FrequentlyFragmentInjector) generatedComponent())
                    .injectFrequentlyFragment(UnsafeCasts.<FrequentlyFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: detached with the fix on yields null; any other case yields the single cached
        // wrapper, created on demand.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory with the platform default as fallback, enabling
        // injected ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment-bound wrapper makes inflated views resolve
        // dependencies from this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Inner check under the lock keeps concurrent first callers from each building a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContextWrapper;
        // An existing wrapper tied to a different activity means the fragment was reused across
        // activities, and attaching fails with an exception.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }


}
