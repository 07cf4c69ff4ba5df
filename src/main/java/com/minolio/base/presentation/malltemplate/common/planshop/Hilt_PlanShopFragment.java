package com.minolio.base.presentation.malltemplate.common.planshop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment;

import unnamed.FragmentContextFix;
import unnamed.GeneratedComponentProvider2;
import unnamed.HiltComponentManager;
import unnamed.HiltFragmentFactories;
import unnamed.PlanShopComponent;
import unnamed.Preconditions4;
import unnamed.UnsafeCasts;

/**
 * Hilt base for PlanShopFragment. It wraps the context and injects dependencies once it is
 * attached.
 */
public abstract class Hilt_PlanShopFragment extends AbstractGlobalFragment
    implements GeneratedComponentProvider2 {
  public ContextWrapper contextWrapper;

  public boolean fragmentContextFixDisabled;

  public volatile HiltComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltComponentManager createComponentManager() {
    return new HiltComponentManager(this);
  }

  /**
   * The wrapper is made only once and reused for the whole attached life.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      fragmentContextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    // The guard makes the injection run only once, even though both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((PlanShopComponent) /* GeneratedComponent */generatedComponent()).injectPlanShopFragment(UnsafeCasts.<PlanShopFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context fix is disabled; in that case the wrapper
    // stays in use.
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltFragmentFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(HiltComponentManager.createContextWrapper(layoutInflater, /*fragment=*/this));
  }

  @Override
  public final HiltComponentManager componentManager() {
    // Double-checked locking on a volatile field, so only one component manager is created across
    // threads.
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
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach must find the same activity in the wrapped context. A retained fragment moved to
    // a new activity fails here.
    Preconditions4.checkState(
        contextWrapper == null
            || HiltComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
