/*
 * Registers a JCA provider under the device keystore's name whose KeyStore and AES KeyGenerator
 * share one static map from alias to key. Generating a key stores it under the spec's alias, and
 * loading the KeyStore later finds it there, so code written against the platform keystore runs on
 * the JVM. Only secret keys are kept; certificates and creation dates come back null, and store
 * and load do nothing.
 */
package com.lordara.fido;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test helper: Robolectric has no AndroidKeyStore, so this in-memory JCA provider of that name
 * holds the AES secret keys that the library generates with a KeyGenParameterSpec.
 */
public final class InMemoryAndroidKeyStore extends Provider {

    /**
     * The map is static and concurrent, so every Store and generator instance shares it across
     * threads. Nothing here clears it, so keys outlive a single test.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private InMemoryAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
        // JCA instantiates these classes by name through reflection, so they must be public and
        // have a no-arg constructor.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    public static void install() {
        // Leaves any provider already registered under that name in place, so repeated calls do
        // nothing.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new InMemoryAndroidKeyStore());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The cast throws ClassCastException for a private key, so only secret keys can be
            // stored.
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is written or read: load(null) succeeds and the map is the only storage.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }
        /**
         * Any spec other than KeyGenParameterSpec fails this cast, and the other two init forms
         * refuse outright.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
            this.random = random;
        }
        @Override protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // The real key bytes come from the SunJCE generator. A spec key size of 0 or less
                // falls back to 256 bits, while 128 stays 128.
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256, random);
                SecretKey key = new SecretKeySpec(generator.generateKey().getEncoded(), "AES");
                // Storing the key under the spec's alias is what makes it reachable later through
                // the KeyStore side.
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
