package com.minolio.base.presentation.common.store.view.categorytab.more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.minolio.base.presentation.common.store.view.bottomsheet.BaseBottomSheetFragment;

import unnamed.FragmentContextFix;
import unnamed.GeneratedComponentProvider2;
import unnamed.HiltComponentManager;
import unnamed.HiltFragmentFactories;
import unnamed.Preconditions4;
import unnamed.StoreCategoryTabMoreComponent;
import unnamed.UnsafeCasts;

public abstract class Hilt_StoreCategoryTabMoreFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentProvider2 {
  /**
   * Volatile so the double-checked lazy init in componentManager() publishes a fully built object.
   */
  public volatile HiltComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set to true once the fragment has been injected.
  public boolean injected = false;

  public HiltComponentManager createComponentManager() {
    return new HiltComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;
  public boolean isContextFixDisabled;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Created once and reused; later attaches keep the first wrapper.
      contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
      // Read at the same time as the wrapper, so it reflects the context of the first attach.
      isContextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context fix is disabled.
    if (super.getContext() == null && !isContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /** Wraps the ViewModelProvider.Factory returned by the superclass. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets injected ViewModels be created through the default provider.
    return HiltFragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final HiltComponentManager componentManager() {
    // The unlocked check keeps the common path free of synchronization; the second check inside
    // the lock prevents two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Check if the ContextWrapper has been initialized before we enter onAttach(Context).
    // If it has, then check that its unwrapped Context is the activity and fail if not.
    Preconditions4.checkState(contextWrapper == null
        || HiltComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Both onAttach overloads may run for one attach; the wrapper and injection guards keep them
    // idempotent.
    initContextWrapper();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting so a second onAttach never injects twice.
      injected = true;
      ((StoreCategoryTabMoreComponent) this.generatedComponent()).injectStoreCategoryTabMoreFragment((StoreCategoryTabMoreFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that can reach this fragment's Hilt component.
    return inflater.cloneInContext(HiltComponentManager.createContextWrapper(inflater, this));
  }
}
