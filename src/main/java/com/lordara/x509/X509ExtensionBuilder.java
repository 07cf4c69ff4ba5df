/*
 * Turns an extension OID and its encoded value into an Extension object, using a registered
 * specialised subclass when one exists. A static table, filled during class initialisation, maps
 * OID strings to each class's public byte[] constructor. Every build overload looks up that table
 * and falls back to a generic Extension when the OID is unregistered or construction fails.
 */
package com.lordara.x509;

import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.ExtensionBuilder;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * Extension 객체를 생성하는 것을 돕는 객체.
 */
public final class X509ExtensionBuilder implements ExtensionBuilder {

	/**
	 * Maps an OID string to its Constructor; it is written by the static initialiser and read by
	 * the build methods.
	 */
	private static Hashtable exts = new Hashtable(32);

	// OID별 전용 확장 클래스의 byte[] 생성자를 등록한다.
	static {
		// An entry is registered only if the class has a public byte[] constructor; otherwise that
		// OID yields generic Extension objects.
		addExtension("1.3.6.1.5.5.7.1.1",
				com.lordara.x509.extensions.AuthorityInfoAccess.class,
				new Class[] { byte[].class });
		addExtension("1.3.6.1.5.5.7.1.11",
				com.lordara.x509.extensions.SubjectInfoAccess.class,
				new Class[] { byte[].class });

		addExtension("2.5.29.14",
				com.lordara.x509.extensions.SubjectKeyIdentifier.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.15", com.lordara.x509.extensions.KeyUsage.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.16",
				com.lordara.x509.extensions.PrivKeyUsagePeriod.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.17",
				com.lordara.x509.extensions.SubjectAltName.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.18",
				com.lordara.x509.extensions.IssuerAltName.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.19",
				com.lordara.x509.extensions.BasicConstraints.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.20", com.lordara.x509.extensions.CRLNumber.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.21", com.lordara.x509.extensions.CRLReason.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.23",
				com.lordara.x509.extensions.HoldInstruction.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.24",
				com.lordara.x509.extensions.InvalidityDate.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.27",
				com.lordara.x509.extensions.DeltaCRLIndicator.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.28",
				com.lordara.x509.extensions.IssuingDistPoint.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.30",
				com.lordara.x509.extensions.NameConstraints.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.31",
				com.lordara.x509.extensions.CRLDistPoints.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.32",
				com.lordara.x509.extensions.CertificatePolicies.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.33",
				com.lordara.x509.extensions.PolicyMappings.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.35",
				com.lordara.x509.extensions.AuthorityKeyIdentifier.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.36",
				com.lordara.x509.extensions.PolicyConstraints.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.37", com.lordara.x509.extensions.ExtKeyUsage.class,
				new Class[] { byte[].class });
		addExtension("2.5.29.54",
				com.lordara.x509.extensions.InhibitAnyPolicy.class,
				new Class[] { byte[].class });
	}

	/**
	 * Exceptions from getConstructor, such as NoSuchMethodException, are swallowed, so a missing
	 * constructor shows only as an absent entry. A second put for the same OID replaces the first.
	 */
	private static void addExtension(String oid, Class c, Class[] paramClass) {
		try {
			Constructor constructor = c.getConstructor(paramClass);
			if (constructor != null) {
				exts.put(oid, constructor);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * OID에 등록된 전용 확장 클래스가 있으면 그 클래스로, 없거나 생성에 실패하면
	 * 일반 Extension 객체로 확장을 만든다.
	 */
	public Extension build(String oid, boolean customizadas, byte[] arg) {

		try {
			Constructor constructor = (Constructor) exts.get(oid);
			// For an unregistered OID, the generic Extension records the OID, the customizadas
			// flag as its criticality, and the raw value as given.
			if (constructor == null) {
				Extension result = new Extension();
				result.setExtensionID(oid);
				result.setCritical(customizadas);
				result.setExtension(arg);
				return result;
			}
			Extension extension = (Extension) constructor
					.newInstance(new Object[] { arg });
			extension.setCritical(customizadas);
			return extension;
		} catch (Exception e) {
			e.printStackTrace();
		}

		Extension result = new Extension();
		result.setExtensionID(oid);
		result.setCritical(customizadas);
		result.setExtension(arg);
		return result;
	}

	/**
	 * Overloads without a criticality argument pass false; ASN1OID arguments are reduced to their
	 * string form.
	 */
	public Extension build(ASN1OID oid, byte[] arg) {
		return build(oid.get(), false, arg);
	}

	public Extension build(ASN1OID oid, boolean critical, byte[] arg) {
		return build(oid.get(), critical, arg);
	}

	public Extension build(String oid, byte[] arg) {
		return build(oid, false, arg);
	}

	/**
	 * Re-creates an existing extension as its registered class from its encoded value and copies
	 * its criticality; an unregistered OID returns the same object unchanged.
	 */
	public Extension build(Extension ext) {
		try {
			Constructor constructor = (Constructor) exts.get(ext.getExtOID());
			if (constructor == null) {
				return ext;
			}
			Extension extension = (Extension) constructor
					.newInstance(new Object[] { ext.getExtValue() });
			extension.setCritical(ext.isCritical());
			return extension;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// If construction fails, the original ext is returned as is.
		return ext;
	}
}
