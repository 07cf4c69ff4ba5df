/*
 * Wraps a password-encrypted private key as an ASN.1 SEQUENCE of an AlgorithmID and an OCTET
 * STRING, which can be read from BER bytes or a stream, written back by encode, or built by
 * encrypting a PrivateKeyInfo. decrypt and encrypt follow the same path. A key is derived from the
 * password by the provider's "PKCS5" SecretKeyFactory, and a cipher is looked up by the algorithm
 * name. It is initialised either from PBES2 parameters, with a default key length per inner
 * cipher, or from plain PBE parameters turned into a spec through a lazily cached class. Overloads
 * taking javax PBEKeySpec convert it with AutoJCE.toJCEX and delegate.
 */
package com.lordara.pkcs.pkcs8;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.SecretKey;
import com.lordara.cryptox.SecretKeyFactory;
import com.lordara.cryptox.spec.PBEParameterSpec;
import com.lordara.pkcs.pkcs8.spec.EnhancedPKCS8EncodedKeySpec;
import com.lordara.provider.AutoJCE;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.cipher.PEOBEParameterData;
import com.lordara.provider.crypto.spec.PBES2ParameterSpec;
import com.lordara.provider.pkcs.pkcs5.PBEKey;
import com.lordara.provider.pkcs.pkcs5.PBES2Data;

import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.PBEKeySpec;

/**
 * This class defines the format of the encrypted private key using
 * the Password Based Encryption method.
 * <p>
 * <pre>
 * EncryptedPrivateKeyInfo ::= SEQUENCE {
 *    encryptionAlgorithm  AlgorithmIdentifier,
 *    encryptedData        OCTET STRING }
 * </pre>
 */

public class EncryptedPrivateKeyInfo extends ASN1Object
{
    /** encryptionAlgorithm AlgorithmID.
     */
    private         AlgorithmID     encryptionAlgorithm;

    /** encryptedData.
     */
    private         byte[]          encryptedData;

    /**
     * Set only by the constructor that encrypts; both decoding constructors leave it null, and
     * getPrivateKeyAlg reads it.
     */
    private         PrivateKeyInfo  pkinfo;

    /**
     * Static and shared by all instances; decrypt and encrypt fill it on first use so the spec
     * class is looked up by name only once.
     */
    public static Class cachedPBEParameterSpecClass;

    private static final long serialVersionUID = 4931012182893653117L;

    public EncryptedPrivateKeyInfo() 
    {
        // An empty AlgorithmID is needed because decode fills this object in place rather than
        // creating one.
        encryptionAlgorithm = new AlgorithmID();
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the
     * original as its cause.
     */
    public static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException notFound) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(notFound);
            throw error;
        }
    }

    /**
     * Reads the fields in SEQUENCE order; encryptionAlgorithm must already be non-null, which
     * every constructor ensures.
     */
    public void decode(ASN1Decoder decoder) throws ASN1Exception 
    {
        int d = decoder.decodeSequence();

        this.encryptionAlgorithm.decode(decoder);
        this.encryptedData = decoder.decodeOctetString();
        decoder.endOf(d);
    }

    public PrivateKey decrypt(PBEKeySpec param)
        throws NoSuchAlgorithmException, 
               IOException, 
               InvalidKeySpecException, 
               NoSuchPaddingException,
               InvalidAlgorithmParameterException,
               InvalidKeyException,
               IllegalBlockSizeException,
               NoSuchProviderException,
               BadPaddingException,
               InvalidParameterSpecException,
               ASN1Exception
    {
        // The cast depends on AutoJCE.toJCEX returning the library's own PBEKeySpec; the real work
        // happens in the overload that takes that type.
        return this.decrypt((com.lordara.cryptox.spec.PBEKeySpec)AutoJCE.toJCEX(param));
    }

    /**
     * Writes the same layout that decode reads, using whatever encryptionAlgorithm and
     * encryptedData currently hold.
     */
    public void encode(ASN1Encoder encoder) throws ASN1Exception 
    {
        this.encryptionAlgorithm.getAlgName();
        this.encryptionAlgorithm.getAlg();
        int d = encoder.encodeSequence();
        this.encryptionAlgorithm.encode(encoder);
        encoder.encodeOctetString(this.encryptedData);
        encoder.endOf(d);
    }

    public byte[] encrypt(PrivateKeyInfo privateKeyInfo, PBEKeySpec pbeKeySpec, AlgorithmID algorithmID)
        throws NoSuchAlgorithmException,
               IOException,
               InvalidKeySpecException,
               NoSuchPaddingException,
               InvalidAlgorithmParameterException,
               InvalidKeyException,
               InvalidParameterSpecException,
               BadPaddingException,
               IllegalBlockSizeException,
               NoSuchProviderException
    {
        // Converts the javax spec as decrypt does and returns the DER bytes built by the other
        // encrypt overload.
        return this.encrypt(privateKeyInfo, (com.lordara.cryptox.spec.PBEKeySpec)AutoJCE.toJCEX(pbeKeySpec), algorithmID);
    }

    public AlgorithmID getAlgorithmID() 
    {
        return this.encryptionAlgorithm;
    }

    public byte[] getEncryptedData() 
    {
        return this.encryptedData;
    }

    public String getPrivateKeyAlg()
    {
        return this.pkinfo.getAlgorithm();
    }

    public void setAlgorithmID(AlgorithmID ai) 
    {
        this.encryptionAlgorithm = ai;
    }

    public void setEncryptedData(byte[] data) 
    {
        this.encryptedData = data;
    }

    public EncryptedPrivateKeyInfo(InputStream is) throws ASN1Exception 
    {
        this.encryptionAlgorithm = new AlgorithmID();
        this.decode(new BERDecoder(is));
        // No raw bytes are kept from the stream, so the object is marked modified and its encoding
        // has to be rebuilt from the fields.
        this.modified = true;
    }

    /**
     * Derives a key from the password, decrypts encryptedData into DER PrivateKeyInfo bytes, and
     * has the key factory picked by EnhancedPKCS8EncodedKeySpec turn those bytes into a
     * PrivateKey.
     */
    public PrivateKey decrypt(com.lordara.cryptox.spec.PBEKeySpec param)
        throws NoSuchAlgorithmException, 
               IOException, 
               InvalidKeySpecException, 
               NoSuchPaddingException,
               InvalidAlgorithmParameterException,
               InvalidKeyException,
               IllegalBlockSizeException,
               NoSuchProviderException,
               BadPaddingException,
               InvalidParameterSpecException,
               ASN1Exception
    {
        PBES2Data pbes2Data= null ; 

        String PBES2AlgName = this.encryptionAlgorithm.getAlgName();
        String algName = PBES2AlgName;

        // A bare SEEDcbc identifier is renamed to a PBE cipher name before lookup; because the
        // branch tests below use the renamed value, SEEDcbc goes down the plain PBE path.
        if ( algName.equals("SEEDcbc") ) {
            algName = "PBEWithSHA1AndSeedcbcKICA";
        }

        Cipher decCipher = Cipher.getInstance( algName, LordaraProvider.NAME );
        SecretKeyFactory kf = SecretKeyFactory.getInstance( "PKCS5", LordaraProvider.NAME ) ; 

        // The key is derived before the try, so the finally block can always zeroize it; the casts
        // there expect the factory to return a PBEKey.
        SecretKey key = kf.generateSecret(param);

        try {
            if ( algName.equals( "PBES2" ) ) {
                try { 
                    pbes2Data = new PBES2Data( this.encryptionAlgorithm.getParameter() ) ; 
                } catch ( ASN1Exception e ) { 
                    // Parameter parse failures reach the caller as IOException with the ASN.1
                    // message as text.
                    throw new IOException(e.toString()) ; 
                } 

                // Salt and iteration count come from the key-derivation part of the PBES2
                // parameters.
                PBEParameterSpec pbePS = 
                    new PBEParameterSpec(pbes2Data.getSalt(), pbes2Data.getIterationCount()) ; 

                AlgorithmID ai = pbes2Data.getEncryptionScheme() ; 
                AlgorithmParameters algParams = null; 
                AlgorithmParameterSpec algParamSpec = null;

                String encAlgName = ai.getAlgName() ; 
                algParams = AlgorithmParameters.getInstance( encAlgName, LordaraProvider.NAME ) ; 
                // The inner encryption scheme carries its own encoded parameters, which are loaded
                // into AlgorithmParameters under that scheme's name.
                algParams.init( ai.getParameter() ) ; 

                int keyLen = pbes2Data.getKeyLength() ; 
                // A key length of -1 means none was encoded, and a default is chosen from the
                // inner cipher: DEScbc gets 8 bytes, DESedecbc 24, and SEED, ARIA, Rijndael or AES
                // in CBC mode 16. For example, AEScbc with no length is given 16 bytes, a 128-bit
                // key. Any other cipher must carry an explicit length.
                if ( keyLen == -1 ) { 
                    if (encAlgName.equals("DEScbc"))
                        keyLen = 8;
                    else if (encAlgName.equals("DESedecbc"))
                        keyLen = 24;
                    else if( encAlgName.equals("SEEDcbc")   
                             ||encAlgName.equals("ARIAcbc")  
                             ||encAlgName.equals("Rijndaelcbc")
                             ||encAlgName.equals("AEScbc")
                             ) { 
                        keyLen = 16 ; 

                    }
                    else{ 
                        throw new InvalidAlgorithmParameterException("Key Length needed");
                    }
                } 

                // Bundles the salt and count, the inner cipher name, the key length, its
                // parameters and the PRF name so the PBES2 cipher can derive and use the key.
                algParamSpec = new PBES2ParameterSpec(
                                                      pbePS, encAlgName, keyLen, algParams, 
                                                      pbes2Data.getPRFAlgorithm().getAlgName() ) ; 

                decCipher.init(2, key, algParamSpec); // decrypt mode
            } else { //PBE

                AlgorithmParameters algParams = null; 
                AlgorithmParameterSpec algParamSpec = null;

                algParams = AlgorithmParameters.getInstance( "PBE", LordaraProvider.NAME ) ; 

                // This variant stores its parameters in its own structure, so only the salt and
                // iteration count are taken from it. Every other name passes its encoded parameter
                // straight to the PBE AlgorithmParameters.
                if ( algName.equals( "PEOBEWithSHA1AndSeedcbc" ) ) {
                    PEOBEParameterData opd = new PEOBEParameterData(this.encryptionAlgorithm.getParameter()) ; 
                    algParams.init( new PBEParameterSpec(opd.getSalt(), opd.getIterationCount()));
                } else {
                    algParams.init(this.encryptionAlgorithm.getParameter());
                } 

                Class cls = cachedPBEParameterSpecClass;

                if (cls == null) {
                    cls = classForName("com.lordara.cryptox.spec.PBEParameterSpec");
                    cachedPBEParameterSpecClass = cls;
                }
                // The spec is requested as the library's cryptox PBEParameterSpec class, which is
                // what the provider's Cipher.init expects.
                algParamSpec = algParams.getParameterSpec( cls ) ; 

                decCipher.init(2, key, algParamSpec); // decrypt mode
            } 

            // The key is zeroized as soon as decryption is done; the finally block clears it again
            // so exception paths are covered too.
            byte[] privateKeyInfo = decCipher.doFinal(encryptedData);
            ((PBEKey)key).zeroize();

            // The decrypted bytes are a DER PrivateKeyInfo, and the spec supplies a key factory
            // suited to the key's algorithm.
            EnhancedPKCS8EncodedKeySpec ekkeySpec = new EnhancedPKCS8EncodedKeySpec(privateKeyInfo);

            PrivateKey pk = ekkeySpec.getKeyFactory( LordaraProvider.NAME ).generatePrivate( ekkeySpec ) ; 
            return pk;
        } catch ( BadPaddingException e ) {
            // The exception is rebuilt with a fixed message, so the original message and stack are
            // not passed on.
            throw new BadPaddingException("BadPaddingException" ) ;
        } finally {
            ((PBEKey)key).zeroize();
        }
    }

    /**
     * Uses the given ai rather than encryptionAlgorithm for every parameter choice. It stores the
     * ciphertext in encryptedData and returns the DER encoding of the whole structure, but does
     * not itself update encryptionAlgorithm.
     */
    public byte[] encrypt(PrivateKeyInfo pkInfo, com.lordara.cryptox.spec.PBEKeySpec param, AlgorithmID ai)
        throws NoSuchAlgorithmException,
               IOException,
               InvalidKeySpecException,
               NoSuchPaddingException,
               InvalidAlgorithmParameterException,
               InvalidKeyException,
               InvalidParameterSpecException,
               BadPaddingException,
               IllegalBlockSizeException,
               NoSuchProviderException,
               NoSuchPaddingException
    {
        byte[] mkey = null ; 
        byte[] result = null ; 

        PBES2Data pbes2Data = null ; 

        try { 
            // The plaintext is the DER encoding of the PrivateKeyInfo, so decrypt can parse it
            // back with EnhancedPKCS8EncodedKeySpec.
            mkey = pkInfo.getEncoded() ; 
        } catch ( ASN1Exception e ) { 
            throw new IOException(e.toString()); 
        }

        String PBES2AlgName = ai.getAlgName();
        String algName = PBES2AlgName;

        if ( algName.equals("SEEDcbc") ) {
            algName = "PBEWithSHA1AndSeedcbcKICA";
        }

        Cipher encCipher = Cipher.getInstance( algName, LordaraProvider.NAME );
        SecretKeyFactory kf = SecretKeyFactory.getInstance( "PKCS5", LordaraProvider.NAME ) ; 

        SecretKey key = kf.generateSecret(param);

        try {
            if ( algName.equals( "PBES2" ) ) {
                try { 
                    pbes2Data = new PBES2Data( ai.getParameter() ) ; 
                } catch ( ASN1Exception e ) { 
                    throw new IOException(e.toString()) ; 
                } 

                PBEParameterSpec pbePS = 
                    new PBEParameterSpec(pbes2Data.getSalt(), pbes2Data.getIterationCount()) ; 

                AlgorithmID encryptionAI = pbes2Data.getEncryptionScheme() ; 
                AlgorithmParameters algParams = null; 
                AlgorithmParameterSpec algParamSpec = null;

                String encAlgName = encryptionAI.getAlgName() ; 
                algParams = AlgorithmParameters.getInstance( encAlgName, LordaraProvider.NAME ) ; 
                algParams.init( encryptionAI.getParameter() ) ; 

                int keyLen = pbes2Data.getKeyLength() ; 
                if ( keyLen == -1 ) { 
                    if (encAlgName.equals("DEScbc"))
                        keyLen = 8;
                    else if (encAlgName.equals("DESedecbc"))
                        keyLen = 24;
                    else if( encAlgName.equals("SEEDcbc")   
                             ||encAlgName.equals("ARIAcbc")  
                             ||encAlgName.equals("Rijndaelcbc")
                             ||encAlgName.equals("AEScbc")
                             ) { 
                        keyLen = 16 ; 

                    }
                    else{ 
                        throw new InvalidAlgorithmParameterException("Key Length needed");
                    }
                } 

                algParamSpec = new PBES2ParameterSpec(
                                                      pbePS, encAlgName, keyLen, algParams, 
                                                      pbes2Data.getPRFAlgorithm().getAlgName() ) ; 
                //Create a cipher using the specified encryption algorithm and algorithm parameters. 
                encCipher.init( 1, key, algParamSpec ); // encrypt mode
            } else { //PBE

                AlgorithmParameters algParams = null; 
                AlgorithmParameterSpec algParamSpec = null;

                algParams = AlgorithmParameters.getInstance( "PBE", LordaraProvider.NAME ) ; 

                if ( algName.equals( "PEOBEWithSHA1AndSeedcbc" ) ) {
                    PEOBEParameterData opd = new PEOBEParameterData(ai.getParameter()) ; 
                    algParams.init( new PBEParameterSpec(opd.getSalt(), opd.getIterationCount()));
                } else {
                    algParams.init(ai.getParameter());
                } 

                Class cls = cachedPBEParameterSpecClass;

                if (cls == null) {
                    cls = classForName("com.lordara.cryptox.spec.PBEParameterSpec");
                    cachedPBEParameterSpecClass = cls;
                }
                algParamSpec = algParams.getParameterSpec( cls ) ; 

                encCipher.init(1, key, algParamSpec); // encrypt mode
            } 

            // Storing the ciphertext in the field lets encode and getEncryptedData return it
            // later.
            this.encryptedData = encCipher.doFinal(mkey);
            ((PBEKey)key).zeroize();

            // Mirrors encode but writes ai instead of encryptionAlgorithm, so the result matches
            // the parameters actually used.
            DEREncoder derEncodingBase = new DEREncoder();
            try {
                int d = derEncodingBase.encodeSequence() ; 
                ai.encode(derEncodingBase) ; 
                derEncodingBase.encodeOctetString( this.encryptedData ) ; 
                derEncodingBase.endOf( d ) ; 
                result = derEncodingBase.toByteArray() ; 
            } catch ( ASN1Exception e ) { 
                throw new IOException(e.toString()) ; 
            }
        }catch(Exception e)
        {
          e.printStackTrace();
          throw new BadPaddingException("PrivateKey Decrypt Bad padding" ) ;
        } finally {
            ((PBEKey)key).zeroize();
        }

        return result;
    }

    /**
     * Keeps a copy of the input as the cached encoding and clears modified, unlike the stream
     * constructor.
     */
    public EncryptedPrivateKeyInfo(byte[] encoded) throws ASN1Exception 
    {
        this.encryptionAlgorithm = new AlgorithmID();
        this.decode(new BERDecoder(encoded));
        this.encoded = encoded.clone();
        this.modified = false;
    }

    public EncryptedPrivateKeyInfo(PrivateKeyInfo pkinfo,
                                   PBEKeySpec param, AlgorithmID ai) throws NoSuchAlgorithmException, IOException, InvalidKeySpecException, NoSuchPaddingException,
                                                                            InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, NoSuchProviderException, BadPaddingException, InvalidParameterSpecException {
        // Converts the javax spec and delegates to the constructor that encrypts.
        this(pkinfo, (com.lordara.cryptox.spec.PBEKeySpec)AutoJCE.toJCEX(param), ai);
    }

    public EncryptedPrivateKeyInfo(PrivateKeyInfo pkinfo1, com.lordara.cryptox.spec.PBEKeySpec param, AlgorithmID ai) throws java.security.NoSuchAlgorithmException, IOException, InvalidKeySpecException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, NoSuchProviderException, BadPaddingException, InvalidParameterSpecException {
        this.encryptionAlgorithm = new AlgorithmID();
        // pkinfo and the algorithm are set before encrypting, so getPrivateKeyAlg and encode
        // reflect this key and ai.
        this.pkinfo = pkinfo1;
        this.encryptionAlgorithm = ai;
        // The returned DER bytes are discarded; only encryptedData, set inside encrypt, is kept on
        // the object.
        this.encrypt(pkinfo1, param, ai);
    }
}
