/*
 * Supplies the Hilt base for ProgressBarFragment: on attach it wraps the host context, then
 * injects the fragment once through the component held by a lazily built FragmentComponentManager.
 * The same context wrapper is returned from getContext and is used to clone the layout inflater,
 * so views this fragment inflates resolve against its component. The default ViewModel factory is
 * routed through Hilt's fragment factory as well. Attach has to come before injection, because
 * initContextWrapper reads the base Fragment context that super.onAttach sets.
 */
package com.minolio.base.presentation.progressbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ProgressBarFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProgressBarFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built instance; it is
   * written only while holding componentManagerLock.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce so that either onAttach overload, or a second attach, injects this instance
   * at most once.
   */
  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A non-null wrapper means an earlier attach already ran; a repeat attach passes only when it
    // resolves to the same activity, otherwise checkState throws with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach so that super.getContext() is already the host context when the
    // wrapper is built.
    initContextWrapper();
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper bound to this fragment, so views inflated from it
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Factory hook called at most once, by componentManager; a subclass can override it to supply
   * its own manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  @Override
  public Context getContext() {
    // When the base context is null, for example before attach, null is returned unless the flag
    // read in initContextWrapper disables this behaviour.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only once; later calls keep the first wrapper, which is what the same-activity check
      // in onAttach(Activity) compares against.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the Fragment's own default factory, so Hilt can supply injected ViewModels while
    // others still go through the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is set before the injector call, so a repeat call made during injection does not
      // inject a second time.
      injected = true;
      ((ProgressBarFragmentInjector) generatedComponent()).injectProgressBarFragment((ProgressBarFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
