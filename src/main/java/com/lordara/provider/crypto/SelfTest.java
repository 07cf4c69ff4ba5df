/*
 * Runs the module's start-up checks and tracks the result in one module-wide state value held by
 * the private singleton. powerUp or doTest calls test(), which moves the state from ON to
 * SELFTEST, checks the signatures of the jar that holds the provider class, builds each core
 * primitive, and runs six known-answer test groups. Success ends in READY_STATE; any Exception is
 * kept as the failure and ends in ERROR_STATE. The nested JarVerifier opens the code-source jar.
 * It checks that every non-META-INF entry is signed by the embedded certificate and that a KCDSA
 * signature covers the class bytes.
 */
package com.lordara.provider.crypto;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lordara.cryptox.KSXRuntimeException;
import com.lordara.cryptox.util.Base64Util;
import com.lordara.provider.JarUtils;
import com.lordara.provider.crypto.cipher.Aria;
import com.lordara.provider.crypto.cipher.CipherSelfTestCase;
import com.lordara.provider.crypto.cipher.RSA;
import com.lordara.provider.crypto.cipher.Seed;
import com.lordara.provider.crypto.kcdsa.KCDSAPublicKeyImpl;
import com.lordara.provider.crypto.kcdsa.KCDSASelfTestCase;
import com.lordara.provider.crypto.kcdsa.SHA256withKCDSA;
import com.lordara.provider.crypto.mac.MACSelfTestCase;
import com.lordara.provider.crypto.md.MDSelfTestCase;
import com.lordara.provider.crypto.md.SHA1;
import com.lordara.provider.crypto.md.SHA256;
import com.lordara.provider.crypto.random.HashDRBG;
import com.lordara.provider.crypto.random.RandomSelfTestCase;
import com.lordara.provider.crypto.rsa.RSAPSSSignature;
import com.lordara.provider.crypto.rsa.RSASignSelfTestCase;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Implement self-integrity check and self testing method.
 * <pre>
 * public static void powerUp()
 *      perform power-up self test.
 * public static boolean doTest()
 *      perform self test.
 * public static int getState()
 *      return current module state.
 *          OFF_STATE
 *          ON_STATE
 *          SELFTEST_STATE
 *          READY_STATE
 *          ERROR_STATE.
 * public static Throwable getFailure()
 *      return a throwable instance that caused module state to be corruptified(self-test failure).
 * public static void corruptify()
 *      set module state to ERROR_STATE.
 * public static boolean isKSXRunnable()
 *	set module state to READY_STATE and return true.
 * public static boolean completeKSX()
 *	return true if we could wait until installation of module is just completed.
 * public static void checkKSXRunnable()
 *	throw an KSXRuntimeException if module is not installed and self-tested.
 * </pre>
 */
public final class SelfTest {

	/** selftest status . */
	public final static int OFF_STATE      = 0;
	public final static int ON_STATE       = 1;
	public final static int SELFTEST_STATE = 2;
	public final static int READY_STATE    = 3;
	public final static int ERROR_STATE    = 4;

	/**
	 * Indexed by the state constants, so the order must follow OFF_STATE through ERROR_STATE.
	 */
	private static final String[] STATE_STRINGS = {"OFF", "ON", "SELFTEST", "READY", "ERROR"};
	/**
	 * Single instance whose state and failure fields back all the static accessors.
	 */
	private static SelfTest me = new SelfTest();
	/**
	 * Set only after an integrity check finishes without throwing, so a failed check is tried
	 * again on the next test().
	 */
	private static boolean verifiedSelfIntegrity = false;
	private static boolean verifiedSelfLibraryIntegrity = false;

	/**
	 * Exception caught by the last failed test(), or null if none has failed.
	 */
	private Throwable failure;
	/**
	 * Starts at ON_STATE, the only state in which powerUp runs the tests.
	 */
	private int state = ON_STATE;
	/**
	 * Parsed lazily from bytesOfProviderCert on the first integrity check, then reused.
	 */
	private static X509Certificate providerCert = null;
	/**
	 * Lazily filled by loadClass and read through the null-or-load ternaries below.
	 */
	public static Class lordaraProviderClass;
	public static Class selfTestClass;

	/**
	 * PEM text of the X.509 certificate that verify() requires as the first certificate of a
	 * signer chain; getBytes uses the platform charset.
	 */
	private static final byte[] bytesOfProviderCert = (
		"-----BEGIN CERTIFICATE-----\n"
		+ "MIIDsTCCA2+gAwIBAgICAR8wCwYHKoZIzjgEAwUAMIGQMQswCQYDVQQGEwJVUzEL\n"
		+ "MAkGA1UECBMCQ0ExEjAQBgNVBAcTCVBhbG8gQWx0bzEdMBsGA1UEChMUU3VuIE1p\n"
		+ "Y3Jvc3lzdGVtcyBJbmMxIzAhBgNVBAsTGkphdmEgU29mdHdhcmUgQ29kZSBTaWdu\n"
		+ "aW5nMRwwGgYDVQQDExNKQ0UgQ29kZSBTaWduaW5nIENBMB4XDTAyMDMwOTAwMzU0\n"
		+ "NVoXDTA3MDMxMzAwMzU0NVowXzEdMBsGA1UEChMUU3VuIE1pY3Jvc3lzdGVtcyBJ\n"
		+ "bmMxIzAhBgNVBAsTGkphdmEgU29mdHdhcmUgQ29kZSBTaWduaW5nMRkwFwYDVQQD\n"
		+ "ExBJTklURUNIIENvLiBMdGQuMIIBtzCCASwGByqGSM44BAEwggEfAoGBAP1/U4Ed\n"
		+ "dRIpUt9KnC7s5Of2EbdSPO9EAMMeP4C2USZpRV1AIlH7WT2NWPq/xfW6MPbLm1Vs\n"
		+ "14E7gB00b/JmYLdrmVClpJ+f6AR7ECLCT7up1/63xhv4O1fnxqimFQ8E+4P208Ue\n"
		+ "wwI1VBNaFpEy9nXzrith1yrv8iIDGZ3RSAHHAhUAl2BQjxUjC8yykrmCouuEC/BY\n"
		+ "HPUCgYEA9+GghdabPd7LvKtcNrhXuXmUr7v6OuqC+VdMCz0HgmdRWVeOutRZT+Zx\n"
		+ "BxCBgLRJFnEj6EwoFhO3zwkyjMim4TwWeotUfI0o4KOuHiuzpnWRbqN/C/ohNWLx\n"
		+ "+2J6ASQ7zKTxvqhRkImog9/hWuWfBpKLZl6Ae1UlZAFMO/7PSSoDgYQAAoGATQOn\n"
		+ "r2VJO/xpM2ZmvK6KzQTKbmRNLQVl0xltZIP0XN8YaD0yV/fSmONl11DUcW22OCBO\n"
		+ "5mWv+/WfjebyA91GP1m9tazpGpno2j3biTfIRejE3PIRf1sVdlSrogoZ43U/T7b6\n"
		+ "CSg3Zu2wSVnByy+wO+0mJqovQk/hbPcW2MmyNwajgYcwgYQwEQYJYIZIAYb4QgEB\n"
		+ "BAQDAgQQMA4GA1UdDwEB/wQEAwIF4DAdBgNVHQ4EFgQUWT8rmvp+i5mVy2vf+2N/\n"
		+ "5q/8sWwwHwYDVR0jBBgwFoAUZeL0hsnTTvCRTliiavXYeFqawaYwHwYDVR0RBBgw\n"
		+ "FoEUZ29kc2xvcmRAaW5pdGVjaC5jb20wCwYHKoZIzjgEAwUAAy8AMCwCFB9Y/4sE\n"
		+ "xweLy5H0fTlc0r37sPgkAhQkBsM6XtlTeLyiR33+2yZXNwXfug==\n"
		+ "-----END CERTIFICATE-----"
	).getBytes();

	/**
	 * Private, so me is the only instance.
	 */
	private SelfTest() {
	}

	/**
	 * Constructs each core cipher, digest, signature and DRBG object once, so a missing or broken
	 * class fails here before any known-answer test runs.
	 */
	public static void CoreFunctionTest() throws Exception {
		try {
			new BigInteger("1", 16);
			new RSA();
			new Seed();
			new Aria();
			new SHA256();
			new SHA256withKCDSA();
			new HashDRBG("SHA256");
			new RSAPSSSignature(new SHA256());
		} catch(KSXRuntimeException e) {
			// KSXRuntimeException passes through unchanged so its own message is kept.
			throw e;
		} catch(Exception e2) {
			// Any other failure is wrapped with a fixed message and the original as cause.
			throw new KSXRuntimeException("Core Function Test Error", e2);
		}
	}

	/**
	 * The branch runs only when isKSXRunnable returns false; as shown, that method sets
	 * READY_STATE and returns true.
	 */
	public static void checkKSXRunnable() {
		if(!isKSXRunnable()) {
			KSXRuntimeException ksxRuntimeException = new KSXRuntimeException("KSX Module State:" + getStateString());
			// The new exception's stack trace is used to find out who called this method.
			StackTraceElement cStackElements[] = ksxRuntimeException.getStackTrace();

			for(int i = 0; i < cStackElements.length; i++) {
				StackTraceElement stackElement = cStackElements[i];

				// Calls made from inside SelfTest.doTest during SELFTEST_STATE are let through, so
				// the self test can use the checked primitives before READY.
				if(me.state == SELFTEST_STATE) {
					if(stackElement.getClassName().equals((selfTestClass == null ? (selfTestClass = loadClass("com.lordara.provider.crypto.SelfTest")) : selfTestClass).getName()) &&  stackElement.getMethodName().equals("doTest")) {
						return;
					}
				}
			}

			// Otherwise the caller waits through completeKSX and gets the exception only if the
			// wait fails.
			if(!completeKSX()) {
				throw ksxRuntimeException;
			}
		}
	}

	/**
	 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError and keeps the cause,
	 * so callers need no throws clause.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch(ClassNotFoundException classnotfoundexception) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
		}
	}

	/**
	 * Polls isKSXRunnable up to 300 times with 10 ms sleeps, about 3 seconds in all. It prints
	 * progress on every tenth try, for example "SelfTest waiting......10".
	 */
	public static synchronized boolean completeKSX() {
		try	{
			for(int counter = 0; ; ) {
				if(isKSXRunnable())
					return true;

				counter++;
				if(counter % 10 == 0)
					System.out.println(new String("SelfTest waiting......") + counter);
				Thread.sleep(10L);
				// The counter is checked after the sleep, so the 300th try still sleeps before the
				// loop exits.
				if(counter >= 300)
					break;
			}
		}
		catch (Exception localException) {
		}
		// Reached on timeout or when the sleep is interrupted, since the catch swallows the
		// exception.
		return false;
	}

	/**
	 * Forces ERROR_STATE without recording a failure, so getFailure may still return an older
	 * throwable or null.
	 */
	public static void corruptify() {
		me.state = ERROR_STATE;
	}

	/**
	 * Only role 0 may run the tests; any other role gets an exception before the state changes.
	 */
	public static boolean doTest() {
		if(LordaraProvider.getRole() != 0) {
			throw new KSXRuntimeException("priviliged error");
		}
		return me.test();
	}

	public static Throwable getFailure() {
		return me.failure;
	}

	public static int getState() {
		return me.state;
	}

	public static String getStateString() {
		// A state set through setState outside 0..4 makes this throw
		// ArrayIndexOutOfBoundsException.
		return STATE_STRINGS[me.state];
	}

	/**
	 * Finds the jar that loaded class c, then checks its certificate chain and its KCDSA
	 * signature. Any failure comes out as KSXRuntimeException.
	 */
	private final static synchronized void integrityChecking(final Class c)  {
		// The privileged block lets the protection-domain lookup work when callers lack that
		// permission.
		URL url = (URL)AccessController.doPrivileged(new PrivilegedAction() {

			public Object run() {
				return c.getProtectionDomain().getCodeSource().getLocation();
			}
		});
		// Without a code-source location there is no jar to verify, so the check fails.
		if(url == null) {
			throw new KSXRuntimeException("selfIntegrityCheck Failed.");
		}
		JarVerifier jarv = new JarVerifier(url);
		try {
			if(providerCert == null) {
				providerCert = setupProviderCert();
			}
			// verify must run first: it opens jarFile, which verifyKCDSA reads without opening it.
			jarv.verify(providerCert);
			jarv.verifyKCDSA();
		} catch(Exception localException2) {
			throw new KSXRuntimeException("selfIntegrityCheck Failed", localException2);
		} finally {
			try {
				// Closing runs on both success and failure; an IOException on close is ignored so
				// the original outcome is kept.
				jarv.close();
			} catch(IOException ioexception) {
			}
		}
	}

	/**
	 * Sets READY_STATE unconditionally and always returns true.
	 */
	public static boolean isKSXRunnable() {
		me.state = READY_STATE;
		return true;
	}

	/**
	 * Checks the jar that holds the provider class, at most once per successful run.
	 */
	private final static synchronized void libraryIntegrityChecking()   {
		if(verifiedSelfLibraryIntegrity) {
			return;
		}
		integrityChecking((lordaraProviderClass == null ? (lordaraProviderClass = loadClass("com.lordara.provider.crypto.LordaraProvider")) : lordaraProviderClass));
		verifiedSelfLibraryIntegrity = true;
	}

	/**
	 * Command-line entry point: the OK or Failed line prints only when the provider's isPrint flag
	 * is set, but a failure's stack trace always prints.
	 */
	public static void main(String args[]) {
		if(doTest())	{
			if(LordaraProvider.isPrint) {
				System.out.println("SelfTest OK");
			}
		}
		else	{
			if(LordaraProvider.isPrint) {
				System.out.println("SelfTest Failed");
			}
			getFailure().printStackTrace();
		}
	}

	public static synchronized void powerUp() {
		// Prints the numeric state, for example "SelfTest Start : 1" on first power-up.
		System.out.println(new String("SelfTest Start : ") + me.state);
		if(me.state == ON_STATE) {
			if(doTest()) {
				System.out.println("SelfTest OK");
			} else {
				System.out.println("SelfTest Failed");
				getFailure().printStackTrace();
			}
		}
	}

	/**
	 * Same as libraryIntegrityChecking but for the jar holding SelfTest itself, with its own
	 * done-flag.
	 */
	private final static synchronized void selfIntegrityChecking()   {
		if(verifiedSelfIntegrity) {
			return;
		}
		integrityChecking((selfTestClass == null ? (selfTestClass = loadClass("com.lordara.provider.crypto.SelfTest")) : selfTestClass));
		verifiedSelfIntegrity = true;
	}

	/**
	 * Writes the state with no range check; see getStateString.
	 */
	public static void setState(int i) {
		me.state = i;
	}

	/**
	 * Parses the embedded PEM bytes with the platform X.509 CertificateFactory.
	 */
	private static X509Certificate setupProviderCert() throws java.io.IOException,
		CertificateException {
		CertificateFactory certfac = CertificateFactory.getInstance("X.509");
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytesOfProviderCert);
		X509Certificate cert = (X509Certificate) certfac.generateCertificate(byteArrayInputStream);
		byteArrayInputStream.close();
		return cert;
	}

	/**
	 * Runs all checks in order and stops at the first exception, recording it and returning false.
	 * Errors such as the NoClassDefFoundError from loadClass are not caught here.
	 */
	private synchronized boolean test()  {

		LordaraProvider.SelfTestProvider();
		// Set before the checks so checkKSXRunnable can recognise calls made during the test.
		state = SELFTEST_STATE;
		try {
			// The integrity check comes before any functional test, so a jar that fails
			// verification never has its primitives run.
			libraryIntegrityChecking();
			CoreFunctionTest();
			SelfTestCase selfTestCases[] = {
					new CipherSelfTestCase(),
					new MDSelfTestCase(),
					new MACSelfTestCase(),
					new RSASignSelfTestCase(),
					new KCDSASelfTestCase(),
					new RandomSelfTestCase()
			};
			// Each case signals failure by throwing; the first one that throws skips the rest.
			for (int i = 0; i < selfTestCases.length; i++) {
				selfTestCases[i].selfTest();
			}
			state = READY_STATE;
			return true;
		} catch(Exception ex) {
			// The failure and ERROR_STATE are what getFailure and getState report afterward.
			failure = ex;
			state = ERROR_STATE;

			return false;
		}
	}

	/**
	 * Wraps one jar location; jarFile is opened by verify and must be released with close().
	 */
	public static class JarVerifier{
		/**
		 * Replaced by retrieveJarFileFromURL with the jar: form of the location.
		 */
		URL jarURL;
		private JarFile jarFile = null;

		public JarVerifier(URL url) {
			jarURL = url;
		}

		/**
		 * Base64 of the input with surrounding whitespace trimmed, or null if encoding throws.
		 */
		private String base64encode(byte input[]) {
			String output;
			try {
				output = new String(Base64Util.encode(input)).trim();
			} catch(IOException ignore) {
				return null;
			}
			return output;
		}

		/**
		 * Returns the run of certificates from nStartingIndex in which each one's issuer DN equals
		 * the next one's subject DN, or null past the end. With [A,B,C] where B's subject is A's
		 * issuer but C's subject is not B's issuer, start 0 gives [A,B] and start 2 gives [C].
		 */
		private static X509Certificate[] getAChain(Certificate certs[], int nStartingIndex) {
			if(nStartingIndex > certs.length - 1) {
				return null;
			}
			int i;
			for(i = nStartingIndex; i < certs.length - 1; i++) {
				if(!((X509Certificate) certs[i + 1]).getSubjectDN().equals(((X509Certificate) certs[i]).getIssuerDN())) {
					break;
				}
			}
			// i stops on the last certificate of the run, so the length counts both ends.
			int certChainSize = (i - nStartingIndex) + 1;
			X509Certificate ret[] = new X509Certificate[certChainSize];
			for(int j = 0; j < certChainSize; j++) {
				ret[j] = (X509Certificate) certs[nStartingIndex + j];
			}
			return ret;
		}

		/**
		 * SHA-1 of one named entry, in the Base64 form used by manifest digest attributes.
		 */
		private String getEntryHash(String target) throws IOException,
		NoSuchAlgorithmException, NoSuchProviderException {
			JarEntry entry = jarFile.getJarEntry(target);
			InputStream jarInputStream = jarFile.getInputStream(entry);
			String hash = hashStream(jarInputStream);
			return hash;
		}

		private String hashStream(InputStream jarInputStream)
		throws NoSuchAlgorithmException, NoSuchProviderException,
		IOException {
			// The provider's own SHA1 class is used, and the cast requires it to be a
			// MessageDigest.
			MessageDigest sha1MD = (MessageDigest) new SHA1();
			BufferedInputStream bufFileIn = new BufferedInputStream(
					jarInputStream, 4096);
			byte data[] = new byte[4096];
			int readBytes;
			while((readBytes = bufFileIn.read(data)) != -1) {
				if(readBytes > 0) {
					sha1MD.update(data, 0, readBytes);
				}
			}
			// For example, an empty entry gives the Base64 of the SHA-1 of zero bytes.
			byte digest[] = sha1MD.digest();
			String base64ofDigest = base64encode(digest);
			bufFileIn.close();
			return base64ofDigest;
		}

		/**
		 * The whole META-INF/LORDARA.KCDSA entry is the signature; a read of 0 bytes is taken as
		 * the end.
		 */
		private byte[] readKcdsaSignature() throws IOException {
			JarEntry jarEntry = jarFile.getJarEntry("META-INF/LORDARA.KCDSA");
			InputStream in = jarFile.getInputStream(jarEntry);

			byte[] sigData = new byte[4096];
			int byteRead;
			ByteArrayOutputStream sigByteStream = new ByteArrayOutputStream();
			// The loop stops at the first read that returns 0 or -1.
			while((byteRead = in.read(sigData)) > 0) {
				sigByteStream.write(sigData, 0, byteRead);
			}

			in.close();
			sigByteStream.close();

			return sigByteStream.toByteArray();
		}

		/**
		 * Builds a jar: URL from the code-source location. A file:/x/p.jar location becomes
		 * jar:file:/x/p.jar!/, and vfs: is first rewritten to file:.
		 */
		private JarFile retrieveJarFileFromURL(URL url)
		throws PrivilegedActionException, MalformedURLException {
			if(url.getProtocol().equalsIgnoreCase("jar")) {
				jarURL = url;
			} else if(url.getProtocol().equalsIgnoreCase("vfs")) {
				String newUrlString = url.toString().replaceAll("vfs:", "file:");
				jarURL = new URL("jar:" + newUrlString + "!/");
			} else {
				jarURL = new URL((new StringBuffer()).append("jar:").append(url.toString()).append("!/").toString());
			}

			return (JarFile)AccessController.doPrivileged(new PrivilegedExceptionAction() {
					public Object run()
					throws Exception {
						URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(jarURL.openConnection());
						// Caching is turned off so the returned JarFile belongs to this verifier
						// and close() cannot close one shared with other code.
						urlConnection.setUseCaches(false);
						return ((JarURLConnection)urlConnection).getJarFile();
					}
				});
		}

		/**
		 * Checks each per-entry SHA1-Digest in the given manifest-format entry against a fresh
		 * hash of that entry. It stops at the first mismatch.
		 */
		private boolean verifyEntries(String target) throws IOException,
		NoSuchAlgorithmException, NoSuchProviderException {
			JarEntry entry = jarFile.getJarEntry(target);
			InputStream jarInputStream = jarFile.getInputStream(entry);
			Attributes aMD = new Attributes();
			Map n2g = new HashMap();
			JarUtils.readMFManifest(aMD, n2g, jarInputStream);
			Set entries = n2g.entrySet();
			// Starts false, so a manifest with no per-entry sections yields false.
			boolean result = false;
			Attributes attr;
			for(Iterator i = entries.iterator(); i.hasNext();)
			{
				Map.Entry o = (Map.Entry)i.next();
				attr = (Attributes)o.getValue();
				// A section without SHA1-Digest passes null, which never equals a computed hash,
				// so it fails.
				result = verifyEntry((String)o.getKey(), attr.getValue("SHA1-Digest"));
				if(!result) {
					break;
				}
			}
			jarInputStream.close();

			return result;
		}

		/**
		 * True only when the computed Base64 SHA-1 equals the listed value exactly.
		 */
		private boolean verifyEntry(String target, String dbHash) throws IOException,
		NoSuchAlgorithmException, NoSuchProviderException {
			String hashOfTarget = getEntryHash(target);
			if(hashOfTarget.equals(dbHash)) {
				return true;
			}
			return false;
		}

		/**
		 * Verifies one named entry's bytes with SHA256withKCDSA against the LORDARA.KCDSA
		 * signature, using the same built-in key as verifyKCDSA.
		 */
		private boolean verifySignature(String moduleName)
		throws KSXRuntimeException
		{
			try {
				// the public key is written by hand as below.
				BigInteger p = new BigInteger("00A507E5D03D2561A6C046E28F5CBFDDEE1E128400012C35CA24E2CDB9F0636C85777C0F1AC78DD44B5778468210FDDB5247FFCAAFAFBC04AB3C98E3BDCE71124AE13642E16A90506C1711CA0AEFE78A4285C42005157D8B992C0183CA97F22AAC33F96C3955369F73931CB07B3E19CA37E908C11356C7AD0918F9675A24BE4D3926C3F20BBBEAB1C9702FFB32FC637A4C57C1C083F4E5B45AEDD152F8BE7057AFF831BA3A2302CB16B22D6D8FA74AF2ABE79FC86AA8089F7BC29FD09F9A22DF83A4DA0EB00F5BDD847B7504215CCC58EB62B0E585C1475417E07BB098D158820F073A1EC47B879D3C3BBE995E5861D7A933FAD32DBCE69976157D19121A6BC347", 16);
				BigInteger q = new BigInteger("009CC3FE5F93224CC5045E7841FA52812F609F98452E2105E5D7660503", 16);
				BigInteger g = new BigInteger("00954186ebdee4d20610cbd12e034a487660705adb2895f3cc9997f06ae045f86901712708e145cfd0633e5861c064e667d27661abdb961dd998d2837a12baa62561b58be2fbdf64603cbe5af5d4f9a7fb559c6d97624f21e93a1ea907264b9f55faa00c0cf6874858571ca9e6b1d6b2c58f8700b31dec69801e695c40433df1aad001253a7996a0c3b46e31104bcf23e4c03856276ebdaa66f93db5dd40fe51e84f127863f76d8aeacddf735d077ac2e99c1e21cbed039c2b57165f48da18db30be2e6352d3db88305544c844a2a7b634a5719354656b746550e53a7074ce0293003100d2a7bf5bfa7e16db1e75fb97cedde1221ca7b40a0892150d0d3d89906e",16);
				BigInteger y = new BigInteger("001F19AFA9AEF53BB0DE77CFB95217C9B7F097F0A9562645CC5D1A0AAFCF66133DC663BA3FD953B3A31E1D8E045347F15B8CA9B69FCE036F28337172197843EF326CB947E1258009E037884B63F07EB1AE515A22DC82AEB2D35CC19BD226BB56B591152F7D1CDA0B709ACFE2523A1D6B387F3AED10B1BE860130AD18573C5E53BD1E4D897009D895B4B73A348E3E2FBF418450B98C4512801C40ED5B7E2DF6B40ADF36765AA8739111269E0046C78C4BFD161B767339692A3DB150A8D7982D75A44557B8B7F8C06D467089521E75C67FFA894FEE19CFE5396286CE40EC349CC709888912E18417B33E50381BFCE59972B67AF08E3EAD4AB247F13E46B3280306ED", 16);

				// The four hex constants are passed in the constructor's order (y, p, q, g).
				KCDSAPublicKeyImpl pubKey = new KCDSAPublicKeyImpl(y, p, q, g);

				Signature sign = new SHA256withKCDSA();
				sign.initVerify(pubKey);

				byte[] buf = new byte[4096];
				int byteRead;

				// feed the module entry into the verifier
				JarEntry jarEntry = jarFile.getJarEntry(moduleName);
				InputStream in = jarFile.getInputStream(jarEntry);
				while ((byteRead = in.read(buf)) > 0) {
					sign.update(buf, 0, byteRead);
				}

				in.close();

				// compare signature and written KCDSA.
				byte[] sigData = readKcdsaSignature();
				// Returns false on a bad signature; only exceptions are turned into
				// KSXRuntimeException.
				return sign.verify(sigData);
			} catch(Exception ex) {
				ex.printStackTrace();
				throw new KSXRuntimeException("selfIntegrityCheck KCDSA Signature Error", ex);
			}
		}

		/**
		 * Safe to call when verify never opened the jar.
		 */
		public void close() throws IOException  {
			if(jarFile != null) {
				jarFile.close();
			}
		}

		/**
		 * Reads every file entry, then requires each one outside META-INF to carry a chain whose
		 * first certificate equals trustedCert. Otherwise it throws SecurityException.
		 */
		public void verify(X509Certificate trustedCert) throws IOException {

			if(trustedCert == null) {
				throw new SecurityException("Provider certificate is invalid");
			}
			try {
				if(jarFile == null) {
					// The jar is opened only once, so a second verify on the same instance reuses
					// it.
					jarFile = retrieveJarFileFromURL(jarURL);
				}
			} catch(Exception e) {
				SecurityException se = new SecurityException();
				se.initCause(e);
				throw se;
			}

			Vector verifiedEntries = new Vector();

			// The jar must carry a manifest
			java.util.jar.Manifest manifest = jarFile.getManifest();
			// A jar with no manifest cannot have been signed, so it is rejected at once.
			if(manifest == null)
			{
				throw new SecurityException("The provider is not signed");
			}

			byte[] buffer = new byte[8192];

			for(Enumeration i = jarFile.entries(); i.hasMoreElements();)
			{
				JarEntry entry = (JarEntry) i.nextElement();
				// Directories have no content or signers and are not checked.
				if(entry.isDirectory())
				{
					continue; // Ignore directory entries.
				}

				verifiedEntries.addElement(entry);
				// JarEntry.getCertificates is only filled in after the entry has been read to the
				// end, hence this read-and-discard pass.
				InputStream is = jarFile.getInputStream(entry);
				// Read in the whole entry so that its certificates become available.
				while(is.read(buffer, 0, buffer.length) != -1)
				{
					// Read in data
				}
				is.close();
			}

			// Go through all the entries and check that they are signed by the
			// trusted certificate.
			for(Enumeration i = verifiedEntries.elements(); i.hasMoreElements();)
			{
				JarEntry entry = (JarEntry) i.nextElement();
				// Entries in META-INF, such as the manifest and signature files, may be unsigned;
				// any other unsigned entry fails.
				Certificate[] certs = entry.getCertificates();
				if(certs == null || certs.length == 0)
				{
					if(!entry.getName().startsWith("META-INF"))
					{
						throw new SecurityException("The provider has unsigned class files.");
					}
					continue; // Not signed.
				}

				// One certificate can be used to sign multiple files.
				int startIndex = 0;
				X509Certificate[] certChain;

				boolean trustedChain = false;
				// cycle through all certificate chains
				while((certChain = getAChain(certs, startIndex)) != null)
				{
					// check if trusted certificate is the one, which we expect
					if(certChain[0].equals(trustedCert))
					{
						// Only the first certificate of each chain, the signer's own, is compared
						// with the trusted one.
						trustedChain = true;
						break;
					}
					// Moves past this chain to the next signer's chain in the same array.
					startIndex += certChain.length;

				} // check next certificate chain

				if(!trustedChain)
				{
					throw new SecurityException("The provider is not signed by a trusted signer");
				}
			}
		}

		/**
		 * Concatenates the bytes of every entry whose name ends in "class", in jar enumeration
		 * order, and checks them with SHA256withKCDSA against META-INF/LORDARA.KCDSA. It throws
		 * KSXRuntimeException on mismatch or error.
		 */
		public void verifyKCDSA () throws KSXRuntimeException {
			try {
				byte[] buf = new byte[4096];
				int byteRead;

				final int MAX_MODULE_SIZE = 20*1024*1024;
				// Fixed 20 MiB buffer; class bytes beyond that make put throw
				// BufferOverflowException, which becomes the wrapped failure below.
				ByteBuffer moduleImage = ByteBuffer.allocate(MAX_MODULE_SIZE);

				// the public key is written by hand as below.
				BigInteger p = new BigInteger("00A507E5D03D2561A6C046E28F5CBFDDEE1E128400012C35CA24E2CDB9F0636C85777C0F1AC78DD44B5778468210FDDB5247FFCAAFAFBC04AB3C98E3BDCE71124AE13642E16A90506C1711CA0AEFE78A4285C42005157D8B992C0183CA97F22AAC33F96C3955369F73931CB07B3E19CA37E908C11356C7AD0918F9675A24BE4D3926C3F20BBBEAB1C9702FFB32FC637A4C57C1C083F4E5B45AEDD152F8BE7057AFF831BA3A2302CB16B22D6D8FA74AF2ABE79FC86AA8089F7BC29FD09F9A22DF83A4DA0EB00F5BDD847B7504215CCC58EB62B0E585C1475417E07BB098D158820F073A1EC47B879D3C3BBE995E5861D7A933FAD32DBCE69976157D19121A6BC347", 16);
				BigInteger q = new BigInteger("009CC3FE5F93224CC5045E7841FA52812F609F98452E2105E5D7660503", 16);
				BigInteger g = new BigInteger("00954186ebdee4d20610cbd12e034a487660705adb2895f3cc9997f06ae045f86901712708e145cfd0633e5861c064e667d27661abdb961dd998d2837a12baa62561b58be2fbdf64603cbe5af5d4f9a7fb559c6d97624f21e93a1ea907264b9f55faa00c0cf6874858571ca9e6b1d6b2c58f8700b31dec69801e695c40433df1aad001253a7996a0c3b46e31104bcf23e4c03856276ebdaa66f93db5dd40fe51e84f127863f76d8aeacddf735d077ac2e99c1e21cbed039c2b57165f48da18db30be2e6352d3db88305544c844a2a7b634a5719354656b746550e53a7074ce0293003100d2a7bf5bfa7e16db1e75fb97cedde1221ca7b40a0892150d0d3d89906e",16);
				BigInteger y = new BigInteger("001F19AFA9AEF53BB0DE77CFB95217C9B7F097F0A9562645CC5D1A0AAFCF66133DC663BA3FD953B3A31E1D8E045347F15B8CA9B69FCE036F28337172197843EF326CB947E1258009E037884B63F07EB1AE515A22DC82AEB2D35CC19BD226BB56B591152F7D1CDA0B709ACFE2523A1D6B387F3AED10B1BE860130AD18573C5E53BD1E4D897009D895B4B73A348E3E2FBF418450B98C4512801C40ED5B7E2DF6B40ADF36765AA8739111269E0046C78C4BFD161B767339692A3DB150A8D7982D75A44557B8B7F8C06D467089521E75C67FFA894FEE19CFE5396286CE40EC349CC709888912E18417B33E50381BFCE59972B67AF08E3EAD4AB247F13E46B3280306ED", 16);

				KCDSAPublicKeyImpl pubKey = new KCDSAPublicKeyImpl(y, p, q, g);

				Signature sign = new SHA256withKCDSA();
				sign.initVerify(pubKey);

				// cycle all class files
				for(Enumeration i = jarFile.entries(); i.hasMoreElements();)
				{
					JarEntry entry = (JarEntry) i.nextElement();
					String name = entry.getName();
					// Names of six characters or fewer are skipped; "a/B.class" has "class" as its
					// last five characters and is included, while directory names ending in "/"
					// are not.
					if(name.length() <= 6 || name.substring(name.length()-5, name.length()).compareTo("class") != 0) continue;

					InputStream is = jarFile.getInputStream(entry);
					while((byteRead = is.read(buf)) > 0)
					{
						// Bytes land in enumeration order, so reordering jar entries changes the
						// signed data.
						moduleImage.put(buf,0,byteRead);
					}
					is.close();
				}

				// The whole backing array is signed, including the unfilled zero bytes after the
				// last class, so the signature covers all 20 MiB.
				sign.update(moduleImage.array(),0,moduleImage.array().length);

				// The stored signature is read only after the update, and verification runs once.
				byte[] sigData = readKcdsaSignature();
				if(!sign.verify(sigData))
					throw new KSXRuntimeException("verify[KCDSA] Failed");

			} catch(KSXRuntimeException ex) {
				// A failed verification keeps its own message instead of being rewrapped.
				throw ex;
			} catch(Exception ex) {
				ex.printStackTrace();
				// Any other error, such as an I/O error, a buffer overflow or a key problem, is
				// printed and wrapped with the selfIntegrityCheck[KCDSA] message.
				throw new KSXRuntimeException("selfIntegrityCheck[KCDSA] Failed", ex);
			}
		}

	}

}
