/*
 * Wires a template fragment into Hilt dependency injection. It lazily creates a fragment component
 * manager and wraps the host context, so the fragment, its inflated views and its view models
 * resolve through that component. Either onAttach overload first builds the context wrapper and
 * then calls inject. inject casts the component to the injector and passes this fragment as
 * TemplateFragment, so the concrete subclass must be that type.
 */
package com.minolio.base.presentation.template;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.TemplateFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TemplateFragment extends AbstractGlobalFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and reused afterwards; getContext returns it instead of the
     * raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context together with the wrapper, and decides whether getContext may
     * return null when detached.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject so that injection runs once even when both onAttach overloads fire for the
     * same attach.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TemplateFragmentInjector) generatedComponent()).injectTemplateFragment((TemplateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null and null is returned, unless the fix is
        // disabled, in which case the wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware wrapper so views inflated by this fragment
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free fast path; only the first callers contend for the lock, and the second check
        // stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws if an earlier attach built a wrapper for a different activity, because the
        // wrapper and the injected component would be tied to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
