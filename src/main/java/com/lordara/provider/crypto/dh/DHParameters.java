package com.lordara.provider.crypto.dh;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.cryptox.spec.DHParameterSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

/**
 * Parameters for Diffie-Hellman key agreement.
 */

public class DHParameters extends AlgorithmParametersSpi {

    /**
     * The prime P
     */
    public BigInteger P;
    /**
     * Generator g
     */
    public BigInteger G;
    /**
     * The size in bits of the random exponent (private value)
     */
    public int l = 0;

    public DHParameters() {
        super();
    }

    /**
     * Return the ASN.1 encoding for the parameters.
     *
     * @return byte[] the ASN.1 encoding for the parameters
     */
    public byte[] engineGetEncoded() throws IOException {

        try {
            // A zero l is stored as no value, so the optional privateValueLength is left out of
            // the encoding.
            DHParameterData pdata = new DHParameterData(P, G, l);
            return pdata.getEncoded();
        } catch (ASN1Exception e) {
            throw new IOException(e.toString());
        }
    }

    /**
     * @param paramSpec the AlgorithmParameterSpec class
     * @throws InvalidParameterSpecException If an incompatible parameter specification is provided
     */
    public AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec)
            throws InvalidParameterSpecException {
        try {
            // Any requested class that javax.crypto.spec.DHParameterSpec is assignable from is
            // accepted, and the spec built here is returned for it.
            if (Class.forName("javax.crypto.spec.DHParameterSpec").isAssignableFrom(paramSpec)) {
                DHParameterSpec ps = new DHParameterSpec(P, G, l);
                return ps;
            } else {
                throw new InvalidParameterSpecException("Inappropriate parameter Specification");
            }
        } catch (ClassNotFoundException e) {
            throw new InvalidParameterSpecException("Unsupported parameter specification: " + e.getMessage());
        }
    }

    /**
     * Initialize parameters
     *
     * @param params AlgorithmParameterSpec object
     */
    public void engineInit(AlgorithmParameterSpec params)
            throws InvalidParameterSpecException {
        // The check is against javax.crypto.spec.DHParameterSpec, the type that the cast below
        // reads, so the com.lordara.cryptox subclass is accepted as well.
        if (!(params instanceof javax.crypto.spec.DHParameterSpec)) {
            throw new InvalidParameterSpecException("Inappropriate parameter specification");
        }
        javax.crypto.spec.DHParameterSpec spec = (javax.crypto.spec.DHParameterSpec) params;
        P = spec.getP();
        G = spec.getG();
        l = spec.getL();

    }

    public String engineToString() {
        String s = "\n";
        // P and G must be set before this is called, or toString throws a NullPointerException.
        s += "\tp: " + P.toString() + "\n";
        s += "\tl: " + l + "\n";
        s += "\tg: " + G.toString() + "\n";

        return s;
    }

    /**
     * @param format the name of the format requested
     */
    public byte[] engineGetEncoded(String format) throws IOException {
        // The format name is ignored; the only encoding produced is the DER one.
        return engineGetEncoded();
    }

    /**
     * Default format.
     */
    public void engineInit(byte[] params) throws IOException {
        try {
            // Any decoding failure, including a truncated or malformed sequence, comes back as an
            // IOException carrying the original message.
            DHParameterData pdata = new DHParameterData(params);
            P = pdata.getP();
            G = pdata.getG();
            l = pdata.getL();
        } catch (Exception e) {
            throw new IOException(e.toString());
        }
    }

    /**
     * @param format the name of the format requested
     */
    public void engineInit(byte[] params, String format) throws IOException {
        // The format name is ignored; the bytes are always parsed as DER.
        engineInit(params);
    }

    public class DHParameterData extends ASN1Object {
        private BigInteger P;
        private BigInteger G;
        private BigInteger L;

        public DHParameterData() {
            P = null;
            G = null;
            L = null;
        }

        /**
         * Decodes data from a decoder.
         *
         * @param dec the decoder to extract data .
         */
        public void decode(ASN1Decoder dec) throws ASN1Exception {
            // dhParams ::= SEQUENCE {
            //   prime INTEGER, -- p
            //   base INTEGER, -- g
            //   privateValueLength INTEGER OPTIONAL }
            // An optional trailing INTEGER and SEQUENCE are read and skipped.
            int dhParams_ = dec.decodeSequence();

            P = dec.decodeInteger();        //p
            G = dec.decodeInteger();        //g
            // When the next element is not an INTEGER the private value length is taken as 0,
            // which matches how encode omits it.
            if (dec.nextIsOptional(2)) {
                L = new BigInteger("0");
            } else {
                L = dec.decodeInteger();            //l
            }
            // A second INTEGER after the length is read and its value thrown away.
            if (!dec.nextIsOptional(2)) {
                dec.decodeInteger();
            }
            // Tag 16 is SEQUENCE; when present it must hold a BIT STRING then an INTEGER, both
            // thrown away.
            if (!dec.nextIsOptional(16)) {
                int _pbe_alg_ = dec.decodeSequence();
                dec.decodeBitString();
                dec.decodeInteger();
                dec.endOf(_pbe_alg_);
            }
            dec.endOf(dhParams_);
        }

        /**
         * Encodes data to an encoder.
         *
         * @param enc the encoder to receive data .
         * @throws ASN1Exception if it fails to encode data
         **/
        public void encode(ASN1Encoder enc) throws ASN1Exception {
            int dhParams_ = enc.encodeSequence();
            /* Mark of DH parameters */
            enc.encodeInteger(P);            //p
            enc.encodeInteger(G);            //g
            // A zero or absent L is not written, so decoding such output gives back l = 0.
            if ((L != null) && (L.intValue() != 0))
                enc.encodeInteger(L);

            enc.endOf(dhParams_);
        }


        public BigInteger getG() {
            return G;
        }

        public int getL() {
            // This throws a NullPointerException if L was never set; decode always sets it, and 0
            // stands for "not present".
            return L.intValue();
        }

        public BigInteger getP() {
            return P;
        }

        public void setG(BigInteger g) {
            modified = true;
            G = g;
        }

        public void setL(BigInteger l) {
            modified = true;
            L = l;
        }

        public void setP(BigInteger p) {
            modified = true;
            P = p;
        }

        public DHParameterData(BigInteger p, BigInteger g, int l) {
            L = null;
            P = p;
            G = g;
            // L stays null for l = 0, so encode leaves out the optional field.
            if (l != 0)
                L = BigInteger.valueOf(l);
            modified = true;
        }

        public DHParameterData(byte[] b) throws ASN1Exception {
            P = null;
            G = null;
            L = null;
            DERDecoder dec = new DERDecoder(b);
            decode(dec);
            // The input is cloned so that later changes to the caller's array cannot alter the
            // cached encoding.
            encoded = b.clone();
            modified = false;
        }
    }
}
