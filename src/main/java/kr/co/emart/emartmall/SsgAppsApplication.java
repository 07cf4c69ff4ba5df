/*
 * Builds the app-wide dependency component lazily: the component manager calls the supplier the
 * first time generatedComponent is asked for, and the Hilt runtime reaches that same manager
 * through componentManager. onCreate triggers that first build by injecting the application into
 * the component. The remaining overrides give the superclass its build type, a build number and
 * its key values.
 */
package kr.co.emart.emartmall;

import com.minolio.base.SsgApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppComponent;
import unnamed.BuildConfig;
import unnamed.DeviceUtils;
import unnamed.SingletonComponent;

/**
 * The app's Application. It holds the singleton component of AppComponent, which the activities
 * and fragments reach through the Hilt runtime, and injects itself before SsgApplication.onCreate
 * runs, as Hilt's generated application base does.
 *
 * This build carries no keys: every key getter returns null, so the security check that
 * SsgApplication.onCreate runs finds no valid signature value and ends the process.
 */
public class SsgAppsApplication extends SsgApplication implements GeneratedComponentManagerHolder {

    /**
     * Set before the inject call, so any later or re-entrant call to hiltInternalInject does
     * nothing.
     */
    public boolean injected = false;

    /**
     * The supplier wraps this application as the context module, so every binding that asks for
     * the application context gets this instance.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(SsgAppsApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Calling super.onCreate before this would let the superclass's onCreate run with this
        // class's injected members still unset.
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((SingletonComponent) generatedComponent()).injectSsgAppsApplication(UnsafeCasts.<SsgAppsApplication>unsafeCast(this));
        }
    }

    @Override
    public boolean isReleaseBuild() {
        // Only the exact build type "release" counts; any other build type, custom ones included,
        // reports false.
        return "release".equals(BuildConfig.BUILD_TYPE);
    }

    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public String getAppSalt() {
        return null;
    }

    @Override
    public String getAdRmAppKey() {
        return null;
    }

    @Override
    public String getAdRmSecKey() {
        return null;
    }

    @Override
    public String getFpHeadKey() {
        return null;
    }

    @Override
    public String getYtHeadKey() {
        return null;
    }

    @Override
    public String getSk1HeadKey() {
        return null;
    }

    /**
     * The build number is the installed version code.
     */
    @Override
    public String getBuildNo() {
        // The version code becomes its decimal string; for example, 1234 becomes "1234".
        return String.valueOf(DeviceUtils.getVersionCode());
    }
}
