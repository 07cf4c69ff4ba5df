/*
 * Injects an abstract fragment base and wraps its context. On attach it creates a single
 * ContextWrapper bound to this fragment, then injects the fragment once via
 * AlternativeProductsFragmentInjector. The injector comes from a FragmentComponentManager built
 * lazily under a lock. getContext, the layout inflater and the default ViewModel factory all draw
 * on that shared state.
 */
package com.minolio.base.presentation.productlist.alternative;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment;

import unnamed.AlternativeProductsFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlternativeProductsFragment extends AbstractGlobalFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created the first time initContextWrapper runs and reused after that. Non-null implies a host
   * activity was already attached.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile together with the lock in componentManager: two threads asking at once still get the
   * same manager, and the unlocked read sees it fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Marked true ahead of the injector call, so a second pass through inject during the same attach
   * does nothing.
   */
  public boolean injected = false;

  /**
   * Override to create a different component implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    // The null check limits this to one wrapper. The fix flag is read only with that first
    // wrapper, from the same context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the Fragment if it hasn't already been injected.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AlternativeProductsFragmentInjector) this.generatedComponent()).injectAlternativeProductsFragment(UnsafeCasts.<AlternativeProductsFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Until the first wrapper is built the flag is false, so a fragment with no host returns null.
    // With the flag on, the wrapper built earlier is returned even when the host is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper gives every view this fragment inflates that wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // Stops with an error when the existing wrapper belongs to a different activity, that is, the
    // same instance attached to a new host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    inject();
  }
}
