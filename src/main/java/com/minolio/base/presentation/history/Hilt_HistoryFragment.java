package com.minolio.base.presentation.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment;

import unnamed.FragmentContextFix;
import unnamed.GeneratedComponentProvider2;
import unnamed.HiltComponentManager;
import unnamed.HiltFragmentFactories;
import unnamed.HistoryFragmentInjector;
import unnamed.Preconditions4;
import unnamed.UnsafeCasts;

/**
 * Supplies Hilt injection for HistoryFragment through a lazily created component manager.
 */
public abstract class Hilt_HistoryFragment extends AbstractGlobalFragment implements
        GeneratedComponentProvider2 {
  public volatile HiltComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public HiltComponentManager createComponentManager() {
    return new HiltComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so they can reach its
    // components.
    return inflater.cloneInContext(HiltComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled, in which case the wrapper is still
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Deprecated
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The fragment must not be reattached to a different activity, since the wrapper is bound to
    // the first one.
    Preconditions4.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public void inject() {
    // The guard makes injection run once even though both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((HistoryFragmentInjector) generatedComponent()).injectHistoryFragment(UnsafeCasts.<HistoryFragment>unsafeCast(this));
    }
  }

  @Override
  public final HiltComponentManager componentManager() {
    // Double-checked locking on the volatile field creates the manager only once across threads.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltFragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;
}
