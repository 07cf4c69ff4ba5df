package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.PublicKeyInfo;
import com.lordara.cryptox.util.Hex;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.PublicKey;

/**
 * Subject Key Identifier extension support class
 *
 */
public class SubjectKeyIdentifier extends Extension {

	////////////////////////////////////////////////////////////////
	///
	///	Static fields
	///
	////////////////////////////////////////////////////////////////
	/**
	 * Extension ID for a subject key identifier extension
	 */
	public static final String OID = "2.5.29.14";

	private static final long serialVersionUID = 2532579520039304532L;

	/** Message digest generator */
	private static MessageDigest md;

	static {
		try {
			// The digest is created once and shared by every instance; if the algorithm is
			// unavailable the error is swallowed and md stays null, so setKID(PublicKey) will
			// fail.
			md = MessageDigest.getInstance("SHA1");
		} catch (Exception e) {}
	}

	////////////////////////////////////////////////////////////////
	///
	///	Private fields
	///
	////////////////////////////////////////////////////////////////

	/** Subject key identifier */
	private byte[] id;

	////////////////////////////////////////////////////////////////
	///
	///	Constructors
	///
	////////////////////////////////////////////////////////////////

	/**
	 * Creates an empty 'Subject Key Identifier' extension
	 */
	public SubjectKeyIdentifier() {
		id = null;
		setExtensionID(OID);
		setCritical(false);
	}

	/**
	 * Creates a 'Subject Key Identifier' extension from
	 * the extension value.
	 *
	 * @param		extVal extension value
	 * @exception	ASN1Exception thrown if the extension cannot be decoded
	 */
	public SubjectKeyIdentifier(byte[] extVal) throws ASN1Exception {
		this();
		this.extVal = extVal.clone();
		decodeExtValue0();
	}

	/**
	 * Creates a 'Subject Key Identifier' extension from the public key.
	 * The key ID is the SHA-1 hash of the key value.
	 *
	 * @param		key the subject public key
	 * @exception	InvalidKeyException thrown if the key is invalid
	 */
	public SubjectKeyIdentifier(PublicKey key) throws InvalidKeyException {
		this();
		setKID(key);
	}

	////////////////////////////////////////////////////////////////
	///
	///	Public methods
	///
	////////////////////////////////////////////////////////////////

	/**
	 * Decodes the actual extension value into the readable form.
	 * This method should not called directly. It is an internal
	 * function of this class. Call <i>decodeExtValue0()</i>
	 * instead.
	 *
	 * @exception	ASN1Exception thrown if the value is not an OCTET STRING
	 * @see 		#decodeExtValue0()
	 * @see			#extVal
	 */
	public void decodeExtValue() throws ASN1Exception {
		byte[] tmp;

		// The value must start with the OCTET STRING tag 0x04 and carry at least a tag and a
		// length byte.
		if (extVal == null || extVal.length < 2 || extVal[0] != (byte)0x04)
			throw new ASN1Exception("Invalid Key ID");

		// only the short length form is read
		if (extVal[1] < 0 || extVal[1] > extVal.length - 2)
			throw new ASN1Exception("Invalid Key ID");

		tmp = new byte[extVal[1]];

		System.arraycopy(extVal, 2, tmp, 0, tmp.length);

		id = tmp;
	}

	/**
	 * Encodes the extension into the extension value.
	 * This method should not called directly. It is an internal
	 * function of this class. Call <i>encodeExtValue0()</i>
	 * instead.
	 *
	 * @exception	ASN1Exception thrown if the extension cannot be encoded
	 * @see 		#encodeExtValue0()
	 * @see			#extVal
	 */
	public void encodeExtValue() throws ASN1Exception {
		// This writes the short length form only, so an ID longer than 127 bytes gets a wrong
		// length byte; a 20-byte SHA-1 ID gives 22 bytes, 0x04 0x14 then the ID.
		byte tmp[] = new byte[id.length + 2];

		tmp[0] = (byte)0x04;
		tmp[1] = (byte)id.length;

		System.arraycopy(id, 0, tmp, 2, id.length);
		extVal = tmp;
	}

	/**
	 * Gets the subject key identifier.
	 *
	 * @return Returns the subject key identifier.
	 * @see #setKID(byte[])
	 * @see #setKID(PublicKey)
	 */
	public byte[] getKID() {
		// A copy is returned so callers cannot change the stored ID.
		return id == null? null: id.clone();
	}

	/**
	 * Returns a Boolean value indicating that this extension
	 * should be omitted.
	 */
	public boolean shouldOmitted() {
		return id == null? true: false;
	}

	/**
	 * Sets the subject key identifier.
	 *
	 * @param		key subject public key
	 * @exception	InvalidKeyException thrown if the key is invalid
	 * @see 		#setKID(byte[])
	 * @see 		#getKID()
	 */
	public synchronized void setKID(PublicKey key)
		throws InvalidKeyException {

		byte[] keyBytes = key.getEncoded();
		if (keyBytes == null)
			throw new InvalidKeyException();

		try {
			// The hash covers only the public key bits taken from the encoded
			// SubjectPublicKeyInfo, not the algorithm identifier around them.
			PublicKeyInfo pubKey = new PublicKeyInfo(keyBytes);
			keyBytes = pubKey.getPublicKeyAsByteArray();
		} catch (ASN1Exception e) {
			throw new InvalidKeyException(e.toString());
		}

		// The digest object is shared by all instances, so it is locked while in use; reset keeps a later call
		// from hashing leftover input.
		synchronized (md) {
			md.update(keyBytes);
			id = md.digest();

			md.reset();
		}
		modified = true;
	}

	/**
	 * Sets the subject key identifier.
	 *
	 * @param		id subject key identifier
	 * @see 		#setKID(PublicKey)
	 * @see 		#getKID()
	 */
	public void setKID(byte[] id) {
		modified = true;
		// The ID is copied so the caller cannot change it afterwards; a null argument throws here.
		this.id = id.clone();
	}

	/**
	 * Returns string representation of the extension
	 */
	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("X509v3 Subject Key Identifier:");
		if (critical)
			buf.append(" critical");
		buf.append('\n');

		indent(buf, indentLvl + 1);
		buf.append("Key ID: ");
		// This assumes an ID is set; on an empty extension id is null and this line throws.
		Hex.dumpHex(buf, id, 0, id.length, ':');
		buf.append('\n');
	}
}
