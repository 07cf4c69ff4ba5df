/*
 * Hilt base for the generic frequently-edit fragment; its type parameter is only passed through to
 * AbstractGlobalCustomFragment. It keeps a lazily created FragmentComponentManager that owns the
 * fragment's injection component. On attach it builds a fragment-bound context wrapper, then
 * injects fields a single time through FrequentlyEditFragmentInjector. Context, layout inflater
 * and default ViewModel factory are all routed through Hilt, so views and ViewModels created from
 * this fragment see its component.
 */
package com.minolio.base.presentation.malltemplate.common.frequently.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalCustomFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FrequentlyEditFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FrequentlyEditFragment<BindingView extends ViewBinding>
        extends AbstractGlobalCustomFragment<BindingView> implements GeneratedComponentManagerHolder {
    /**
     * Lazily filled by componentManager under componentManagerLock; volatile makes the unlocked
     * null check see a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured alongside the wrapper; when false, getContext returns null if the fragment
     * currently has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Kept for the life of the instance; onAttach(Activity) compares it with the new activity
     * before reuse.
     */
    public ContextWrapper componentContextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures injection runs once even though onAttach(Context) and onAttach(Activity) both reach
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
            // Wraps super.getContext() rather than this.getContext(), which would return the
            // wrapper itself or recurse into this method.
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Marked first so that a nested call triggered while injecting returns without
            // injecting again.
            injected = true;
            ((FrequentlyEditFragmentInjector) generatedComponent())
                    .injectFrequentlyEditFragment(UnsafeCasts.<FrequentlyEditFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: no host and fix enabled gives null; otherwise callers always get the same
        // cached wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the platform one so annotated ViewModels receive injected
        // dependencies.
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
        // The returned inflater carries a wrapper bound to this fragment, so views it inflates can
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so concurrent first calls create only one manager.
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
        // Throws when the fragment was attached before to another activity, such as a fragment
        // kept alive across activity recreation; a first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }


}
