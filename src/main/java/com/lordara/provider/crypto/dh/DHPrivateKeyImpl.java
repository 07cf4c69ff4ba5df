package com.lordara.provider.crypto.dh;

import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.cryptox.interfaces.DHPrivateKey;
import com.lordara.cryptox.spec.DHParameterSpec;
import com.lordara.pkcs.pkcs8.PrivateKeyInfo;
import com.lordara.provider.crypto.LordaraProvider;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;

/**
 * This class implements a Diffie-Hellman Private key.
 *
 * <BR> PKCS8 Private Key Syntax:
 * <PRE>
 * <CODE>
 * PrivateKey ::= OCTET_STRING
 * PrivateKeyInfo ::= SEQUENCE {
 * version Version,
 * privateKeyAlgorithm PrivateKeyAlgorithm,
 * privateKey PrivateKey,
 * attributes [0] IMPLICIT Attributes OPTIONAL
 * }
 * </CODE>
 * </PRE>
 *
 * @see DHParameterSpec
 * @see javax.crypto.interfaces.DHKey
 * @see javax.crypto.interfaces.DHPrivateKey
 */
public final class DHPrivateKeyImpl
        implements DHPrivateKey {

    /**
     * private key info
     */
    private PrivateKeyInfo pkinfo = new PrivateKeyInfo();

    /**
     * indicates that elements of private key have been set
     */
    private boolean modified = false;

    /**
     * private value
     */
    private BigInteger X;

    /**
     * algorithm parameters
     */
    private DHParameterSpec spec;

    private static final long serialVersionUID = 6805645474027785630L;

    public DHPrivateKeyImpl() {
    }

    /**
     * Compares the specified object with this key for equality
     *
     * @return <code>true</code> if obj is identical to this key,
     * <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        // compares two objects using DHPrivateKey interface
        if (this == obj) return true;
        if (!(obj instanceof DHPrivateKey)) return false;

        DHPrivateKey otherKey = (DHPrivateKey) obj;
        // compares against the prime P from DH parameter
        javax.crypto.spec.DHParameterSpec otherParam = otherKey.getParams();
        // The other key must carry parameters; a null spec on either side throws a
        // NullPointerException instead of returning false.
        if (!spec.getP().equals(otherParam.getP())) return false;

        // compares against the base G from DH parameter
        if (!spec.getG().equals(otherParam.getG())) return false;

        // compares against the private value
        if (!X.equals(otherKey.getX())) {
            return false;
        }

        // there is no more elements for comparison
        return true;
    }


    /**
     * Returns the ASN.1 encoded form of this key.
     * It follows the PKCS #8 rules. In this case the DER encoding must
     * be used.
     */

    public byte[] getEncoded() {
        try {
            byte[] result;
            // The PKCS#8 structure is rebuilt only after a change; otherwise the cached
            // PrivateKeyInfo encoding is reused.
            if (modified) {
                AlgorithmParameters AP = AlgorithmParameters.getInstance("DH",
                        LordaraProvider.NAME);
                AP.init(spec);
                // 1.2.840.10046.2.1 is the dhpublicnumber object identifier, the same one the byte
                // constructor requires.
                pkinfo.setPrivateKeyAlgorithm(new AlgorithmID("1.2.840.10046.2.1",
                        AP.getEncoded()));
                DEREncoder denc = new DEREncoder();
                // The private value is wrapped as a DER INTEGER inside the privateKey OCTET
                // STRING.
                denc.encodeInteger(X);
                byte[] private_key = denc.toByteArray();
                pkinfo.setPrivateKey(private_key);
                result = pkinfo.getEncoded();
                modified = false;
            } else result = pkinfo.getEncoded();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns the algorithm of this key.
     */
    public String getAlgorithm() {
        return "DH";
    }


    /**
     * Returns the name of the format of this key.
     */
    public String getFormat() {
        return "PKCS#8";
    }


    /**
     * Return the key parameters.
     */
    public javax.crypto.spec.DHParameterSpec getParams() {
        return spec;
    }

    /**
     * Return the private value <code>X</code>.
     */
    public BigInteger getX() {
        return X;
    }

    /**
     * Returns a hashcode for this key.
     *
     * @return a hashcode for this key.
     */
    public int hashCode() {
        // A key with no private value hashes to 0 and does not throw.
        if (X == null) {
            return 0;
        }
        return X.hashCode();
    }


    /**
     * Constructs a private key with specified algorithm parameters,
     * private key value, and exponent value.
     *
     * @param x value of private key
     * @param p Diffie-Hellman prime p
     * @param g Diffie-Hellman base g
     * @param l Diffie-Hellman exponent value.
     * @throws InvalidKeyException when at least one key element is invalid
     */
    public DHPrivateKeyImpl(BigInteger x,
                            BigInteger p, BigInteger g, int l)
            throws InvalidKeyException {
        X = x;
        spec = new DHParameterSpec(p, g, l);
        modified = true;
    }


    /**
     * Constructs a private key with specified algorithm parameters
     * and private key value.
     *
     * @param x value of private key
     * @param p Diffie-Hellman prime p
     * @param g Diffie-Hellman base g
     * @throws InvalidKeyException when at least one key element is invalid
     */
    public DHPrivateKeyImpl(BigInteger x,
                            BigInteger p, BigInteger g)
            throws InvalidKeyException {
        X = x;
        spec = new DHParameterSpec(p, g, 0);
        modified = true;
    }


    /**
     * Constructs a private key from the given ASN.1 Encoding
     *
     * @param content An ASN.1 encoding of this key.
     * @throws InvalidKeyException when the ASN.1 encoding is malformed.
     */
    public DHPrivateKeyImpl(byte[] content)
            throws InvalidKeyException {
        try {
            pkinfo = new PrivateKeyInfo(content);
            // Only keys whose algorithm identifier is dhpublicnumber are accepted.
            if (!pkinfo.getAlgorithm().equals("1.2.840.10046.2.1"))
                throw new InvalidKeyException("this algorithm is not DH");
            AlgorithmParameters AP = AlgorithmParameters.getInstance("DH",
                    LordaraProvider.NAME);
            AP.init(pkinfo.getParameters());
            spec = AP.getParameterSpec(DHParameterSpec.class);
            DERDecoder ddec = new DERDecoder(pkinfo.getPrivateKey());
            X = ddec.decodeInteger();
            // modified is left true, so the first getEncoded builds the encoding again from spec
            // and X.
            modified = true;
        } catch (Exception e) {
            // Every parse or provider failure is reported as an InvalidKeyException.
            throw new InvalidKeyException(e.toString());
        }
    }
}
