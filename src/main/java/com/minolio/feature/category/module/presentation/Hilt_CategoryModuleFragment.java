package com.minolio.feature.category.module.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCFragment;

import unnamed.CategoryModuleFragmentInjector;
import unnamed.Preconditions4;
import unnamed.FragmentContextFix;
import unnamed.HiltComponentManager;
import unnamed.HiltFragmentFactories;
import unnamed.GeneratedComponentProvider2;
import unnamed.UnsafeCasts;

/**
 * Base that wires a fragment into its Hilt component: wraps the context, injects once on attach,
 * and supplies a Hilt-aware ViewModel factory.
 */
public abstract class Hilt_CategoryModuleFragment extends AbstractSCFragment implements GeneratedComponentProvider2 {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile HiltComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    public void injectFragment() {
        // The flag is set before the inject call, so a second onAttach overload never injects
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((CategoryModuleFragmentInjector) generatedComponent()).injectCategoryModuleFragment((CategoryModuleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the fix enabled, a detached fragment returns null here rather than a stale wrapper
        // built during an earlier attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        // The wrapper is built once and kept; later calls reuse it even if the base context
        // changes.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so injected objects see the Hilt context.
        initContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt wrapper so views can resolve their own entry points.
        return inflater.cloneInContext(HiltComponentManager.createContextWrapper(inflater, this));
    }

    @Override // unnamed.GeneratedComponentProvider2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // unnamed.GeneratedComponentProvider2
    public final HiltComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Reattaching to a different activity would leave injected objects tied to the old one, so
        // it fails fast.
        Preconditions4.checkState(currentWrapper == null || HiltComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels can be created while plain ones still use
        // the base factory.
        return HiltFragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
