/*
 * Holds certificates in a Vector and converts it to and from an ASN.1 SET OF. decode replaces the
 * contents by parsing each element's raw bytes into an X509CertImpl. encode writes each
 * certificate's own encoding back, in Vector order.
 */
package com.lordara.x509;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A SET/SEQUENCE OF Certificate, as in the certificates field of PKCS#7 SignedData; the
 * counterpart of {@link CRLs} for certificates.
 */
public class Certificates implements ASN1Type
{
	private static final long serialVersionUID = 1L;

	public Vector/*<X509Certificate>*/ certs = new Vector/*<X509Certificate>*/();

	public Certificates() {
	}

	public void add(X509Certificate cert) {
		certs.addElement(cert);
	}

	public void clear() {
		certs.removeAllElements();
	}

	/**
	 * Clearing first means a failed decode leaves only the certificates parsed before the failure.
	 * A CertificateException on any element is rethrown as ASN1Exception, which ends the loop.
	 */
	public void decode(ASN1Decoder in) throws ASN1Exception {
		certs.removeAllElements();
		int seq = in.decodeSetOf();
		while (!in.endOf(seq)) {
			byte[] cert = in.decodeAnyAsByteArray();
			try {
				certs.addElement(new X509CertImpl(cert));
			}
			catch (CertificateException e) {
				throw new ASN1Exception(e);
			}
		}
	}

	public Enumeration elements() {
		return certs.elements();
	}

	public void encode(ASN1Encoder out) throws ASN1Exception {
		int seq = out.encodeSetOf();
		for (int i = 0; i < certs.size(); i++) {
			try {
				out.encodeAny(((X509Certificate) certs.elementAt(i)).getEncoded());
			}
			catch (CertificateEncodingException e) {
				throw new ASN1Exception(e);
			}
		}
		out.endOf(seq);
	}

	/**
	 * Returns the live Vector, the same one held in the public certs field, so changes to it
	 * change this object.
	 */
	public Vector getAsVector() {
		return certs;
	}

	/**
	 * Returns null, not an empty array, when no certificates are held.
	 */
	public X509Certificate[] getCertificates() {
		X509Certificate[] x = null;
		if (certs.size() > 0) {
			x = new X509Certificate[certs.size()];
			certs.copyInto(x);
		}
		return x;
	}

	public int size() {
		return certs.size();
	}
}
