/*
 * Base fragment that hooks PlanShopDetailFragment into Hilt dependency injection. On attach it
 * wraps the host context in a component-aware ContextWrapper, then injects the fragment once
 * through the component from a lazily created FragmentComponentManager. getContext and the layout
 * inflater hand out wrapped contexts, so views and lookups reach the fragment's component. Hilt's
 * fragment factory also wraps the default ViewModel factory.
 */
package com.minolio.base.presentation.productlist.planshop;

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
import unnamed.PlanShopDetailFragmentInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlanShopDetailFragment extends AbstractGlobalFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after the fragment is detached instead
   * of null.
   */
  public boolean fragmentGetContextFixDisabled;
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built only on the first attach and reused afterwards, which is why
      // onAttach(Activity) checks that it still belongs to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null like a plain fragment does.
    if(super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper lets views inflated by this fragment resolve the
    // fragment's component from their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // this check fails fast instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so repeated attach calls, such as both onAttach
      // overloads running, inject only once.
      injected = true;
      ((PlanShopDetailFragmentInjector) generatedComponent()).injectPlanShopDetailFragment(UnsafeCasts.<PlanShopDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes the finished instance, and the lock
    // ensures only one manager is created.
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
    // Lets Hilt-provided ViewModels be created, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
