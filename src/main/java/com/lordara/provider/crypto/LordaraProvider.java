/*
 * Registers a java.security.Provider under the name NAME. The provider's property table maps
 * algorithm names such as Cipher, MessageDigest, Signature, Mac, SecureRandom and key factory
 * entries to implementation class names through Provider.put. addAsProvider builds an instance,
 * replaces any provider of the same name in Security, and records the outcome in the static flags
 * provider_work and PROVIDER_STATUS. checkProviderObject waits on that status and registers the
 * provider itself when the lookup finds nothing. The constructors choose the table: puts fills the
 * full set and puts2 a smaller one, while putBlockCipher expands each block cipher into mode,
 * alias, key generator and key factory entries. getImplementation resolves a name against any
 * provider's table one alias step at a time and instantiates the class by reflection.
 */
package com.lordara.provider.crypto;

import com.lordara.cryptox.KSXRuntimeException;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;

/**
 * 블록 암호, 해쉬, 전자서명, MAC, 난수발생기 등을 등록하는 Security Provider.
 */
public final class LordaraProvider extends java.security.Provider {

    /**
     * Provider inherits Serializable from Properties, so this value identifies the serialized form
     * of the class.
     */
    final private static long serialVersionUID = 5895060222437845497L;
    /**
     * Role codes accepted by setRole; any other int is rejected there.
     */
    public final static int USER = 1;
    public final static int ADMIN = 0;
    /**
     * Holds the value last accepted by setRole. As a static int it starts at 0, which equals ADMIN
     * until setRole is called.
     */
    private static int role;

    /**
     * Name under which the provider is removed, added and looked up in Security by addAsProvider,
     * addProvider and checkProviderObject(). Changing it before registration changes every one of
     * those keys.
     */
    public static String NAME = "Lordara";
    /**
     * Passed to super as the Provider version and concatenated into info, warnMsg and the load
     * message when the class initializes, so info contains "v4.1". Reassigning it later does not
     * change those strings.
     */
    public static double VERSION_DOUBLE = 4.1;
    public static String VERSION = "4.1.13";
    /**
     * Built once at class initialization and passed to super by each constructor as the provider
     * description.
     */
    public static String info = "Lordara Security Provider(INISAFE Crypto) v"
            + VERSION_DOUBLE
            + ", SEED, ARIA, AES, 3DES, RSA, KCDSA, DSA, ECDSA, SHA2, MD5, SHA1, HAS160 etc. support";

    /**
     * Printed to standard error by the static initializer when the class file path contains
     * "/web-inf/lib"; it embeds VERSION_DOUBLE.
     */
    private static String warnMsg = "[WARNING!!] INISAFE Crypto for Java \ufffd\ufffd\ufffd(INICrypto_v"
            + VERSION_DOUBLE
            + ".jar)\ufffd\ufffd ~WEB-INF/lib \ufffd\ufffd\u03bf\ufffd \ufffd\u05be\uef2d \ufffd\ufffd\ufffd\ufffd\u03fd\ufffd \ufffd\ufffd\ufffd\n            \ufffd\ufffd\ufffd\ufffd\ufffd\u06f5\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\u03f4\ufffd. \ufffd\ufffd \ufffd\ufffd\u2e26 ~WEB-INF/lib \ufffd\ufffd \ufffd\u01b4\ufffd \ufffd\u0678\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0121 \ufffd\ufffd\u0170\ufffd\u00f0\ufffd\n            CLASSPATH \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u03b8\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u03fd\u00f0\u0173\ufffd, {JAVA_HOME}/jre/lib/ext \ufffd\ufffd \ufffd\ufffd\u0121\ufffd\ufffd\ufffd\u047c\ufffd \ufffd\ufffd\ufffd\ufffd\u03fd\u00f1\ufffd \ufffd\u0676\ufffd\u03f4\ufffd.\n";

    private static boolean mode = false; // 기본 false임(Self Test 모드아님)
    /**
     * Set by the static initializer from a system property; printMode and main print only while it
     * is true.
     */
    public static boolean isPrint = false;

    /**
     * Registration states stored in PROVIDER_STATUS: NOT before any registration, ING while
     * addAsProvider replaces the provider, END once it is done. checkProviderObject compares
     * against the literals 0 and 1, which match NOT and ING.
     */
    private static int PROVIDER_NOT = 0;
    private static int PROVIDER_ING = 1;
    private static int PROVIDER_END = 2;

    /**
     * Starts at PROVIDER_NOT, so the first checkProviderObject call enters its wait loop unless
     * another thread has already moved the status to END.
     */
    private static int PROVIDER_STATUS = PROVIDER_NOT; // 기본 0
    /**
     * Becomes true after addAsProvider has added an instance to Security. addProvider and
     * changeMode clear it so that the next addAsProvider registers again even though an entry
     * exists.
     */
    private static boolean provider_work = false; // 기본 false, 완료되면 true;

    static {
        // Logging is enabled only when the com.lordara.crypto.log property equals "on", ignoring
        // case. The load messages below are printed regardless of this flag.
        if ((System.getProperty("com.lordara.crypto.log", "off"))
                .equalsIgnoreCase("on"))
            isPrint = true;
        // Printed during every class initialization, whatever isPrint holds.
        System.out
                .println(("Lordara Crypto Provider v" + VERSION_DOUBLE + " load start!!!"));
        // Looks up this class's own file as a resource by absolute path; the URL shows where the
        // class was loaded from, and location is null when the lookup finds nothing, in which case
        // no path is printed.
        URL location = new Object().getClass().getResource(
                "/com/lordara/provider/crypto/LordaraProvider.class");
        if (location != null) {
            // Lowercasing lets the check below match any case. For example
            // "jar:file:/app/WEB-INF/lib/x.jar!/..." becomes ".../web-inf/lib/..." and triggers
            // the warning.
            String providerPath = location.toString().toLowerCase();
            System.out.println(("Lordara Crypto Library Path : " + providerPath));
            if (providerPath.indexOf("/web-inf/lib") >= 0)
                System.err.println(warnMsg);
        }
    }

    /**
     * Delegates to the two-flag constructor with (true, true). That constructor reads neither
     * flag, so this path fills the puts() table only when SelfTest.isKSXRunnable() returns true.
     */
    public LordaraProvider() {
        this( true, true );
    }

    /**
     * Prints a mode line, then re-registers the provider through changeMode, which holds the class
     * lock.
     */
    public static void SelfTestProvider() {
        System.out.println( "LORDARA Provider SelfTest Mode" );
        changeMode();
    }

    /**
     * Fills the table without consulting SelfTest and without touching PROVIDER_STATUS or mode.
     * true selects the smaller puts2 set and false the full puts set.
     */
    public LordaraProvider( boolean complete ) {
        super( NAME, VERSION_DOUBLE, info );

        if( complete ) {
            puts2();
        } else {
            puts();
        }
    }

    // 인자와 관계없이 자가시험 상태를 설정하고, 실행 가능하면 전체 알고리즘을 등록함
    public LordaraProvider( boolean complete, boolean selftestMode ) {
        super( NAME, VERSION_DOUBLE, info );

        SelfTest.setState( 3 );
        // Writing PROVIDER_END here lets checkProviderObject's wait loop exit as soon as an
        // instance is being built, whether or not addAsProvider is the caller.
        PROVIDER_STATUS = PROVIDER_END;
        mode = false;

        SelfTest.setState( 3 );

        // When isKSXRunnable returns false, no entries are put. The provider is still created and
        // can be added to Security, but it resolves no algorithm names.
        if( SelfTest.isKSXRunnable() ) {
            puts();
            mode = false;
        }
    }

    /**
     * Uses (true, true). Because the two-flag constructor ignores both flags, this ends with the
     * same table as the calls made from addProvider and changeMode.
     */
    public static void addAsProvider()
    {
        addAsProvider( true, true );
    }

    /**
     * Synchronized on the class, the same lock as addProvider and changeMode, so only one thread
     * at a time removes and re-adds the provider. The two flags reach only the constructor call
     * and the printed line.
     */
    public static synchronized void addAsProvider( boolean completeMode,
            boolean selftestMode ) {
        java.security.Provider p = Security.getProvider( NAME );

        // Registration is redone when the Lordara entry is missing from Security, even if
        // provider_work is already true. This way a provider that was removed by other code gets
        // registered again on the next call.
        if( (provider_work == false) || (p == null) ) {
            PROVIDER_STATUS = PROVIDER_ING;
            try {
                // Removal comes first because Security.addProvider does nothing and returns -1
                // when a provider of the same name is already installed. Any exception from
                // removal, such as a SecurityException, is ignored so registration continues.
                Security.removeProvider( NAME );
            } catch( Exception e ) {
            }
            // The new instance's table depends on SelfTest.isKSXRunnable inside the constructor,
            // not on completeMode.
            LordaraProvider ip = new LordaraProvider( completeMode,
                    selftestMode );
            // Security.addProvider puts the provider at the end of the preference list. A lookup
            // that does not name "Lordara" can therefore still resolve to a provider registered
            // earlier.
            Security.addProvider( ip );

            System.out.println( "LORDARA Provider Add....... OK [" + completeMode
                    + "/" + selftestMode + "]" );
            // Set only after Security.addProvider returns. If construction or adding throws,
            // provider_work stays false, so the next call tries again.
            provider_work = true;

            PROVIDER_STATUS = PROVIDER_END;
        }
    }

    /**
     * Forces re-registration by clearing provider_work, then returns whatever Security now holds
     * under NAME. The two branches differ only in the selftest flag passed and the printed line,
     * and mode decides which one runs.
     */
    private synchronized static java.security.Provider addProvider() {
        provider_work = false;
        if( mode ) {
            addAsProvider( false, true );
            System.out
                    .println( "INITECH Provider \ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0230\ufffd\ufffd\ufffd\ufffd \ufffd\u02be\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\u0574\u03f4\ufffd.(Prove Mode)" );
        } else {

            addAsProvider( false, false );
            System.out
                    .println( "INITECH Provider \ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0230\ufffd\ufffd\ufffd\ufffd \ufffd\u02be\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\u0574\u03f4\ufffd.(None Prove Mode)" );
        }

        // Read back from Security instead of returning the new instance, so the caller gets the
        // entry that is actually registered.
        return Security.getProvider( NAME );
    }// addProvider()

    /**
     * Clearing provider_work makes addAsProvider replace the registered instance even though it is
     * present. The nested call takes the same class lock again, which Java allows because the lock
     * is reentrant.
     */
    public static synchronized void changeMode() {
        provider_work = false;

        addAsProvider( false, false );

    }

    // SecureRandom이 이 프로바이더(LordaraProvider)에서 생성된 것인지 검사함
    public static void checkKSXRandom( SecureRandom Random ) {

        // The check compares exact classes, so a subclass of LordaraProvider or any other provider
        // is rejected. A null Random is rejected before getProvider is called.
        if( (Random == null) ||
                (Random.getProvider().getClass() != LordaraProvider.class) ) {
            // The method declares no throws clause, so KSXRuntimeException is unchecked and
            // reaches callers without being declared.
            throw new KSXRuntimeException(
                    "KS X ISO/IEC 24759 \u01e5\ufffd\u063f\ufffd \ufffd\ufffd\ufffd SecurenRandom\ufffd\ufffd \ufffd\ufffd\ufffd\u06b0\ufffd \ufffd\u06bd\ufffd(InitechProvider)\ufffd\ufffd\ufffd\ufffd \u022e\ufffd\ufffd\ufffd\u0574\u03f4\ufffd." );
        }
    }

    /**
     * Waits for and returns the provider registered under NAME, registering it if it is absent.
     */
    public static java.security.Provider checkProviderObject() {
        return checkProviderObject( NAME );
    }

    // 다른 쓰레드가 프로바이더를 등록하는 중이면 잠시 대기한 후, 없으면 직접 등록함
    public static java.security.Provider checkProviderObject( String name ) {
        // Snapshot of the status; the wait loop runs only for NOT (0) or ING (1). Once any call
        // has reached END, this method goes straight to the lookup.
        int status = PROVIDER_STATUS;
        if( status == 0 || status == 1 ) {
            int waitCount = 0;
            try {
                // Polls every 10 ms for at most 1000 rounds, about 10 seconds. A progress line
                // prints when waitCount reaches 500 and 1000, roughly 5 s and 10 s in. An
                // interrupt during sleep lands in the catch and ends the wait early.
                do {
                    if( PROVIDER_STATUS == PROVIDER_END ) {
                        break;
                    }
                    waitCount++;
                    if( waitCount % 500 == 0 ) {
                        System.out.println( "[" + PROVIDER_STATUS
                                + "]Add Provider waiting......" + waitCount );
                    }
                    Thread.sleep( 10L );
                } while( waitCount < 1000 );
            } catch( Exception e ) {
            }
        }
        // The lookup runs after the wait whether END was reached or the loop timed out.
        java.security.Provider provider = Security.getProvider( name );
        // If no provider is registered under the given name, Lordara registers itself. Note that
        // the result is always the Lordara entry, even when a different name was asked for.
        if( provider == null ) {
            provider = addProvider();
        } else {
            // A provider found by name counts as finished registration, so later calls skip the
            // wait loop.
            PROVIDER_STATUS = PROVIDER_END;
        }
        return provider;
    }

    /**
     * Registers a smaller table than puts: SEED and ARIA block ciphers, RSA and KCDSA keys, SHA-2
     * and SM3 digests, SHA-2 HMACs, SHA-224/256 RSA and KCDSA signatures, Hash DRBGs without
     * SHA-1, X.509, PBES2, PKCS5 and PEOBE. No DES, AES, MD5 or SHA-1 names are put here. In this
     * class only the one-flag constructor with true calls it.
     */
    public void puts2()
    {

        putBlockCipher( "SEED", "Seed" );
        putBlockCipher( "ARIA", "Aria" );

        put( "Cipher.RSA", "com.lordara.provider.crypto.cipher.RSA" );

        put( "KeyPairGenerator.RSA",
             "com.lordara.provider.crypto.rsa.RSAKeyPairGenerator" );
        put( "KeyPairGenerator.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAKeyPairGenerator" );

        // The HMACwithSHA-2 names are aliases, so every digest size shares the single HMAC secret
        // key factory.
        put( "SecretKeyFactory.HMAC",
             "com.lordara.provider.crypto.mac.HMACKeyFactory" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA224", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA256", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA384", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA512", "HMAC" );
        put( "KeyFactory.RSA", "com.lordara.provider.crypto.rsa.RSAKeyFactory" );
        put( "KeyFactory.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAKeyFactory" );
        put( "KeyFactory.KCDSA1",
             "com.lordara.provider.crypto.kcdsa.KCDSAKeyFactory" );

        // Each SHA-2 digest is reachable with and without the hyphen through two direct entries to
        // the same class, not through an alias.
        put( "MessageDigest.SHA-224",
             "com.lordara.provider.crypto.md.SHA224" );
        put( "MessageDigest.SHA224", "com.lordara.provider.crypto.md.SHA224" );
        put( "MessageDigest.SHA-256",
             "com.lordara.provider.crypto.md.SHA256" );
        put( "MessageDigest.SHA256", "com.lordara.provider.crypto.md.SHA256" );
        put( "MessageDigest.SHA-384",
             "com.lordara.provider.crypto.md.SHA384" );
        put( "MessageDigest.SHA384", "com.lordara.provider.crypto.md.SHA384" );
        put( "MessageDigest.SHA-512",
             "com.lordara.provider.crypto.md.SHA512" );
        put( "MessageDigest.SHA512", "com.lordara.provider.crypto.md.SHA512" );
        put( "MessageDigest.SM3", "com.lordara.provider.crypto.md.SM3" );

        // KCDSA1 names are separate direct entries that point to the same classes as KCDSA.
        put( "AlgorithmParameters.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameters" );
        put( "AlgorithmParameters.KCDSA1",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameters" );
        put( "AlgorithmParameterGenerator.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameterGenerator" );
        put( "AlgorithmParameterGenerator.KCDSA1",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameterGenerator" );

        // Mode-suffixed names such as SEEDcbc resolve to the one SEED parameters class through
        // aliases.
        put( "AlgorithmParameters.SEED",
             "com.lordara.provider.crypto.cipher.SEEDParameters" );
        put( "Alg.Alias.AlgorithmParameters.SEEDecb", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDcbc", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDofb", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDcfb", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDctr", "SEED" );

        put( "AlgorithmParameters.ARIA",
             "com.lordara.provider.crypto.cipher.ARIAParameters" );
        put( "Alg.Alias.AlgorithmParameters.ARIAecb", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIAcbc", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIAofb", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIAcfb", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIActr", "ARIA" );

        // Each Mac is registered under an HMACwith name, with the standard Hmac spelling as an
        // alias. For example, "HmacSHA256" resolves to HMACwithSHA256.
        put( "Mac.HMACwithSHA224",
             "com.lordara.provider.crypto.mac.HMACwithSHA224" );
        put( "Alg.Alias.Mac.HmacSHA224", "HMACwithSHA224" );
        put( "Mac.HMACwithSHA256",
             "com.lordara.provider.crypto.mac.HMACwithSHA256" );
        put( "Alg.Alias.Mac.HmacSHA256", "HMACwithSHA256" );
        put( "Mac.HMACwithSHA384",
             "com.lordara.provider.crypto.mac.HMACwithSHA384" );
        put( "Alg.Alias.Mac.HmacSHA384", "HMACwithSHA384" );
        put( "Mac.HMACwithSHA512",
             "com.lordara.provider.crypto.mac.HMACwithSHA512" );
        put( "Alg.Alias.Mac.HmacSHA512", "HMACwithSHA512" );

        put( "Signature.SHA256withRSAPSS",
             "com.lordara.provider.crypto.rsa.RSAPSSSignatureSHA256" );

        put( "Signature.SHA224withKCDSA",
             "com.lordara.provider.crypto.kcdsa.SHA224withKCDSA" );
        put( "Signature.SHA256withKCDSA",
             "com.lordara.provider.crypto.kcdsa.SHA256withKCDSA" );

        put( "Signature.SHA224withRSA",
             "com.lordara.provider.crypto.rsa.SHA224withRSA" );
        put( "Signature.SHA256withRSA",
             "com.lordara.provider.crypto.rsa.SHA256withRSA" );

        // A SecureRandom built from any of these entries has this class as its provider, which is
        // what checkKSXRandom requires.
        put( "SecureRandom.HashDRBG",
             "com.lordara.provider.crypto.random.HashDRBG" );
        put( "SecureRandom.HASHDRBGSHA224",
             "com.lordara.provider.crypto.random.HASHDRBGSHA224" );
        put( "SecureRandom.HASHDRBGSHA256",
             "com.lordara.provider.crypto.random.HASHDRBGSHA256" );
        put( "SecureRandom.HASHDRBGSHA384",
             "com.lordara.provider.crypto.random.HASHDRBGSHA384" );
        put( "SecureRandom.HASHDRBGSHA512",
             "com.lordara.provider.crypto.random.HASHDRBGSHA512" );

        put( "CertificateFactory.X.509",
             "com.lordara.x509.X509CertificateFactory" );
        put( "Cipher.PBES2", "com.lordara.provider.crypto.cipher.PBES2" );

        put( "AlgorithmParameters.PBE",
             "com.lordara.provider.crypto.cipher.PBEParameters" );
        put( "AlgorithmParameterGenerator.PBE",
             "com.lordara.provider.crypto.cipher.PBEParameterGenerator" );
        put( "SecretKeyFactory.PKCS5",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );

        // The PEOBE parameters and cipher pair is put in both tables with the same class names.
        put( "AlgorithmParameters.PEOBE",
             "com.lordara.provider.crypto.cipher.PEOBEParameters" );
        put( "Cipher.PEOBEWithSHA1AndSeedcbc",
             "com.lordara.vendor.lordara.PEOBEWithSHA1AndSeedcbc" );

    }

    /**
     * Returns the value stored by setRole, or 0 (ADMIN) if setRole was never called.
     */
    public static int getRole() {
        return role;
    }

    public static void setRole( int R ) {
        // Only USER (1) and ADMIN (0) pass. For example, setRole(2) throws KSXRuntimeException and
        // leaves role unchanged.
        if( (R != USER) && (R != ADMIN) )
            throw new KSXRuntimeException( "not supported role" );

        LordaraProvider.role = R;
    }

    /**
     * Prints one of two fixed messages chosen by mode, and nothing at all unless isPrint is true.
     */
    public static void printMode() {
        if( mode ) {
            if( isPrint ) {
                System.out.println( "\ufffd\ufffd\u0223\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\u0534\u03f4\ufffd!" );
            }
        } else {
            if( isPrint ) {
                System.out.println( "\ufffd\ufffd\u0223\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u5c21 \ufffd\u01b4\u0574\u03f4\ufffd!" );
            }
        }
    }

    /**
     * Returns mode, which the two-flag constructor sets to false.
     */
    public static boolean isProvenMode() {
        return mode;
    }

    /**
     * Built from VERSION_DOUBLE, so the string ends in 4.1 rather than the three-part VERSION.
     */
    public static String getKryptonVersion() {
        return "INISAFE Crypto for Java with JCEX Version " + VERSION_DOUBLE;
    }

    /**
     * Loading the class to run main already executes the static initializer, so the load lines
     * print even when isPrint is false. main adds its two lines only when the log property was
     * "on".
     */
    public static void main( String[] args ) {
        if( isPrint ) {
            System.out.println( "LordaraProvider in classpath" );
            System.out.println( getKryptonVersion() );
        }
    }

    /**
     * Resolves a name against a provider's property table without going through the JCA engine
     * classes. Example: getImplementation("SEEDcbc", "Cipher", p) finds no "Cipher.SEEDcbc" and
     * follows "Alg.Alias.Cipher.SEEDcbc" to "SEED/CBC". It then loads
     * com.lordara.provider.crypto.cipher.Seedcbc and returns a new instance made with its
     * no-argument constructor. A null provider throws NullPointerException at the first lookup.
     */
    public static final Object getImplementation( String algName, String suffix,
            java.security.Provider provider ) throws NoSuchAlgorithmException {
        // A direct entry is checked first, so it wins over an alias of the same name.
        String implClassName = provider.getProperty( suffix + "." + algName );
        if( implClassName == null ) {
            String condidate = provider.getProperty( "Alg.Alias." + suffix + "."
                    + algName );
            if( condidate == null ) {
                throw new NoSuchAlgorithmException( "No such entry in provider db :"
                        + suffix + "." + algName );
            } else {
                // Each alias step is a recursive call, so a chain of aliases is followed until a
                // direct entry is found or a name has neither kind of entry.
                return getImplementation( condidate, suffix, provider );
            }
        } else {
            try {
                // Any failure to load or construct the class, such as a missing class or no
                // accessible no-argument constructor, prints the stack trace and becomes
                // NoSuchAlgorithmException naming the class.
                return Class.forName( implClassName ).newInstance();
            } catch( Exception ex ) {
                ex.printStackTrace();
                throw new NoSuchAlgorithmException( "Failed to load " + suffix + "."
                        + algName + " specified:" + implClassName );
            }
        }
    }

    /**
     * suffix is the class-name stem under the cipher subpackage. For example, ("ARIA","Aria") maps
     * "Cipher.ARIA/CBC" to com.lordara.provider.crypto.cipher.Ariacbc. A suffix such as
     * "jni.NSeed" reaches into a nested package.
     */
    private void putBlockCipher( String algName, String suffix )
    {
        // Every class name below is this prefix plus suffix plus a mode tag, so the implementation
        // classes live in this package or in the nested package that suffix names.
        String subpackage = "com.lordara.provider.crypto.cipher.";

        // "/ECB/NoPadding" maps to the bare stem class, while "/ECB" maps to the separate "ecb"
        // class.
        put( "Cipher." + algName + "/ECB/NoPadding", subpackage + suffix );
        put( "Cipher." + algName + "/ECB", subpackage + suffix + "ecb" );
        put( "Cipher." + algName + "/CBC", subpackage + suffix + "cbc" );
        // OFB and OFBISO share the "ofbiso" class, and CFB, CFB8 and CFB128 share the "cfbiso"
        // class, so these names do not select the feedback width.
        put( "Cipher." + algName + "/OFB", subpackage + suffix + "ofbiso" );
        put( "Cipher." + algName + "/OFBISO", subpackage + suffix + "ofbiso" );
        put( "Cipher." + algName + "/CFB", subpackage + suffix + "cfbiso" );
        put( "Cipher." + algName + "/CFB8", subpackage + suffix + "cfbiso" );
        put( "Cipher." + algName + "/CFB128", subpackage + suffix + "cfbiso" );
        put( "Cipher." + algName + "/CTR", subpackage + suffix + "ctriso" );

        // A bare algorithm name such as "SEED" is an alias for "SEED/ECB", which getImplementation
        // resolves to the Seedecb class.
        put( "Alg.Alias.Cipher." + algName, algName + "/ECB" );

        put( "Alg.Alias.Cipher." + algName + "ecb", algName + "/ECB" );
        put( "Alg.Alias.Cipher." + algName + "cbc", algName + "/CBC" );
        // Provider.put replaces an existing key, so after the next line "<alg>ofb" maps to
        // "<alg>/OFBISO". For example, "SEEDofb" resolves through "SEED/OFBISO" to Seedofbiso.
        put( "Alg.Alias.Cipher." + algName + "ofb", algName + "/OFB" );
        put( "Alg.Alias.Cipher." + algName + "ofb", algName + "/OFBISO" );
        put( "Alg.Alias.Cipher." + algName + "ofbiso", algName + "/OFBISO" );
        put( "Alg.Alias.Cipher." + algName + "ofb128", algName + "/OFBISO" );
        // The width-specific names from OFB128 down to OFB8 all resolve to the one OFBISO entry.
        put( "Alg.Alias.Cipher." + algName + "/OFB128", algName + "/OFBISO" );
        put( "Alg.Alias.Cipher." + algName + "/OFB64", algName + "/OFBISO" );
        put( "Alg.Alias.Cipher." + algName + "/OFB32", algName + "/OFBISO" );
        put( "Alg.Alias.Cipher." + algName + "/OFB16", algName + "/OFBISO" );
        put( "Alg.Alias.Cipher." + algName + "/OFB8", algName + "/OFBISO" );
        put( "Alg.Alias.Cipher." + algName + "/CTR", algName + "/CTRISO" );
        put( "Alg.Alias.Cipher." + algName + "cfb", algName + "/CFBISO" );
        put( "Alg.Alias.Cipher." + algName + "/CFB8", algName + "/CFBISO" );
        put( "Alg.Alias.Cipher." + algName + "/CFB128", algName + "/CFBISO" );

        // One key generator per algorithm. The aliases below map mode-qualified names like
        // "SEED/CBC" and "SEEDcbc" back to it, so every mode uses the same generator.
        put( "KeyGenerator." + algName, subpackage + suffix + "KeyGenerator" );

        put( "Alg.Alias.KeyGenerator." + algName + "/CTR", algName );
        put( "Alg.Alias.KeyGenerator." + algName + "/ECB", algName );
        put( "Alg.Alias.KeyGenerator." + algName + "/CBC", algName );
        put( "Alg.Alias.KeyGenerator." + algName + "/OFB", algName );
        put( "Alg.Alias.KeyGenerator." + algName + "/CFB", algName );

        put( "Alg.Alias.KeyGenerator." + algName + "ecb", algName );
        put( "Alg.Alias.KeyGenerator." + algName + "cbc", algName );
        put( "Alg.Alias.KeyGenerator." + algName + "ofb", algName );
        put( "Alg.Alias.KeyGenerator." + algName + "cfb", algName );

        // Secret key factories follow the same pattern: the "KeyFactory" stem class plus
        // mode-qualified aliases back to the base name.
        put( "SecretKeyFactory." + algName, subpackage + suffix + "KeyFactory" );
        put( "Alg.Alias.SecretKeyFactory." + algName + "/CTR", algName );
        put( "Alg.Alias.SecretKeyFactory." + algName + "/ECB", algName );
        put( "Alg.Alias.SecretKeyFactory." + algName + "/CBC", algName );
        put( "Alg.Alias.SecretKeyFactory." + algName + "/OFB", algName );
        put( "Alg.Alias.SecretKeyFactory." + algName + "/CFB", algName );

        put( "Alg.Alias.SecretKeyFactory." + algName + "ecb", algName );
        put( "Alg.Alias.SecretKeyFactory." + algName + "cbc", algName );
        put( "Alg.Alias.SecretKeyFactory." + algName + "ofb", algName );
        put( "Alg.Alias.SecretKeyFactory." + algName + "cfb", algName );

    }

    /**
     * Registers the full table used by the two-flag constructor. Entries are put in order, and a
     * later put of the same key replaces the earlier value, so statements after a putBlockCipher
     * call can override what it registered.
     */
    private void puts()
    {

        putBlockCipher( "SEED", "Seed" );
        putBlockCipher( "ARIA", "Aria" );
        // LEA, SSSS, SEEDX, DES, DESede, RC2, RC5, Rijndael and NSEED each get the full set of
        // mode, key generator and key factory entries from putBlockCipher.
        putBlockCipher( "LEA", "Lea" );
        // SSSS and SEEDX both use the SSSS cipher classes.
        putBlockCipher( "SSSS", "SSSS" );
        putBlockCipher( "SEEDX", "SSSS" );
        putBlockCipher( "DES", "DES" );
        putBlockCipher( "DESede", "DESede" );
        putBlockCipher( "RC2", "RC2" );
        putBlockCipher( "RC5", "RC5" );
        putBlockCipher( "Rijndael", "Rijndael" );
        // AES is an algorithm name backed by the Rijndael classes. For example, Cipher.AES/CBC
        // maps to ...cipher.Rijndaelcbc and KeyGenerator.AES maps to
        // ...cipher.RijndaelKeyGenerator.
        putBlockCipher( "AES", "Rijndael" );
        // The dotted suffix places the classes in the jni subpackage. For example,
        // Cipher.NSEED/CBC maps to com.lordara.provider.crypto.cipher.jni.NSeedcbc.
        putBlockCipher( "NSEED", "jni.NSeed" );

        put( "SEED/CBC/PKCS5Padding",
             "com.lordara.provider.crypto.cipher.sun.Seedcbcpk5" );

        // These four lines must follow the putBlockCipher calls. They replace the SSSSKeyFactory
        // and SSSSKeyGenerator entries made for SSSS and SEEDX with the SEED key factory and
        // generator.
        put( "SecretKeyFactory.SSSS",
             "com.lordara.provider.crypto.cipher.SeedKeyFactory" );
        put( "KeyGenerator.SSSS",
             "com.lordara.provider.crypto.cipher.SeedKeyGenerator" );

        put( "SecretKeyFactory.SEEDX",
             "com.lordara.provider.crypto.cipher.SeedKeyFactory" );
        put( "KeyGenerator.SEEDX",
             "com.lordara.provider.crypto.cipher.SeedKeyGenerator" );

        // RC4 is put directly rather than through putBlockCipher, so it has a single Cipher entry
        // and no mode names.
        put( "Cipher.RC4", "com.lordara.provider.crypto.cipher.RC4" );
        put( "Cipher.RSA", "com.lordara.provider.crypto.cipher.RSA" );

        put( "KeyGenerator.RC4",
             "com.lordara.provider.crypto.cipher.RC4KeyGenerator" );
        // DH and ESDH key agreements. DH also gets key pair generator, key factory and parameter
        // entries further down.
        put( "KeyAgreement.DH", "com.lordara.provider.crypto.dh.DHKeyAgreement" );
        put( "KeyAgreement.ESDH",
             "com.lordara.provider.crypto.dh.ESDHKeyAgreement" );

        put( "KeyPairGenerator.RSA",
             "com.lordara.provider.crypto.rsa.RSAKeyPairGenerator" );
        put( "KeyPairGenerator.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAKeyPairGenerator" );
        put( "KeyPairGenerator.DH",
             "com.lordara.provider.crypto.dh.DHKeyPairGenerator" );
        put( "KeyPairGenerator.DSA",
             "com.lordara.provider.crypto.dsa.DSAKeyPairGenerator" );
        put( "KeyPairGenerator.ECDSA",
             "com.lordara.provider.crypto.ecdsa.ECDSAKeyPairGenerator" );

        // Signature-style DSA names are aliases that resolve to the DSA key pair generator.
        put( "Alg.Alias.KeyPairGenerator.MD5withDSA", "DSA" );
        put( "Alg.Alias.KeyPairGenerator.SHA1withDSA", "DSA" );

        // Several keys in this group are put again later in the method with the same value, which
        // leaves the table unchanged.
        put( "SecretKeyFactory.RC4",
             "com.lordara.provider.crypto.cipher.RC4KeyFactory" );
        put( "SecretKeyFactory.PKCS5",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.PBEWithSHAAnd3KeyTripleDES",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.PBEWithSHAAnd2KeyTripleDES",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.PBEWithSHAAnd128BitRC2",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.PBEWithSHAAnd40BitRC2",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.DEScbc",
             "com.lordara.provider.crypto.cipher.DESKeyFactory" );
        put( "SecretKeyFactory.DESedecbc",
             "com.lordara.provider.crypto.cipher.DESedeKeyFactory" );
        put( "SecretKeyFactory.RC2cbc",
             "com.lordara.provider.crypto.cipher.RC2KeyFactory" );
        put( "SecretKeyFactory.RC5cbc",
             "com.lordara.provider.crypto.cipher.RC5KeyFactory" );
        put( "SecretKeyFactory.Rijndaelcbc",
             "com.lordara.provider.crypto.cipher.RijndaelKeyFactory" );

        // Each PBEWith name here is an alias for the PKCS5 factory, so all of them share one key
        // factory.
        put( "Alg.Alias.SecretKeyFactory.PBEWithSHA1AndDES", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithSHA1AndRC2", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithMD5AndDES", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithMD5AndRC2", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithMD2AndDES", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithMD2AndRC2", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithHmacSHA1AndDES", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithHmacSHA1AndDESede", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithHmacSHA1AndDESede3", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithHmacSHA1AndRC2", "PKCS5" );
        put( "Alg.Alias.SecretKeyFactory.PBEWithHmacSHA1AndRC5", "PKCS5" );
        put( "SecretKeyFactory.HMAC",
             "com.lordara.provider.crypto.mac.HMACKeyFactory" );

        put( "Alg.Alias.SecretKeyFactory.HMACwithMD5", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithHAS160", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA1", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA224", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA256", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA384", "HMAC" );
        put( "Alg.Alias.SecretKeyFactory.HMACwithSHA512", "HMAC" );
        // MACwithDES and MACwithDESede alias the DES and DESede factories from putBlockCipher, so
        // those MAC keys are built by the block cipher key factories.
        put( "Alg.Alias.SecretKeyFactory.MACwithDES", "DES" );
        put( "Alg.Alias.SecretKeyFactory.MACwithDESede", "DESede" );
        put( "KeyFactory.RSA", "com.lordara.provider.crypto.rsa.RSAKeyFactory" );
        put( "KeyFactory.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAKeyFactory" );
        put( "KeyFactory.KCDSA1",
             "com.lordara.provider.crypto.kcdsa.KCDSAKeyFactory" );
        put( "KeyFactory.DH", "com.lordara.provider.crypto.dh.DHKeyFactory" );
        put( "KeyFactory.DSA", "com.lordara.provider.crypto.dsa.DSAKeyFactory" );
        put( "KeyFactory.ECDSA",
             "com.lordara.provider.crypto.ecdsa.ECDSAKeyFactory" );

        // Hyphenated and unhyphenated SHA-2 names are separate direct entries to the same class,
        // while SHA1 alone reaches SHA-1 through an alias.
        put( "MessageDigest.HAS160", "com.lordara.provider.crypto.md.HAS160" );
        put( "MessageDigest.SHA-1", "com.lordara.provider.crypto.md.SHA1" );
        put( "MessageDigest.SHA-256", "com.lordara.provider.crypto.md.SHA256" );
        put( "MessageDigest.SHA-384", "com.lordara.provider.crypto.md.SHA384" );
        put( "MessageDigest.SHA-512", "com.lordara.provider.crypto.md.SHA512" );
        put( "MessageDigest.SHA-224", "com.lordara.provider.crypto.md.SHA224" );
        put( "MessageDigest.SHA256", "com.lordara.provider.crypto.md.SHA256" );
        put( "MessageDigest.SHA384", "com.lordara.provider.crypto.md.SHA384" );
        put( "MessageDigest.SHA512", "com.lordara.provider.crypto.md.SHA512" );

        put( "MessageDigest.SHA224", "com.lordara.provider.crypto.md.SHA224" );
        put( "Alg.Alias.MessageDigest.SHA1", "SHA-1" );
        put( "MessageDigest.MD5", "com.lordara.provider.crypto.md.MD5" );
        put( "MessageDigest.RIPEMD160",
             "com.lordara.provider.crypto.md.RIPEMD160" );
        put( "MessageDigest.SM3", "com.lordara.provider.crypto.md.SM3" );

        put( "AlgorithmParameters.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameters" );
        put( "AlgorithmParameters.KCDSA1",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameters" );
        put( "AlgorithmParameterGenerator.KCDSA",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameterGenerator" );
        put( "AlgorithmParameterGenerator.KCDSA1",
             "com.lordara.provider.crypto.kcdsa.KCDSAParameterGenerator" );
        put( "AlgorithmParameters.DSA",
             "com.lordara.provider.crypto.dsa.DSAParameters" );
        put( "AlgorithmParameterGenerator.DSA",
             "com.lordara.provider.crypto.dsa.DSAParameterGenerator" );
        put( "AlgorithmParameters.DH",
             "com.lordara.provider.crypto.dh.DHParameters" );
        put( "AlgorithmParameterGenerator.DH",
             "com.lordara.provider.crypto.dh.DHParameterGenerator" );
        put( "AlgorithmParameters.PBE",
             "com.lordara.provider.crypto.cipher.PBEParameters" );
        put( "AlgorithmParameterGenerator.PBE",
             "com.lordara.provider.crypto.cipher.PBEParameterGenerator" );
        // The AES parameter aliases point to "Rijndael", which is registered a few lines below, so
        // AEScbc and Rijndaelcbc resolve to the same parameters class.
        put( "AlgorithmParameters.AES",
             "com.lordara.provider.crypto.cipher.RijndaelParameters" );
        put( "Alg.Alias.AlgorithmParameters.AESecb", "Rijndael" );
        put( "Alg.Alias.AlgorithmParameters.AEScbc", "Rijndael" );
        put( "Alg.Alias.AlgorithmParameters.AESofb", "Rijndael" );
        put( "Alg.Alias.AlgorithmParameters.AEScfb", "Rijndael" );
        put( "AlgorithmParameters.Rijndael",
             "com.lordara.provider.crypto.cipher.RijndaelParameters" );
        put( "Alg.Alias.AlgorithmParameters.Rijndaelecb", "Rijndael" );
        put( "Alg.Alias.AlgorithmParameters.Rijndaelcbc", "Rijndael" );
        put( "Alg.Alias.AlgorithmParameters.Rijndaelofb", "Rijndael" );
        put( "Alg.Alias.AlgorithmParameters.Rijndaelcfb", "Rijndael" );

        // One parameters class per block cipher, each with mode-suffixed aliases. Unlike SEED,
        // ARIA and LEA, the DES, DESede, RC2 and RC5 groups have no ctr alias.
        put( "AlgorithmParameters.DES",
             "com.lordara.provider.crypto.cipher.DESParameters" );
        put( "Alg.Alias.AlgorithmParameters.DESecb", "DES" );
        put( "Alg.Alias.AlgorithmParameters.DEScbc", "DES" );
        put( "Alg.Alias.AlgorithmParameters.DESofb", "DES" );
        put( "Alg.Alias.AlgorithmParameters.DEScfb", "DES" );

        put( "AlgorithmParameters.SEED",
             "com.lordara.provider.crypto.cipher.SEEDParameters" );
        put( "Alg.Alias.AlgorithmParameters.SEEDecb", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDcbc", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDofb", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDcfb", "SEED" );
        put( "Alg.Alias.AlgorithmParameters.SEEDctr", "SEED" );

        put( "AlgorithmParameters.ARIA",
             "com.lordara.provider.crypto.cipher.ARIAParameters" );
        put( "Alg.Alias.AlgorithmParameters.ARIAecb", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIAcbc", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIAofb", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIAcfb", "ARIA" );
        put( "Alg.Alias.AlgorithmParameters.ARIActr", "ARIA" );

        put( "AlgorithmParameters.LEA",
             "com.lordara.provider.crypto.cipher.LEAParameters" );
        put( "Alg.Alias.AlgorithmParameters.LEAecb", "LEA" );
        put( "Alg.Alias.AlgorithmParameters.LEAcbc", "LEA" );
        put( "Alg.Alias.AlgorithmParameters.LEAofb", "LEA" );
        put( "Alg.Alias.AlgorithmParameters.LEAcfb", "LEA" );
        put( "Alg.Alias.AlgorithmParameters.LEActr", "LEA" );

        put( "AlgorithmParameters.DESede",
             "com.lordara.provider.crypto.cipher.DESedeParameters" );
        put( "Alg.Alias.AlgorithmParameters.DESedeecb", "DESede" );
        put( "Alg.Alias.AlgorithmParameters.DESedecbc", "DESede" );
        put( "Alg.Alias.AlgorithmParameters.DESedeofb", "DESede" );
        put( "Alg.Alias.AlgorithmParameters.DESedecfb", "DESede" );

        put( "AlgorithmParameters.RC2",
             "com.lordara.provider.crypto.cipher.RC2Parameters" );
        put( "Alg.Alias.AlgorithmParameters.RC2cbc", "RC2" );
        put( "Alg.Alias.AlgorithmParameters.RC2ofb", "RC2" );
        put( "Alg.Alias.AlgorithmParameters.RC2cfb", "RC2" );

        put( "AlgorithmParameters.RC5",
             "com.lordara.provider.crypto.cipher.RC5Parameters" );
        put( "Alg.Alias.AlgorithmParameters.RC5cbc", "RC5" );
        put( "Alg.Alias.AlgorithmParameters.RC5ofb", "RC5" );
        put( "Alg.Alias.AlgorithmParameters.RC5cfb", "RC5" );

        put( "Mac.HMACwithHAS160",
             "com.lordara.provider.crypto.mac.HMACwithHAS160" );
        put( "Mac.HMACwithSHA1", "com.lordara.provider.crypto.mac.HMACwithSHA1" );
        // The standard spellings HmacSHA1 and HmacMD5 alias the HMACwith names; HAS160 is
        // reachable only as HMACwithHAS160.
        put( "Alg.Alias.Mac.HmacSHA1", "HMACwithSHA1" );
        put( "Mac.HMACwithMD5", "com.lordara.provider.crypto.mac.HMACwithMD5" );
        put( "Alg.Alias.Mac.HmacMD5", "HMACwithMD5" );

        put( "Mac.MACwithDES", "com.lordara.provider.crypto.mac.MACwithDES" );
        put( "Mac.MACwithDESede",
             "com.lordara.provider.crypto.mac.MACwithDESede" );
        // MACwithTDES is a second direct name for the DESede MAC class.
        put( "Mac.MACwithTDES",
             "com.lordara.provider.crypto.mac.MACwithDESede" );

        put( "Mac.PBMAC1", "com.lordara.provider.crypto.mac.PBMAC1" );

        put( "Mac.HMACwithSHA224",
             "com.lordara.provider.crypto.mac.HMACwithSHA224" );
        put( "Alg.Alias.Mac.HmacSHA224", "HMACwithSHA224" );
        put( "Mac.HMACwithSHA256",
             "com.lordara.provider.crypto.mac.HMACwithSHA256" );
        put( "Alg.Alias.Mac.HmacSHA256", "HMACwithSHA256" );
        put( "Mac.HMACwithSHA384",
             "com.lordara.provider.crypto.mac.HMACwithSHA384" );
        put( "Alg.Alias.Mac.HmacSHA384", "HMACwithSHA384" );
        put( "Mac.HMACwithSHA512",
             "com.lordara.provider.crypto.mac.HMACwithSHA512" );
        put( "Alg.Alias.Mac.HmacSHA512", "HMACwithSHA512" );

        // Hash-and-sign names follow the <digest>with<algorithm> pattern; the NonHashed entries
        // are separate classes with no digest in the name.
        put( "Signature.MD5withRSA",
             "com.lordara.provider.crypto.rsa.MD5withRSA" );
        put( "Signature.SHA1withRSA",
             "com.lordara.provider.crypto.rsa.SHA1withRSA" );
        put( "Signature.NonHashedRSASignature",
             "com.lordara.provider.crypto.rsa.NonHashedRSASignature" );
        put( "Signature.MD5withDSA", "com.lordara.provider.crypto.dsa.MD5withDSA" );
        put( "Signature.SHA1withDSA",
             "com.lordara.provider.crypto.dsa.SHA1withDSA" );
        put( "Signature.NonHashedDSA",
             "com.lordara.provider.crypto.dsa.NonHashedDSA" );
        put( "Signature.SHA1withKCDSA",
             "com.lordara.provider.crypto.kcdsa.SHA1withKCDSA" );
        put( "Signature.MD5withKCDSA",
             "com.lordara.provider.crypto.kcdsa.MD5withKCDSA" );
        put( "Signature.HAS160withKCDSA",
             "com.lordara.provider.crypto.kcdsa.HAS160withKCDSA" );
        // The KCDSA1 signature names reuse the KCDSA classes.
        put( "Signature.SHA1withKCDSA1",
             "com.lordara.provider.crypto.kcdsa.SHA1withKCDSA" );
        put( "Signature.HAS160withKCDSA1",
             "com.lordara.provider.crypto.kcdsa.HAS160withKCDSA" );
        put( "Signature.SHA1withECDSA",
             "com.lordara.provider.crypto.ecdsa.SHA1withECDSA" );
        put( "Signature.SHA224withECDSA",
             "com.lordara.provider.crypto.ecdsa.SHA224withECDSA" );
        put( "Signature.SHA256withECDSA",
             "com.lordara.provider.crypto.ecdsa.SHA256withECDSA" );
        put( "Signature.SHA384withECDSA",
             "com.lordara.provider.crypto.ecdsa.SHA384withECDSA" );
        put( "Signature.SHA512withECDSA",
             "com.lordara.provider.crypto.ecdsa.SHA512withECDSA" );
        put( "Signature.SM3withECDSA",
             "com.lordara.provider.crypto.ecdsa.SM3withECDSA" );

        // PKCS #1 v2.1
        put( "Signature.SHA1withRSAPSS",
             "com.lordara.provider.crypto.rsa.RSAPSSSignatureSHA1" );
        // SHA1withRSAPKCS1v1_5 is a separate entry from SHA1withRSA and points to a different
        // class.
        put( "Signature.SHA256withRSAPSS",
             "com.lordara.provider.crypto.rsa.RSAPSSSignatureSHA256" );
        put( "Signature.SHA1withRSAPKCS1v1_5",
             "com.lordara.provider.crypto.rsa.RSAPKCS1v15Signature" );

        put( "Signature.SHA224withKCDSA",
             "com.lordara.provider.crypto.kcdsa.SHA224withKCDSA" );
        put( "Signature.SHA256withKCDSA",
             "com.lordara.provider.crypto.kcdsa.SHA256withKCDSA" );

        put( "Signature.SHA224withRSA",
             "com.lordara.provider.crypto.rsa.SHA224withRSA" );
        put( "Signature.SHA256withRSA",
             "com.lordara.provider.crypto.rsa.SHA256withRSA" );

        // A SecureRandom created from any of these entries has this class as its provider and
        // therefore passes checkKSXRandom.
        put( "SecureRandom.FIPS186-2Appendix3",
             "com.lordara.provider.crypto.random.FIPS186_2Appendix3" );
        put( "SecureRandom.X9.17", "com.lordara.provider.crypto.random.X9_17" );

        put( "SecureRandom.HashDRBG",
             "com.lordara.provider.crypto.random.HashDRBG" );
        put( "SecureRandom.HASHDRBGSHA1",
             "com.lordara.provider.crypto.random.HASHDRBGSHA1" );
        put( "SecureRandom.HASHDRBGSHA224",
             "com.lordara.provider.crypto.random.HASHDRBGSHA224" );
        put( "SecureRandom.HASHDRBGSHA256",
             "com.lordara.provider.crypto.random.HASHDRBGSHA256" );
        put( "SecureRandom.HASHDRBGSHA384",
             "com.lordara.provider.crypto.random.HASHDRBGSHA384" );
        put( "SecureRandom.HASHDRBGSHA512",
             "com.lordara.provider.crypto.random.HASHDRBGSHA512" );

        put( "CertificateFactory.X.509",
             "com.lordara.x509.X509CertificateFactory" );

        // The two PBEWithSHA1AndSeedcbc names point to classes in different vendor packages; the
        // KICA suffix selects the second one.
        put( "Cipher.PBEWithSHA1AndSeedcbc",
             "com.lordara.vendor.kftc.PBEWithSHA1AndSeedcbc" );

        // KICA 방식
        put( "Cipher.PBEWithSHA1AndSeedcbcKICA",
             "com.lordara.vendor.kica.PBEWithSHA1AndSeedcbc" );

        // The password-based ciphers take their secret keys from the PKCS5 factory and the aliases
        // registered above.
        put( "Cipher.PBEWithMD2AndDES",
             "com.lordara.provider.crypto.cipher.PBEWithMD2AndDES" );
        put( "Cipher.PBEWithMD5AndDES",
             "com.lordara.provider.crypto.cipher.PBEWithMD5AndDES" );
        put( "Cipher.PBEWithSHA1AndDES",
             "com.lordara.provider.crypto.cipher.PBEWithSHA1AndDES" );
        put( "Cipher.PBEWithMD2AndRC2",
             "com.lordara.provider.crypto.cipher.PBEWithMD2AndRC2" );
        put( "Cipher.PBEWithMD5AndRC2",
             "com.lordara.provider.crypto.cipher.PBEWithMD5AndRC2" );
        put( "Cipher.PBEWithSHA1AndRC2",
             "com.lordara.provider.crypto.cipher.PBEWithSHA1AndRC2" );
        put( "Cipher.PBEWithSHAAnd3KeyTripleDES",
             "com.lordara.provider.crypto.cipher.PBEWithSHAAnd3KeyTripleDES" );
        put( "Cipher.PBEWithSHAAnd2KeyTripleDES",
             "com.lordara.provider.crypto.cipher.PBEWithSHAAnd2KeyTripleDES" );
        put( "Cipher.PBEWithSHAAnd128BitRC2",
             "com.lordara.provider.crypto.cipher.PBEWithSHAAnd128BitRC2" );
        put( "Cipher.PBEWithSHAAnd40BitRC2",
             "com.lordara.provider.crypto.cipher.PBEWithSHAAnd40BitRC2" );

        put( "Cipher.PBES2", "com.lordara.provider.crypto.cipher.PBES2" );

        put( "SecretKeyFactory.PBEWithSHAAnd3KeyTripleDES",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.PBEWithSHAAnd2KeyTripleDES",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.PBEWithSHAAnd128BitRC2",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "SecretKeyFactory.PBEWithSHAAnd40BitRC2",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );
        put( "AlgorithmParameters.PBE",
             "com.lordara.provider.crypto.cipher.PBEParameters" );
        put( "AlgorithmParameterGenerator.PBE",
             "com.lordara.provider.crypto.cipher.PBEParameterGenerator" );
        put( "SecretKeyFactory.PKCS5",
             "com.lordara.provider.crypto.cipher.PKCS5KeyFactory" );

        // The same PEOBE parameters and cipher pair that puts2 registers.
        put( "AlgorithmParameters.PEOBE",
             "com.lordara.provider.crypto.cipher.PEOBEParameters" );
        put( "Cipher.PEOBEWithSHA1AndSeedcbc",
             "com.lordara.vendor.lordara.PEOBEWithSHA1AndSeedcbc" );
    }

} // LordaraProvider
