package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the shop's servers, which can't be had: an HTTP proxy on this machine that answers
 * every request itself, for any host, from a folder that the user fills. A request is answered with
 * the file under the folder whose path is the request's path (the query left aside), or that path's
 * file named index when the path is a folder (so a path and a path under it can both answer), with
 * the headers that a file NAME.headers beside it gives, one "Name: value" a line; any other request
 * gets 404. Where an answer reads {@code "NAME":"@ECHO@"}, it carries back the request's field NAME
 * ({@link #echo}), as a sign-in answer carries back the echoBridge that its request sent. HTTPS
 * arrives as CONNECT and is served with a certificate made for the run for the host named, signed by
 * an authority made for the run, once per class loader, so that clients built earlier in the run
 * trust every stand-in started later ({@link #writeTrustStore} hands it to the JVM). It holds no data
 * of its own and prints one line per request: method, URL, status.
 */
public final class ShopServer implements Closeable {

    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** Where an answer carries back a field of its request (see {@link #echo}). */
    private static final String ECHO = "@ECHO@";
    private static final X500Name AUTHORITY = new X500Name("CN=Shop server stand-in authority");

    private static final AtomicLong SERIAL = new AtomicLong(1);
    private static KeyPair authorityKeys;
    private static KeyPair hostKeys;
    private static X509Certificate authority;

    private final File root;
    private final ServerSocket listener;
    private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();

    /** Starts answering from root on a free port of the loopback address. */
    public ShopServer(File root) throws Exception {
        this.root = root.getCanonicalFile();
        makeAuthority();
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "shop-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String getHost() {
        return listener.getInetAddress().getHostAddress();
    }

    public int getPort() {
        return listener.getLocalPort();
    }

    /** Writes a PKCS#12 trust store that holds the run's authority; its password is returned. */
    public String writeTrustStore(File file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("shop-server", authority);
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, PASSWORD);
        }
        return new String(PASSWORD);
    }

    @Override
    public void close() throws IOException {
        listener.close();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket socket = listener.accept();
                Thread connection = new Thread(() -> serve(socket), "shop-server-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket raw = socket) {
            InputStream in = raw.getInputStream();
            String line = readLine(in);
            if (line == null) {
                return;
            }
            String[] request = line.split(" ");
            Map<String, String> headers = readHeaders(in);
            if (!"CONNECT".equals(request[0])) {
                if (answer(request, headers, in, raw.getOutputStream(), "http", null)) {
                    serveAll(in, raw.getOutputStream(), "http", null);
                }
                return;
            }
            String hostAndPort = request[1];
            String host = hostAndPort.substring(0, hostAndPort.lastIndexOf(':'));
            raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            raw.getOutputStream().flush();
            SSLSocket tls = (SSLSocket) contextFor(host).getSocketFactory().createSocket(raw, host, raw.getPort(), true);
            tls.setUseClientMode(false);
            try (SSLSocket tunnel = tls) {
                serveAll(tunnel.getInputStream(), tunnel.getOutputStream(), "https",
                        hostAndPort.endsWith(":443") ? host : hostAndPort);
            }
        } catch (Exception e) {
            // the client went away or its handshake failed: the connection ends
        }
    }

    private void serveAll(InputStream in, OutputStream out, String scheme, String authority) throws IOException {
        String line;
        while ((line = readLine(in)) != null) {
            if (line.isEmpty()) {
                continue;
            }
            if (!answer(line.split(" "), readHeaders(in), in, out, scheme, authority)) {
                return;
            }
        }
    }

    /** Answers one request; returns whether the connection stays open. */
    private boolean answer(String[] request, Map<String, String> headers, InputStream in, OutputStream out,
                           String scheme, String authority) throws IOException {
        String method = request[0];
        String target = request.length > 1 ? request[1] : "/";
        byte[] sent = readBody(headers, in);
        String url = target.startsWith("/") ? scheme + "://" + (authority != null ? authority : headers.get("host")) + target : target;
        File file = fileFor(url);
        File headerFile = file != null ? new File(file.getPath() + ".headers") : null;
        int status = file != null ? 200 : 404;
        byte[] body = file != null ? echo(Files.readAllBytes(file.toPath()), url, sent) : new byte[0];
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Not Found").append("\r\n");
        if (headerFile != null && headerFile.isFile()) {
            for (String header : Files.readAllLines(headerFile.toPath(), StandardCharsets.UTF_8)) {
                if (!header.trim().isEmpty()) {
                    head.append(header.trim()).append("\r\n");
                }
            }
        }
        head.append("Content-Length: ").append(body.length).append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(method)) {
            out.write(body);
        }
        out.flush();
        System.out.println("server: " + method + " " + url + " " + status);
        return !"close".equalsIgnoreCase(headers.get("connection"));
    }

    /** The file under the root whose path is the URL's path (its index when a folder), or null. */
    private File fileFor(String url) throws IOException {
        String path;
        try {
            path = URI.create(url).getPath();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(root, path).getCanonicalFile();
        if (file.isDirectory()) {
            file = new File(file, "index");
        }
        return file.isFile() && file.getPath().startsWith(root.getPath() + File.separator) ? file : null;
    }

    /**
     * The answer with each {@code "NAME":"@ECHO@"} made {@code "NAME":"VALUE"}, VALUE being the request's
     * field NAME (its query, or its form body), or empty when the request has no such field.
     */
    private static byte[] echo(byte[] answer, String url, byte[] sent) {
        String text = new String(answer, StandardCharsets.UTF_8);
        if (!text.contains(ECHO)) {
            return answer;
        }
        Map<String, String> fields = new TreeMap<>();
        String query = URI.create(url).getRawQuery();
        for (String fieldList : new String[]{query == null ? "" : query, new String(sent, StandardCharsets.UTF_8)}) {
            for (String field : fieldList.split("&")) {
                int equals = field.indexOf('=');
                if (equals > 0) {
                    fields.put(URLDecoder.decode(field.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(field.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        Matcher marker = Pattern.compile("(\"([^\"]+)\"\\s*:\\s*\")" + ECHO + "\"").matcher(text);
        StringBuffer echoed = new StringBuffer();
        while (marker.find()) {
            String value = fields.getOrDefault(marker.group(2), "").replace("\\", "\\\\").replace("\"", "\\\"");
            marker.appendReplacement(echoed, Matcher.quoteReplacement(marker.group(1) + value + "\""));
        }
        return marker.appendTail(echoed).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(Map<String, String> headers, InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            int size;
            do {
                String line = readLine(in);
                size = line == null ? 0 : Integer.parseInt(line.split(";")[0].trim(), 16);
                body.write(in.readNBytes(size));
                readLine(in);
            } while (size > 0);
        } else if (headers.containsKey("content-length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("content-length").trim())));
        }
        return body.toByteArray();
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new TreeMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    /** One line without its CR LF, read byte by byte so that nothing past it is taken; null at the end. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
    }

    private SSLContext contextFor(String host) {
        return contexts.computeIfAbsent(host, name -> {
            try {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                keys.load(null, null);
                X509Certificate certificate = sign(new X500Name("CN=" + name), hostKeys.getPublic(), name);
                keys.setKeyEntry(name, hostKeys.getPrivate(), PASSWORD, new Certificate[]{certificate, authority});
                KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                factory.init(keys, PASSWORD);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(factory.getKeyManagers(), null, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static synchronized void makeAuthority() throws Exception {
        if (authority == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            authorityKeys = generator.generateKeyPair();
            hostKeys = generator.generateKeyPair();
            authority = sign(AUTHORITY, authorityKeys.getPublic(), null);
        }
    }

    /**
     * A certificate signed by the run's authority: the authority's own when host is null, else one
     * for that host name.
     */
    private static X509Certificate sign(X500Name subject, PublicKey key, String host) throws Exception {
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        long now = System.currentTimeMillis();
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        generator.setSerialNumber(new ASN1Integer(SERIAL.getAndIncrement()));
        generator.setSignature(algorithm);
        generator.setIssuer(AUTHORITY);
        generator.setSubject(subject);
        generator.setStartDate(new Time(new Date(now - DAY)));
        generator.setEndDate(new Time(new Date(now + DAY)));
        generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.getEncoded()));
        ExtensionsGenerator extensions = new ExtensionsGenerator();
        if (host == null) {
            extensions.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        } else {
            extensions.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, host)));
        }
        generator.setExtensions(extensions.generate());
        TBSCertificate certificate = generator.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(authorityKeys.getPrivate());
        signature.update(certificate.getEncoded());
        ASN1EncodableVector signed = new ASN1EncodableVector();
        signed.add(certificate);
        signed.add(algorithm);
        signed.add(new DERBitString(signature.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(new DERSequence(signed).getEncoded()));
    }
}
