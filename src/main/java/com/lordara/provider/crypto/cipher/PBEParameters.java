/*
 * Holds a PBE salt and iteration count and converts them between three forms. The first is an
 * ASN.1 SEQUENCE of an OCTET STRING salt and an INTEGER count; the others are the com.lordara and
 * javax.crypto PBEParameterSpec types. Encoding and decoding go through the inner
 * PBEParameterData, whose decode and encode read and write the two fields in the same order. The
 * class objects used to answer spec requests are looked up by name once and cached in static
 * fields shared by all instances.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.cryptox.AlgorithmParametersSpi;
import com.lordara.cryptox.spec.PBEParameterSpec;
import com.lordara.provider.AutoJCE;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public class PBEParameters extends AlgorithmParametersSpi {
    /**
     * Both fields are public and are written by every init form; the value constructor stores the
     * caller's salt array itself.
     */
    public byte[] salt;
    public int iterationCount;
    
    public PBEParameters() {
        super();
    }
    
    public PBEParameters(byte[] salt, int count) {
        this.salt = salt;
        this.iterationCount = count;
    }
    
    @Override
    public byte[] _engineGetEncoded() throws IOException {
        // A fresh PBEParameterData is built from the current fields on each call; ASN.1 errors
        // become IOException.
        byte[] result = null;
        try {
            PBEParameterData paramData = new PBEParameterData(salt, iterationCount);
            result = paramData.getEncoded();
        } catch(ASN1Exception e) {
            throw new IOException(e.toString());
        }
        return result;
    }
    
    @Override
    public byte[] _engineGetEncoded(String format) throws IOException {
        // The format name is ignored; the ASN.1 form is the only one produced.
        return _engineGetEncoded();
    }
    
    /**
     * Filled on first use by _engineGetParameterSpec and reused afterwards.
     */
    static Class pbeParameterSpecClass = null;
    static Class javaxPbeParameterSpecClass = null;

    @Override
    public AlgorithmParameterSpec
            _engineGetParameterSpec(Class paramSpec)
            throws InvalidParameterSpecException {
        // Matching is by assignability: a request for either PBEParameterSpec class or a subclass
        // of it gets that spec type, but a request for a supertype such as AlgorithmParameterSpec
        // does not match here.
        String specName = paramSpec.getName();

        Class cls = pbeParameterSpecClass;
        if(cls == null) {
            cls = loadClass("com.lordara.cryptox.spec.PBEParameterSpec");
            pbeParameterSpecClass = cls;
        }

        if(cls.isAssignableFrom(paramSpec)) {
            return new PBEParameterSpec(salt, iterationCount);
        }

        cls = javaxPbeParameterSpecClass;
        if(cls == null) {
            cls = loadClass("javax.crypto.spec.PBEParameterSpec");
            javaxPbeParameterSpecClass = cls;
        }

        if(cls.isAssignableFrom(paramSpec)) {
            return new javax.crypto.spec.PBEParameterSpec(salt, iterationCount);
        }

        // The name checks run only when neither cached class matched; any other class ends in
        // InvalidParameterSpecException.
        if(specName.equals("com.lordara.cryptox.spec.PBEParameterSpec")) {
            return new PBEParameterSpec(salt, iterationCount);
        }
        else if(specName.equals("javax.crypto.spec.PBEParameterSpec")) {
            return new javax.crypto.spec.PBEParameterSpec(salt, iterationCount);
        }
        else throw new InvalidParameterSpecException(
                "Not a PBEParameterSpec assignable spec");
    }

    private static Class loadClass(String s) {
        Class result;
        try {
            result = Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            // A missing class is reported as NoClassDefFoundError with the ClassNotFoundException
            // as cause, which is an Error rather than InvalidParameterSpecException.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
        return result;
    }

    @Override
    public void _engineInit(byte[] params)  throws IOException {
        try {
            // Decoding replaces both fields; getSalt hands back a copy, so this object does not
            // share the decoder's array.
            PBEParameterData parameterData = new PBEParameterData(params);
            this.salt = parameterData.getSalt();
            this.iterationCount = parameterData.getIterationCount();
        } catch(ASN1Exception ae) {
            throw new IOException(ae.toString());
        }
    }

    @Override
    public void _engineInit(byte[] params, String format) throws IOException {
        _engineInit(params);
    }

    @Override
    public void _engineInit(AlgorithmParameterSpec paramSpec) 
            throws InvalidParameterSpecException {
        // After AutoJCE.toJCEX, only a com.lordara PBEParameterSpec is accepted; anything else
        // leaves the fields unchanged and throws.
        paramSpec = (AlgorithmParameterSpec)AutoJCE.toJCEX(paramSpec);
        if(paramSpec instanceof PBEParameterSpec) {
            PBEParameterSpec pbeParamSpec = (PBEParameterSpec)paramSpec;
            this.salt = pbeParamSpec.getSalt();
            this.iterationCount = pbeParamSpec.getIterationCount();
        } else throw new InvalidParameterSpecException("Not a PBEParameterSpec");
    }

    @Override
    public String _engineToString() {
        return "("+salt.toString()+"|--|"+iterationCount+")";
    }
    
    public class PBEParameterData extends ASN1Object {
        public byte[] salt = null;
        public int iterationCount = 0;

        // Constructor to decode
        public PBEParameterData(byte[] pbeParam) throws ASN1Exception {
            // Decodes first, then keeps a copy of the given bytes as the encoded form and sets
            // modified to false.
            decode(new BERDecoder(pbeParam));
            this.encoded = pbeParam.clone();
            this.modified = false;
        }

        @Override
        public void decode(ASN1Decoder dec) throws ASN1Exception {
            int seq = dec.decodeSequence();
            this.salt         = dec.decodeOctetString();
            this.iterationCount = dec.decodeIntegerAsInt();
            dec.endOf(seq);
        }

        @Override
        public void encode(ASN1Encoder enc) throws ASN1Exception {
            int seq = enc.encodeSequence();
            enc.encodeOctetString(this.salt);
            enc.encodeInteger(this.iterationCount);
            enc.endOf(seq);
        }

        public int getIterationCount() { return iterationCount; }
        /**
         * Returns a copy so callers cannot change the stored salt.
         */
        public byte[] getSalt() { return salt.clone(); }

        public PBEParameterData(byte[] salt, int iterationCount) {
            // Cloning means a null salt throws NullPointerException; modified is set true, whereas
            // the decoding constructor sets it false.
            this.salt           = salt.clone();
            this.iterationCount = iterationCount;
            this.modified       = true;
        }

        public PBEParameterData() {}
    }

}
