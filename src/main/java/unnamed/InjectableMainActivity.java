/*
 * Hooks dependency injection into the activity lifecycle. The constructor registers a listener so
 * inject() runs once a Context is available. inject() fetches the generated component through a
 * lazily created ActivityComponentManager and hands this activity to its injector. The default
 * ViewModel factory is wrapped by Hilt's activity factory around the superclass factory.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.minolio.base.presentation.main.view.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableMainActivity
        extends MainActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unsynchronized first null check in componentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so repeated context callbacks do not inject a second time.
     */
    public boolean injected = false;

    public InjectableMainActivity() {
        // Registering in the constructor makes injection happen before the activity first gets its
        // Context.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });


    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement the injector entry point. The activity is
            // then cast to the subclass type that injectMainActivity expects.
            MainActivityInjector injectorEntryPoint = (MainActivityInjector) generatedComponent();
            injectorEntryPoint.injectMainActivity(
                    (kr.co.emart.emartmall.activity.etc.MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
