/*
 * Adds dependency injection to a bottom sheet fragment through a lazily built
 * FragmentComponentManager. On attach, the fragment wraps the host context and then asks the
 * generated component to inject the StoreCategoryTabMoreFragment subclass at most once per
 * instance, guarded by the injected flag. getContext and the layout inflater both return the
 * wrapped context, so lookups and inflated views go through the component, and the default
 * ViewModel factory is wrapped the same way. The cast in injectFragment requires the concrete
 * instance to be a StoreCategoryTabMoreFragment.
 */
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.StoreCategoryTabMoreComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreCategoryTabMoreFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() sees a fully built manager
   * from any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set to true once the fragment has been injected.
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;
  public boolean isContextFixDisabled;

  /**
   * Only the first call does any work. Later calls reuse the cached wrapper and context-fix flag.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This is double-checked locking. The unlocked check skips the lock once the manager exists, and
   * the locked check stops two threads from each creating one.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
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

  /**
   * The flag is set before injecting, so if both onAttach overloads run for one attach, the second
   * call does not inject again.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((StoreCategoryTabMoreComponent) this.generatedComponent()).injectStoreCategoryTabMoreFragment((StoreCategoryTabMoreFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated by this fragment get their
    // context through the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
