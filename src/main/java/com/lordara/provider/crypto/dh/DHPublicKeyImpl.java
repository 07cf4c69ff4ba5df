package com.lordara.provider.crypto.dh;

import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.PublicKeyInfo;
import com.lordara.cryptox.interfaces.DHPublicKey;
import com.lordara.provider.crypto.LordaraProvider;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;

import javax.crypto.spec.DHParameterSpec;

/**
 * This class implements DH public keys.
 * <p/>
 * <BR>
 * SubjectPublicKeyInfo Syntax:
 * <PRE>
 * <CODE>
 * PublicKey ::= BIT STRING
 * SubjectPublicKeyInfo, also known as X.509 public key ::= SEQUENCE {
 * algorithm AlgorithmIdentifier,
 * public-key BIT STRING
 * -- contains DH public key i.e. Y value.
 * }
 * </CODE>
 * </PRE>
 *
 * @see DHPublicKey
 * @see DHParameterSpec
 * @see javax.crypto.interfaces.DHKey
 * @see javax.crypto.interfaces.DHPublicKey
 */
public final class DHPublicKeyImpl
  implements DHPublicKey {

  /** public key info */
  private PublicKeyInfo kinfo;

  /** indicates if elements of public key have been set */
  private boolean modified = false;

  /** public value */
  private java.math.BigInteger Y;

  /** algorithm parameters */
  private DHParameterSpec spec;


	private static final long serialVersionUID = -589745785165432949L;

  public boolean equals(Object obj) {
    // compares two objects using DHPublicKey interface

    if (this == obj) return true;

    if (!(obj instanceof DHPublicKey)) return false;

    DHPublicKey otherKey = (DHPublicKey) obj;
    // compares against the prime P from DH parameter
    DHParameterSpec otherParam = otherKey.getParams();
    // As with the private key, a null spec on either side throws a NullPointerException; l is not
    // compared.
    if (!spec.getP ().equals(otherParam.getP ())) return false;

    // compares against the base G from DH parameter
    if (!spec.getG ().equals(otherParam.getG ())) return false;

    // compares against the public value (Y)
    if (!Y.equals(otherKey.getY())) return false;

    // there is no more elements for comparison
    return true;
  }


  /**
   * Returns the ASN.1 encoded form of this key that conforms to the X.509
   * DH key syntax.
   * It follows the X.509 rules. In this case the DER encoding must
   * be used.
   */

  public byte[] getEncoded() {
    try {
	    byte[] result;
	    // The SubjectPublicKeyInfo is rebuilt only after a change; otherwise the cached encoding
	    // is returned.
	    if (modified) {
		    AlgorithmParameters AP = AlgorithmParameters.getInstance("DH",
		                                                             LordaraProvider.NAME);
		    AP.init(spec);
		    // This is the dhpublicnumber object identifier, the same one the byte constructor
		    // checks for.
		    kinfo.setAlgName("1.2.840.10046.2.1");
		    kinfo.setAlgParameter(AP.getEncoded());
		    DEREncoder denc = new DEREncoder();
		    // Y is stored as a DER INTEGER inside the subject public key BIT STRING.
		    denc.encodeInteger(Y);
		    byte[] public_key = denc.toByteArray();
		    kinfo.setPublicKey(public_key);
		    result = kinfo.getEncoded();
		    modified = false;
	    } else result = kinfo.getEncoded();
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
   * Returns the primary encoding format of this key.
   */
  public String getFormat() {
    return "X.509";
  }


	/**
   * Return the key parameters.
   */
  public DHParameterSpec getParams() {
    return spec;
  }


  /**
   * Return the public value <code>Y</code>.
   */
  public java.math.BigInteger getY() {
    return Y;
  }


  /**
   * Returns a hashcode for this key.
   *
   * @return a hashcode for this key.
   */
  public int hashCode() {
    if(Y==null){
      return 0;
    }
    return Y.hashCode();
  }


	/**
   * Constructs a public key with the specified ASN.1 encoding.
   *
   * @param content An ASN.1 encoding of this key.
   * @throws InvalidKeyException when the ASN.1 encoding is malformed.
   */
  public DHPublicKeyImpl(byte[] content)
    throws InvalidKeyException {
    try {
      kinfo = new PublicKeyInfo(content);
      if(!kinfo.getAlg().equals("1.2.840.10046.2.1"))
          throw new InvalidKeyException("this algorithm is not DH");
      AlgorithmParameters AP = AlgorithmParameters.getInstance("DH",
          LordaraProvider.NAME);
      AP.init(kinfo.getAlgParameter());
      // The parameter spec is requested as the com.lordara.cryptox subclass, so the provider must
      // return that type.
      spec = AP.getParameterSpec(
              com.lordara.cryptox.spec.DHParameterSpec.class);
      DERDecoder ddec = new DERDecoder(kinfo.getPublicKeyAsByteArray());
      Y = ddec.decodeInteger();
      // modified stays true, so the first getEncoded re-encodes from spec and Y.
      modified = true;
    } catch (Exception e) {
      throw new InvalidKeyException(e.toString());
    }
  }


  /**
   * Constructs a public key with the specified algorithm parameters,
   * public key value (with exponent), and exponent value.
   *
   * @param y value of public key
   * @param p Diffie-Hellman prime p
   * @param g Diffie-Hellman base g
   * @param l Diffie-Hellman exponent value
   * @throws InvalidKeyException when there is at least one key element is invalid
   */
  public DHPublicKeyImpl(java.math.BigInteger y, java.math.BigInteger p,
    java.math.BigInteger g, int l)
    throws InvalidKeyException {
    Y = y;
    spec = new com.lordara.cryptox.spec.DHParameterSpec(p,g,l);
	  kinfo = new PublicKeyInfo();
    modified = true;
  }


  /**
   * Constructs a public key with the specified algorithm parameters
   * and public key value.
   *
   * @param y value of public key
   * @param p Diffie-Hellman prime p
   * @param g Diffie-Hellman base g
   * @throws InvalidKeyException when there is at least one key element is invalid
   */
  public DHPublicKeyImpl(java.math.BigInteger y, java.math.BigInteger p,
    java.math.BigInteger g)
    throws InvalidKeyException {
    Y = y;
    spec = new com.lordara.cryptox.spec.DHParameterSpec(p,g,0);
    kinfo = new PublicKeyInfo();
    modified = true;
  }

  /**
   * Constructs a public key with the specified public key value
   * and key parameters.
   * @param y value of public key
   * @param spec key parameters
   */
	public DHPublicKeyImpl(BigInteger y, com.lordara.cryptox.spec.DHParameterSpec spec) {
		Y = y;
		// The spec is stored as given, not copied, so changes made to it later show up in this
		// key.
		this.spec = spec;
		kinfo = new PublicKeyInfo();
		modified = true;
	}


/**
   * Constructs an empty public key.
   *
   */
  public DHPublicKeyImpl() {
    kinfo = new PublicKeyInfo();
    modified = true;
  }

}
