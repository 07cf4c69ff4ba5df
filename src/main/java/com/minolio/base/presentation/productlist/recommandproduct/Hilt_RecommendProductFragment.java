/*
 * Base class that wires RecommendProductFragment into Hilt injection on top of
 * AbstractGlobalFragment. A FragmentComponentManager is created lazily and supplies the component
 * that injectRecommendProductFragment is called on. Both onAttach overloads first build a context
 * wrapper around the host context and then inject, and the injected flag keeps injection to a
 * single run. getContext and onGetLayoutInflater hand out that wrapper rather than the plain host
 * context, so views inflated here are tied to the component manager. The ViewModel factory is
 * wrapped by Hilt's default fragment factory.
 */
package com.minolio.base.presentation.productlist.recommandproduct;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.RecommendProductComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendProductFragment extends AbstractGlobalFragment implements GeneratedComponentManagerHolder {
    /**
     * Written once under lock in componentManager(); volatile so a thread that skips the lock
     * still sees the finished manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public ContextWrapper contextWrapper;
    /**
     * Stays false until initContextWrapper runs, so before attach getContext() returns null when
     * the host context is null.
     */
    public boolean contextWrapperFixDisabled;
    public final Object lock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call builds the wrapper; later calls keep it even if the host changes, which
     * is why onAttach(Activity) checks the activity beforehand.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the component call, so the second onAttach overload finds it set
        // and does not inject again.
        if (!injected) {
            injected = true;
            ((RecommendProductComponent) this.generatedComponent()).injectRecommendProductFragment((RecommendProductFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when detached with the fix flag off; otherwise the wrapper is built on demand
        // and returned in place of the host context.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper linked to this fragment, so views inflated through
        // it resolve against the component manager.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Passes for a fresh fragment whose wrapper is still null; fails when an earlier attach
        // built a wrapper for a different activity.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
