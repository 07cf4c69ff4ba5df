/*
 * Connects a product review fragment to Hilt dependency injection. On attach it builds a
 * component-aware context wrapper and injects the fragment once, using a FragmentComponentManager
 * that is created lazily and shared with generatedComponent. getContext returns that wrapper,
 * layout inflation is routed through another wrapper, and view models come from a factory that
 * wraps the superclass default.
 */
package com.minolio.feature.product.review.presentation.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.BaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ProdReviewComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProdReviewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads; componentManagerLock guards the creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Lets inject run once even when both onAttach overloads call it for the same attachment.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    private void initContextWrapper() {
        // Built only on the first attach and then kept, which is why onAttach(Activity) checks
        // that the wrapper still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment is detached and the fix is active, this returns null rather than a
        // wrapper left over from an earlier attachment.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, which means this fragment
        // instance is being attached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component wrapper gives views inflated for this fragment
        // that wrapper as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a nested call cannot inject twice; the cast requires the
            // runtime instance to be a ProdReviewFragment.
            this.injected = true;
            ((ProdReviewComponent) this.generatedComponent()).injectProdReviewFragment((ProdReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
