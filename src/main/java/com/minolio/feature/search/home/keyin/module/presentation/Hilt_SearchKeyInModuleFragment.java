/*
 * Gives the search key-in module list fragment its Hilt wiring. A context wrapper is made lazily
 * on first attach, a single component manager is built under a lock, and the concrete
 * SearchKeyInModuleFragment is injected once. The overloads onAttach(Context) and
 * onAttach(Activity) each call initContextWrapper and then injectSearchKeyInModuleFragment2, so
 * whichever runs first does the work.
 */
package com.minolio.feature.search.home.keyin.module.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.feature.legacy.recycler.dynamic.fragment.SCAbstractGlobalListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.SearchKeyInModuleFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchKeyInModuleFragment extends SCAbstractGlobalListFragment implements GeneratedComponentManagerHolder {

    /**
     * Read without locking on the fast path, so it is volatile to publish the manager safely.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    /**
     * Created once from the base context. It is kept after detach and reused by getContext.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Flipped to true before the injector call, so both onAttach overloads together inject only
     * once.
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
     * Casts rely on the component implementing SearchKeyInModuleFragmentInjector and this object
     * being a SearchKeyInModuleFragment subclass instance.
     */
    public void injectSearchKeyInModuleFragment2() {
        if (!injected) {
            injected = true;
            ((SearchKeyInModuleFragmentInjector)generatedComponent())
                    .injectSearchKeyInModuleFragment( ((SearchKeyInModuleFragment) UnsafeCasts.unsafeCast(this)));
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the fix flag was read as disabled. In that
        // case the cached wrapper from an earlier attach comes back.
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
        // Injection follows initContextWrapper and super.onAttach, so the host is available when
        // the component is built.
        injectSearchKeyInModuleFragment2();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets inflated views find this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First check avoids locking once built. The second, inside the lock, keeps a race from
        // creating two managers.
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
        // If a wrapper already exists, its activity must match the new one, otherwise the state
        // check fails with the given message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectSearchKeyInModuleFragment2();
    }
}
