/*
 * Prepares a Robolectric device and network for the start command, in two independent parts.
 * play() gives the active network Wi-Fi with INTERNET and installs the Play services and Play
 * Store packages through the shadow PackageManager. It then maps the advertising-id and
 * registration bind intents to in-process binders. useServers() starts a ShopServer, writes its
 * trust store to a temporary file and points the JVM's proxy and trust-store system properties at
 * them, returning a Closeable that undoes both. PlayServicesAvailability reads the package that
 * play() installs, so it answers SERVICE_MISSING in a sandbox where play() has not run.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The phone's part in the start command and the start's test, as a phone with Play services has it:
 * a connected network with the INTERNET capability, Play services and the Play Store installed, and
 * Play services' advertising-id and instance-id registration services. {@link #useServers} leads
 * every host that the app reaches to the shop's server stand-in ({@link ShopServer}) through the
 * JVM's proxy setting, and hands the JVM a trust store that holds the stand-in's certificate
 * authority for the run.
 */
public final class StartDevice {

    /**
     * Package name shared by install(), both bind intents and the availability shadow's lookup;
     * they find each other only because all of them use this one value.
     */
    private static final String PLAY_SERVICES = "com.google.android.gms";

    private StartDevice() {
    }

    /**
     * Must run on the Application before any code checks connectivity, Play services or binds the
     * two services, since each of those reads what is registered here.
     */
    public static void play(Application application) {
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // newInstance() starts with no transports or capabilities; without the two additions
        // below, a check for a usable internet connection would see none.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attaches the capabilities to whatever network getActiveNetwork() returns, so queries on
        // the active network see Wi-Fi with INTERNET.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        // Installed at the library's own GOOGLE_PLAY_SERVICES_VERSION_CODE, so an availability
        // check whose minimum is that constant gets SUCCESS through the versionCode >=
        // minApkVersion test below.
        install(application, PLAY_SERVICES, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        install(application, "com.android.vending", 1);
        // The bind intent is matched on both action and package, so a client's intent must carry
        // the same action and setPackage(PLAY_SERVICES) to be connected to this Binder.
        Intent advertisingId = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage(PLAY_SERVICES);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(advertisingId,
                new ComponentName(PLAY_SERVICES, "com.google.android.gms.ads.identifier.service.AdvertisingIdService"),
                new AdvertisingIdService());
        // The registration side is a Messenger over the Handler; the client receives the
        // Messenger's binder and talks to it with Message objects rather than raw transactions.
        Intent registration = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(PLAY_SERVICES);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(registration,
                new ComponentName(PLAY_SERVICES, RegistrationService.class.getName()),
                new Messenger(new RegistrationService()).getBinder());
    }

    /**
     * Builds the smallest PackageInfo the lookups here need: package name on both PackageInfo and
     * ApplicationInfo, the version code the availability shadow compares, and enabled set to true.
     */
    private static void install(Application application, String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(application.getPackageManager()).installPackage(info);
    }

    /**
     * Starts the stand-in on the answers under dir and leads every host to it: the JVM's default
     * proxy selector sends http and https to it (https as CONNECT), and the trust store holds the
     * run's authority. Set before the Application builds its HTTP clients. Closing it stops the
     * stand-in and puts the JVM's settings back.
     */
    public static Closeable useServers(File dir) throws Exception {
        // The server is started before anything else, because the trust store and proxy settings
        // below are both read from it.
        ShopServer server = new ShopServer(dir);
        // The trust-store file is removed only at JVM exit; the returned Closeable restores the
        // properties but does not delete the file.
        File trustStore = File.createTempFile("shop-server", ".p12");
        trustStore.deleteOnExit();
        // writeTrustStore returns the password it used, which must go into the trustStorePassword
        // property for the store to open.
        String password = server.writeTrustStore(trustStore);
        Map<String, String> settings = new LinkedHashMap<>();
        // Both schemes get the same host and port; with the server on port 8443, for example,
        // http.proxyPort and https.proxyPort are both "8443".
        for (String scheme : new String[]{"http", "https"}) {
            settings.put(scheme + ".proxyHost", server.getHost());
            settings.put(scheme + ".proxyPort", String.valueOf(server.getPort()));
        }
        settings.put("javax.net.ssl.trustStore", trustStore.getPath());
        settings.put("javax.net.ssl.trustStorePassword", password);
        settings.put("javax.net.ssl.trustStoreType", "PKCS12");
        Map<String, String> before = new HashMap<>();
        // System.setProperty returns the previous value, or null when the key was unset, so before
        // records exactly what each key held until now.
        settings.forEach((key, value) -> before.put(key, System.setProperty(key, value)));
        // Closing stops the server first, then restores each key; a null previous value needs
        // clearProperty, because System.setProperty throws NullPointerException on a null value.
        return () -> {
            server.close();
            before.forEach((key, value) -> {
                if (value == null) {
                    System.clearProperty(key);
                } else {
                    System.setProperty(key, value);
                }
            });
        };
    }

    /**
     * Play services' availability as the device answers it: installed and recent enough. The
     * library also checks that the package is signed with Google's key, which no package installed
     * here can be; that check is left out.
     */
    @Implements(GooglePlayServicesUtilLight.class)
    public static class PlayServicesAvailability {

        /**
         * Robolectric runs this in place of the library method. For example, an installed version
         * equal to minApkVersion gives SUCCESS, one below gives SERVICE_VERSION_UPDATE_REQUIRED,
         * and no installed package gives SERVICE_MISSING through NameNotFoundException.
         */
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(PLAY_SERVICES, 0);
                return info.versionCode >= minApkVersion ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
            } catch (PackageManager.NameNotFoundException e) {
                return ConnectionResult.SERVICE_MISSING;
            }
        }
    }

    /** Play services' advertising-id service: its id for this device, ad tracking not limited. */
    private static final class AdvertisingIdService extends Binder {
        /**
         * Must equal the interface token the client writes first in data; enforceInterface reads
         * it and throws SecurityException when it differs.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
        /**
         * A fresh random id per instance, and play() builds a new instance on each call, so the id
         * is stable only within one play() setup.
         */
        private final String id = UUID.randomUUID().toString();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // Only codes 1 and 2 are answered; returning false for any other code tells Binder the
            // transaction is unknown.
            switch (code) {
                case 1: // getId
                    // The client reads the exception header before the result, so writeNoException
                    // must come ahead of the value.
                    reply.writeNoException();
                    reply.writeString(id);
                    return true;
                case 2: // isLimitAdTrackingEnabled(boolean)
                    reply.writeNoException();
                    // The client reads this int as a boolean, so 0 means ad tracking is not
                    // limited.
                    reply.writeInt(0);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Play services' instance-id registration service, as the library's Rpc reaches it: a
     * Messenger whose request (arg1 its id, data its bundle) is answered on the request's replyTo
     * with the same arg1 and this device's registration token under data's "registration_id".
     */
    private static final class RegistrationService extends Handler {
        /**
         * One random token per instance, returned unchanged for every request this handler
         * answers.
         */
        private final String token = UUID.randomUUID().toString();

        RegistrationService() {
            // Bound to the main looper, so requests are handled only when a test idles that
            // looper; until then the reply is not sent.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message request) {
            Bundle answer = new Bundle();
            answer.putString("registration_id", token);
            Message reply = Message.obtain();
            // Copying arg1 lets the caller match the reply to its request, since several requests
            // can be outstanding.
            reply.arg1 = request.arg1;
            // getData() creates the Bundle on demand; the answer sits under "data", with the token
            // under "registration_id" inside it.
            reply.getData().putBundle("data", answer);
            try {
                // The request must carry replyTo; without it this line throws
                // NullPointerException, and a failed send becomes an unchecked exception because
                // handleMessage cannot throw checked ones.
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
