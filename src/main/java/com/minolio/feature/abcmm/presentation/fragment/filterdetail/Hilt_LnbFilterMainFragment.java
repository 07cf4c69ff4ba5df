package com.minolio.feature.abcmm.presentation.fragment.filterdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.layer.BaseLayerFragment;

import unnamed.HiltPreconditions;
import unnamed.FragmentContextFix;
import unnamed.LnbFilterMainComponent;
import unnamed.HiltComponentManager;
import unnamed.HiltFragmentFactories;
import unnamed.UnsafeCasts;

/**
 * Base that wires the fragment into its dependency component: a context wrapper tied to this
 * fragment, a component manager built once, and a single injection on first attach.
 */
public abstract class Hilt_LnbFilterMainFragment extends BaseLayerFragment implements unnamed.GeneratedComponentHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile HiltComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so a second onAttach overload in the same attach never injects
            // twice.
            injected = true;
            ((LnbFilterMainComponent) generatedComponent()).injectLnbFilterMainFragment(UnsafeCasts.<LnbFilterMainFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment still returns the old wrapper; with it
        // disabled, it returns null as the platform does.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Views inflated here get a context wrapped for this fragment, so they can reach its
        // component.
        return parentLayoutInflater.cloneInContext(HiltComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    @Override
    public final HiltComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside stops two threads from each building one.
        if (cachedComponentManager == null) {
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
        // The wrapper is kept across attaches, so a later attach to a different activity would
        // leave stale bindings; this fails fast instead.
        HiltPreconditions.checkState(
                contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
