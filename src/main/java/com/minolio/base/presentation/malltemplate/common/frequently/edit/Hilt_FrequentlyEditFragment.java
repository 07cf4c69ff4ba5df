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

import unnamed.FragmentContextFix;
import unnamed.FrequentlyEditFragmentInjector;
import unnamed.GeneratedComponentProvider2;
import unnamed.HiltComponentManager;
import unnamed.HiltFragmentFactories;
import unnamed.Preconditions4;
import unnamed.UnsafeCasts;

/**
 * Base for FrequentlyEditFragment, keeping the binding type parameter and adding lazy component
 * creation, context wrapping and one-time injection.
 */
public abstract class Hilt_FrequentlyEditFragment<BindingView extends ViewBinding>
        extends AbstractGlobalCustomFragment<BindingView> implements GeneratedComponentProvider2 {
    public volatile HiltComponentManager componentManager;
    public boolean contextFixDisabled;
    public ContextWrapper componentContextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag goes up before the injector runs, so repeated attaches never inject a second time.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FrequentlyEditFragmentInjector) generatedComponent())
                    .injectFrequentlyEditFragment(UnsafeCasts.<FrequentlyEditFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the context fix is disabled, in which case the
        // wrapper cached from the earlier attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // The cloned inflater carries the fragment's component so inflated views can be injected
        // from it.
        return inflater.cloneInContext(HiltComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final HiltComponentManager componentManager() {
        // The unlocked check is fast once the manager exists; the check under the lock keeps a
        // second manager from being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // A repeat attach has to target the activity the existing wrapper was built for; a
        // different one fails this state check.
        Preconditions4.checkState(
                contextWrapper == null
                        || HiltComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }


}
