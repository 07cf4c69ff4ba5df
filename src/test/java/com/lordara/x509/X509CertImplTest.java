/*
 * Builds self-signed certificates with X509CertImpl under the library's provider, encodes them to
 * DER, and reads them back with X509CertImpl and with the JDK's CertificateFactory. The first test
 * checks that fields, the public key and the signature survive the round trip and that truncated
 * DER is refused. The second test checks how known and unknown critical extensions affect
 * hasUnsupportedCriticalExtension.
 */
package com.lordara.x509;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.asn1.useful.Extension;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.x509.extensions.BasicConstraints;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

/** A certificate built, signed and DER-encoded by the library, read back by it and by the JDK. */
public class X509CertImplTest {

    @BeforeClass
    public static void registerProvider() {
        LordaraProvider.addAsProvider();
    }

    @Test
    public void signedCertificateRoundTripsAndBrokenOneIsRefused() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        // Issuer and subject are the same and the certificate is signed with the matching private
        // key, so it verifies against its own public key.
        X509CertImpl cert = new X509CertImpl();
        cert.setSerialNumber(BigInteger.valueOf(4242));
        cert.setIssuerDN("CN=Test Root,O=Test");
        cert.setSubjectDN("CN=Test Root,O=Test");
        // Both validity times are whole seconds (1_700_000_000 and 1_900_000_000 s), so
        // getNotAfter can be compared for equality after a round trip through encoded time.
        cert.setNotBefore(new Date(1_700_000_000_000L));
        cert.setNotAfter(new Date(1_900_000_000_000L));
        cert.setPublicKey(keys.getPublic());
        cert.sign(keys.getPrivate(), AlgorithmID.SHA256WithRSA);
        byte[] der = cert.getEncoded();

        X509CertImpl back = new X509CertImpl(der);
        assertEquals(BigInteger.valueOf(4242), back.getSerialNumber());
        assertEquals(new Date(1_900_000_000_000L), back.getNotAfter());
        assertArrayEquals(keys.getPublic().getEncoded(), back.getPublicKey().getEncoded());
        // verify throws if the signature does not match, so no assertion is needed.
        back.verify(keys.getPublic());

        X509Certificate jdk = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
        jdk.verify(keys.getPublic());
        // The JDK's RFC1779 form puts ", " between the RDNs; matching it shows the DN was encoded
        // with its RDNs in the given order.
        assertEquals("CN=Test Root, O=Test", jdk.getSubjectX500Principal().getName(javax.security.auth.x500.X500Principal.RFC1779));

        // Cutting the last 20 bytes leaves the outer length longer than the data and breaks the
        // trailing signature, so parsing must throw CertificateException.
        assertThrows(CertificateException.class, () -> new X509CertImpl(Arrays.copyOf(der, der.length - 20)));
    }

    @Test
    public void unknownCriticalExtensionIsReportedUnsupported() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X509CertImpl cert = new X509CertImpl();
        cert.setSerialNumber(BigInteger.ONE);
        cert.setIssuerDN("CN=Test CA");
        cert.setSubjectDN("CN=Test CA");
        cert.setNotBefore(new Date(1_700_000_000_000L));
        cert.setNotAfter(new Date(1_900_000_000_000L));
        cert.setPublicKey(keys.getPublic());
        cert.addExtension(new BasicConstraints(true, 0));
        cert.sign(keys.getPrivate(), AlgorithmID.SHA256WithRSA);
        // BasicConstraints is an extension the library knows, so it must not be reported as
        // unsupported.
        assertFalse(new X509CertImpl(cert.getEncoded()).hasUnsupportedCriticalExtension());

        // OID 1.2.3.4.5 is marked critical and carries an encoded NULL (05 00). Because the
        // library does not know it, the flag has to turn true.
        cert.addExtension(new Extension("1.2.3.4.5", true, new byte[] {0x05, 0x00}));
        // The certificate is signed again after the extension is added and before it is encoded.
        cert.sign(keys.getPrivate(), AlgorithmID.SHA256WithRSA);
        assertTrue(new X509CertImpl(cert.getEncoded()).hasUnsupportedCriticalExtension());
    }
}
