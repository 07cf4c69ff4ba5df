/*
 * Holds the issuer alternative names as a GeneralNames, which is coded directly as the extension
 * value. add marks the extension modified, decodeExtValue replaces the names with a freshly
 * decoded set, and encodeExtValue writes them into extVal.
 */
package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.GeneralName;
import com.lordara.asn1.useful.GeneralNames;

/**
 * Issuer alternative name (2.5.29.18): GeneralNames.
 */
public class IssuerAltName extends Extension {
	private static final long serialVersionUID = 1L;

	public static final String OID = "2.5.29.18";

	private GeneralNames names = new GeneralNames();

	public IssuerAltName() {
		super.setExtensionID(OID);
		super.setCritical(false);
	}

	public IssuerAltName(byte[] ext) throws ASN1Exception {
		this();
		extVal = ext.clone();
		decodeExtValue0();
	}

	public void add(GeneralName name) {
		modified = true;
		names.add(name);
	}

	public GeneralNames getNames() {
		return names;
	}

	public void decodeExtValue() throws ASN1Exception {
		// Assigns a new object, so a GeneralNames obtained earlier from getNames no longer
		// reflects this extension.
		names = new GeneralNames(new DERDecoder(extVal));
	}

	public void encodeExtValue() throws ASN1Exception {
		DEREncoder enc = new DEREncoder();
		names.encode(enc);
		extVal = enc.toByteArray();
	}

	/**
	 * Omitted when empty, because GeneralNames must hold at least one name.
	 */
	public boolean shouldOmitted() {
		return names.size() == 0;
	}

	public void toString(StringBuffer buf, int indentLvl) {
		indent(buf, indentLvl);
		buf.append("X509v3 Issuer Alternative Name:");
		if (critical) buf.append(" critical");
		buf.append('\n');
		names.toString(buf, indentLvl + 1, true);
	}
}
