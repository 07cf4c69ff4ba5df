package com.lordara.provider.crypto.kcdsa;

import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.cryptox.Zeroizable;
import com.lordara.pkcs.pkcs8.PrivateKeyInfo;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.interfaces.KCDSAParams;
import com.lordara.provider.crypto.interfaces.KCDSAPrivateKey;
import com.lordara.provider.crypto.spec.KCDSAParameterSpec;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * Implementation of a KCDSA private key.
 */
public final class KCDSAPrivateKeyImpl implements Zeroizable,KCDSAPrivateKey
{
    /**
     * Holds X and Y together with P, Q and G. The PKCS#8 form is cached in pkinfo and rebuilt only
     * when modified is true.
     */
    private PrivateKeyInfo pkinfo = new PrivateKeyInfo();
    private BigInteger X, Y;
    private KCDSAParameterSpec spec;
    /**
     * This starts true, so the first getEncoded call always builds the encoding.
     */
    private boolean modified = true;
    private byte [] XKEY; // Use for generating X
    private byte [] OUPRI; // Use for generating X
    private static final long serialVersionUID = 489433017135034986L;
    private static Class cachedSpecClass;
	
    public KCDSAPrivateKeyImpl(){}

    /**
     * Construct with the key values _X, _Y and the parameters _P, _Q and _G as BigInteger
     * @param _X the private value
     * @param _Y the public value
     * @param _P the prime parameter
     * @param _Q the subprime parameter
     * @param _G the base generator
     * @exception InvalidKeyException If the values of key parameters are inappropriate
     */
    public KCDSAPrivateKeyImpl(BigInteger _X, BigInteger _Y, BigInteger _P, BigInteger _Q,
                              BigInteger _G) throws InvalidKeyException
    {
        X = _X;
        Y = _Y;
        spec = new KCDSAParameterSpec(_P, _Q, _G);
    }

    /**
     * Construct with the key values _X, _Y and the parameters _P, _Q and _G as BigInteger
     * @param _X the private value
     * @param _Y the public value
     * @param _P the prime parameter
     * @param _Q the subprime parameter
     * @param _G the base generator
     * @param _XKEY the XKEY data used for generating X
     * @param _OUPRI the OUPRI data used for generating X
     * @exception InvalidKeyException If the values of key parameters are inappropriate
     */
    public KCDSAPrivateKeyImpl(BigInteger _X, BigInteger _Y, BigInteger _P, BigInteger _Q, BigInteger _G, byte[] _XKEY, byte[] _OUPRI) throws InvalidKeyException
    {
        X = _X;
        Y = _Y;
        spec = new KCDSAParameterSpec(_P, _Q, _G);
        XKEY = _XKEY;
        OUPRI = _OUPRI;
    }

    /**
    * Construct from a PKCS#8 encoded KCDSA private key.
    * @exception InvalidKeyException If the data cannot be decoded as a KCDSA private key
    */
    public KCDSAPrivateKeyImpl(byte [] Data) throws InvalidKeyException
    {
        try{
            pkinfo = new PrivateKeyInfo(Data);
		    // Keys whose algorithm identifier differs from this OID are rejected before any
		    // parameters are parsed.
		    if (!pkinfo.getAlgorithm().equals("1.2.410.200004.1.21")) { 
                throw new InvalidKeyException("this algorithm is not KCDSA");
            }
		    AlgorithmParameters params = AlgorithmParameters.getInstance("KCDSA", LordaraProvider.NAME);
		    byte[] BERparams = pkinfo.getParameters(); 
		    params.init(BERparams); 
		    Class specClass = cachedSpecClass;
		    if (specClass == null) {
		      specClass = loadClass("com.lordara.provider.crypto.spec.KCDSAParameterSpec");
		      cachedSpecClass = specClass;
		    } 
		    spec = (KCDSAParameterSpec)params.getParameterSpec(specClass); 
		    BERDecoder dec = new DERDecoder(pkinfo.getPrivateKey()); 
        // The expected private key body is SEQUENCE { X, Y }. The fallback below handles a key
        // that holds only X.
        try {
            int index = dec.decodeSequence(); 
			X = dec.decodeInteger(); 
			Y = dec.decodeInteger(); 
			dec.endOf(index); 
        } catch(Exception e) {
			// the private key may hold only X; derive Y from it
			if (X == null) { 
            	X = new DERDecoder(pkinfo.getPrivateKey()).decodeInteger();
				Y = generateY(spec.getG(), X, spec.getP(), spec.getQ()); 
			} else if (Y == null) {
				Y = generateY(spec.getG(), X, spec.getP(), spec.getQ()); 
			} else {
				// If X and Y were both read, the error came after them, so it is rethrown as-is.
				// The outer catch then wraps it as InvalidKeyException.
				throw e; 
			}
        }
	    // Setting this forces getEncoded to re-encode as SEQUENCE { X, Y }, even if the input held
	    // only X.
	    modified = true; 
        } catch(Exception e) {
            throw new InvalidKeyException(e.toString()); 
        }
    }

    /**
     * Generate the Y with the BigInteger parameters _G, _X, _P and _Q
     * @param _G the base generator
     * @param _X the private value
     * @param _P the prime parameter
     * @param _Q the subprime parameter
     * @return _Y  the public value
     */
    public BigInteger generateY(BigInteger _G, BigInteger _X, BigInteger _P, BigInteger _Q)
    {
        // Y = G^(X^-1 mod Q) mod P. Throws ArithmeticException when X shares a factor with Q.
        return _G.modPow(_X.modInverse(_Q), _P);
    }

	/**
	 * returns the private value
	 * @return X private value
	 */
	public BigInteger getX() { return X; } 

	/**
	 * returns the algorithm of the private key
	 * @return "KCDSA"
	 */
	public String getAlgorithm() { return "KCDSA"; } 

	/**
	 * KCDSA private key have the PKCS#8 internal structure
	 * @return the name of encoding format used to externally encode this key.
	 */
	public String getFormat() { return "PKCS#8"; } 

	/**
	 * Get ASN.1 encoded.
	 * @return the ASN.1 encoded form of this key.
	 */
    public byte[] getEncoded()
    {
        try {
            // The cached encoding is reused until zeroize sets modified again.
            if (!modified) { return pkinfo.getEncoded(); }
            AlgorithmParameters alg = AlgorithmParameters.getInstance("KCDSA", LordaraProvider.NAME); 
		    alg.init(spec); 
            pkinfo.setPrivateKeyAlgorithm
                (new AlgorithmID("1.2.410.200004.1.21", alg.getEncoded())); 
            DEREncoder der = new DEREncoder(); 
            int mark = der.encodeSequence(); 
            der.encodeInteger(X); 
            der.encodeInteger(Y); 
            der.endOf(mark); 
            byte[] BERKey = der.toByteArray();
            pkinfo.setPrivateKey(BERKey); 
            byte[] enc = pkinfo.getEncoded(); 
            modified = false;
            return enc; 
        } catch(Exception e) { e.printStackTrace(); }
        return null;
    }

	/**
	 * returns the public value
	 * @return the public value
	 */
    public BigInteger getY()
    {
        return Y;
    }

	/**
	 * returns the XKEY data used for generating PRIVATE KEY
	 * @return the XKEY data used for generating PRIVATE KEY
     */
    public byte[] getXKEY()
    {
        return XKEY;
    }

	/**
	 * returns the OUPRI data used for generating PRIVATE KEY
	 * @return the OUPRI data used for generating PRIVATE KEY
     */
    public byte[] getOUPRI()
    {
        return OUPRI;
    }

	/**
	 * returns the domain parameters
	 * @return non-shared parameter set(p, q and g)
	 */
    public KCDSAParams getParams()
    {
        return spec;
    }

	/**
	 * clear the object
	 */
    public void zeroize()
    {
        // X and Y are reset, the cached pkinfo is dropped, and XKEY and OUPRI are cleared.
        X = Y = BigInteger.ZERO;
        pkinfo = new PrivateKeyInfo();
        if (XKEY != null) { Arrays.fill(XKEY, (byte)0); }
        if (OUPRI != null) { Arrays.fill(OUPRI, (byte)0); }
        modified = true;
    }
 
  	private static Class loadClass(String className) {
	    try
	    {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      NoClassDefFoundError error = new NoClassDefFoundError();
	      throw ((NoClassDefFoundError)error.initCause(e));
	    } 
    } 

}
