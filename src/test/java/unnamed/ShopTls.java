/*
 * Test HTTPS setup in three calls. trust() makes one self-signed key pair with keytool and makes
 * its PKCS12 file the JVM's trust store. serve() opens that same file as a key store, so the
 * server presents the very certificate the device now trusts, and sets the server as the JVM's
 * HTTPS proxy. stop() undoes the proxy settings and shuts the server down. serve() reads the path
 * that trust() set, so trust() must have run first in the JVM.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The shop's servers for a test, reached over HTTPS as the app reaches them (most hosts are HTTPS
 * whatever the setting, some are fixed in the code): a MockWebServer that the device uses as its
 * HTTPS proxy, so that it answers for every host, with a certificate for *.shop.example that the
 * device trusts. The certificate is made once a run (the JDK's keytool) and handed to the JVM as
 * its trust store.
 * The app's HTTP clients keep the trust they are built with, and a Robolectric sandbox with its
 * app statics serves every test class of the same configuration: a test class that uses this runs
 * in a sandbox of its own, {@code @Config(instrumentedPackages = ShopTls.OWN_SANDBOX)}, and calls
 * {@link #trust()} in {@code @BeforeClass}, before the Application builds them.
 */
public final class ShopTls {

    /** A package name that no class has: it only sets these test classes' sandbox apart. */
    public static final String OWN_SANDBOX = "shoptls.ownsandbox";

    /**
     * The one password for both the store and the key. serve() can open only a store that trust()
     * wrote with it.
     */
    private static final String PASSWORD = "shop-tls";

    private ShopTls() {
    }

    /** The device trusts the run's certificate (made on the first call of the run). */
    public static void trust() throws Exception {
        // An earlier trust() in this JVM has already pointed the property at a temp file whose
        // name starts with "shop-tls", so the method returns. An unset property gives "", whose
        // name does not match, so a store is made.
        String path = System.getProperty("javax.net.ssl.trustStore", "");
        if (new File(path).getName().startsWith("shop-tls")) {
            return;
        }
        // createTempFile reserves a unique name. Deleting the file lets keytool create the store
        // itself rather than find an empty file, and deleteOnExit removes the store when the JVM
        // ends.
        File store = File.createTempFile("shop-tls", ".p12");
        store.delete();
        store.deleteOnExit();
        // The subject alternative names cover one label below shop.example and below
        // apps.shop.example, so every such host matches one certificate.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "shop", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=shop.example",
                "-ext", "SAN=dns:*.shop.example,dns:*.apps.shop.example", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
        // Reads the output to its end (stderr is merged into it) so keytool cannot block on a full
        // pipe before waitFor returns.
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool could not make the test certificate");
        }
        // The self-signed certificate in this store becomes the trust anchor for SSL contexts that
        // the JVM builds from its defaults after this point.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Starts the server on the answers and makes it the device's HTTPS proxy. */
    public static MockWebServer serve(Dispatcher answers) throws Exception {
        // The trust-store file also holds the private key, so it doubles as the server's key
        // store.
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // No trust managers are given, so the server does not check client certificates.
        tls.init(keyManagers.getKeyManagers(), null, null);

        MockWebServer server = new MockWebServer();
        // The true argument makes the server accept the proxy's plain CONNECT before switching to
        // TLS.
        server.useHttps(tls.getSocketFactory(), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // A CONNECT gets an empty plain reply that opens the tunnel. Every other request
                // goes to the test's dispatcher.
                return "CONNECT".equals(request.getMethod()) ? new MockResponse() : answers.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                // each connection opens with the proxy's CONNECT, after which TLS begins
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start();
        // The JVM's default proxy selector reads these properties, so HTTPS requests for any host
        // reach this server.
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    /** Stops the server; the device has no proxy again. */
    public static void stop(MockWebServer server) throws Exception {
        // The proxy settings are cleared before shutdown, so no new connection is sent to a server
        // that is stopping.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.shutdown();
    }
}
