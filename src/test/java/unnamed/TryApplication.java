/*
 * Application for tests: installs the in-memory key store and then runs the superclass onCreate,
 * with the security check replaced by a method that does nothing.
 */
package unnamed;

import com.lordara.fido.InMemoryAndroidKeyStore;

import kr.co.emart.emartmall.SsgAppsApplication;

/**
 * Test-scope application for trying the jobs: the app's own Application, whose onCreate runs every
 * step but the security check. Tests and the start command's try option begin behind the check;
 * the app itself (the manifest's SsgAppsApplication) keeps it. Robolectric has no AndroidKeyStore,
 * so the test helper's in-memory one plays the device's part, as in the FIDO round trip.
 */
public class TryApplication extends SsgAppsApplication {

    @Override
    public void onCreate() {
        // Placed before super.onCreate() so the key store is already registered when any of the
        // superclass start-up steps run.
        InMemoryAndroidKeyStore.install();
        super.onCreate();
    }

    @Override
    public void checkSsgAppsSecurity() {
        // behind the check: this build has no keys, so the check would end the run here
    }
}
