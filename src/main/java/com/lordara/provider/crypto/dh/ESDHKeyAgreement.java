package com.lordara.provider.crypto.dh;

import com.lordara.asn1.OIDDictionary;
import com.lordara.provider.crypto.spec.ESDHParameter;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * This class is key agreement with ESDH
 */
public class ESDHKeyAgreement extends DHKeyAgreement {
    /**
     * The default length of 24 bytes holds until engineInit sets one from the parameters.
     */
    private int keyLength = 24;
    private String algorithm;
    private byte[] ukm;

    public ESDHKeyAgreement() {
        super();
    }

    /**
     * Derives key material from the shared secret.
     * @return the result that is generated.
     */
    public byte[] engineGenerateSecret() throws IllegalStateException {
        // egz is the raw shared secret from the parent agreement and feeds every digest block.
        byte[] egz = super.engineGenerateSecret();
        String oid = OIDDictionary.getOIDbyName(algorithm);
        if (oid == null )
            throw new IllegalStateException ("a OID of this algorithm is not founded");

        // Each block is a 20-byte SHA1 digest of the shared secret and an OtherInfo with a running counter.
        int blockCount = (keyLength + 39) / 20;

        // The output holds exactly keyLength bytes, so the last block may be only partly used.
        byte[] cek = new byte[keyLength];

        for (int i = 1; i < blockCount; i++) {
            KeySpecificInfo keyInfo = new KeySpecificInfo();
            keyInfo.setAlgorithm(oid);
            keyInfo.setCounter(new BigInteger(Integer.toString(i)));
            OtherInfo oi = new OtherInfo();
            oi.setKeyInfo(keyInfo);
            if (ukm != null) oi.setPartyAInfo(ukm);
            // suppPubInfo carries the key length in bits, which is 192 for the default 24 bytes.
            oi.setSuppPubInfo(new BigInteger(Integer.toString(keyLength * 8)));
            byte[] hash = null;
            try {
                byte[] otherInfo = oi.getEncoded();
                MessageDigest md = MessageDigest.getInstance("SHA1", "Lordara");
                md.update(egz);
                md.update(otherInfo);
                hash = md.digest();
            } catch (Exception e) {
                e.printStackTrace();
            }
            System.arraycopy(hash, 0, cek, (i - 1) * 20, Math.min(20, keyLength - (i - 1) * 20));
        }

        return cek;
    }

    /**
     * @param key - the private key
     * @param params - an ESDHParameter with the algorithm, key length and optional ukm
     */
    public void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
        // A null params also fails this instanceof test, so the null check below is always true.
        if (!(params instanceof ESDHParameter))
            throw new InvalidAlgorithmParameterException("params is not ESDHParameter");
        
        if (params != null) {
            ESDHParameter p = (ESDHParameter) params;
            this.algorithm = p.getAlgorithm();
            this.keyLength = p.getKeyLength();
            // A null UKM leaves any ukm set by an earlier init in place.
            if (p.getUKM() != null) this.ukm = p.getUKM();
        }
        super.engineInit(key, random);
    }
}
