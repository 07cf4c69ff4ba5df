/*
 * Binds a Hilt dependency-injection component to the event fragment. A FragmentComponentManager is
 * created lazily and supplies that component. When the fragment attaches, both onAttach overloads
 * build a context wrapper tied to this fragment and then call injectOnce, which fills the
 * fragment's fields through the EventFragmentInjector interface on the first attach only.
 * getContext and onGetLayoutInflater hand out wrappers bound to this fragment. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.minolio.base.presentation.malltemplate.common.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment;

import unnamed.EventFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventFragment extends AbstractGlobalFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager with double-checked locking; volatile so a thread
     * that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read when the wrapper is first built; while false, getContext returns null whenever the
     * fragment has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Built once per instance and never cleared, so a second attach reuses it; onAttach(Activity)
     * checks it still resolves to the same activity.
     */
    public ContextWrapper componentContextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectOnce, because both onAttach overloads call it and fields must be injected only
     * once.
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
            // Flag is set before injecting, so a re-entrant call during injection cannot inject a
            // second time.
            injected = true;
            ((EventFragmentInjector) generatedComponent())
                    .injectEventFragment(UnsafeCasts.<EventFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: detached with the fix enabled returns null; attached, or fix disabled, returns
        // the cached wrapper and builds it first if needed.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory, passing it as the default, so Hilt ViewModels get their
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
        // Each inflater handed out is cloned around a fragment-bound wrapper, so inflated views
        // resolve injection through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock stops two threads that both saw null from creating
                // two managers.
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
        // Throws if a wrapper from an earlier attach belongs to a different activity, such as a
        // fragment kept alive across activity recreation.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }


}
