/*
 * Parses X.509 certificates and CRLs for the JCA certificate factory, from either raw BER/DER
 * bytes or PEM-armoured text. Each engine method makes the stream markable, marks it, and tries a
 * binary decode first. If that fails, it resets to the mark, wraps the stream in a PEMInputStream
 * with a type label, and decodes again. The collection methods use the inner dummyPKCS7 parser,
 * which walks a PKCS#7 signedData structure and keeps either its certificate set or its CRL set.
 */
package com.lordara.x509;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.BERDecoder;
import com.lordara.cryptox.util.PEMInputStream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactorySpi;
import java.util.Collection;

/**
 * X.509 인증서(Certificate)와 CRL(Certificate Revocation List)을 위한
 * CertificateFactorySpi 구현 클래스이다.
 */
public class X509CertificateFactory extends CertificateFactorySpi {

	/**
	 * CRL을 생성한다.
	 * 
	 * @param in
	 *            InputStream
	 * @return CRL
	 * @throws CRLException
	 * @see java.security.cert.CertificateFactorySpi
	 */
	public CRL engineGenerateCRL(InputStream in) throws CRLException {
		// BufferedInputStream supplies the mark/reset support that the PEM fallback needs to
		// re-read the input from its start.
		if (in.markSupported() == false) {
			in = new BufferedInputStream(in);
		}
		// The fallback can rewind only if reset() still reaches this mark; if reset throws, the
		// IOException is reported as a CRLException and no PEM attempt is made.
		in.mark(30);
		try {
			return new X509CRLImpl(in);
		} catch (Exception err) {
			try {
				in.reset();
			} catch (IOException ee) {
				throw new CRLException(ee.toString());
			}
			// PEMInputStream gets the label "X509 CRL" and feeds its decoded content to a second
			// X509CRLImpl parse; any failure here becomes the error the caller sees.
			try { // Assume as BASE64 encoded
				in = new PEMInputStream(in, "X509 CRL");
				return new X509CRLImpl(in);
			} catch (Exception e) {
				throw new CRLException("X509CRLImpl.decode() :"
						+ e.toString());
			}
		}
	}

	/**
	 * CRL들을 생성한다.
	 * 
	 * @param in
	 *            InputStream
	 * @return Collection
	 * @throws CRLException
	 * @see java.security.cert.CertificateFactorySpi
	 */
	public Collection engineGenerateCRLs(InputStream in) throws CRLException {
		if (in.markSupported() == false) {
			in = new BufferedInputStream(in);
		}
		in.mark(30);
		dummyPKCS7 crl = new dummyPKCS7();
		try {
			// Selector 1 keeps only the CRL field; only an ASN1Exception triggers the PEM retry,
			// and unchecked exceptions from this decode propagate unchanged.
			crl.decode(new BERDecoder(in), 1);
			return crl.crls.getAsVector();
		} catch (ASN1Exception asn1err) {
			try {
				in.reset();
			} catch (IOException ee) {
				throw new CRLException(ee.toString());
			}
			try { // Assume as BASE64 encoded
				in = new PEMInputStream(in, "PKCS7");
				crl.decode(new BERDecoder(in), 1);
			} catch (Exception err) {
				throw new CRLException(err.toString());
			}
		}
		// This line is reached only after the PEM retry succeeded; the same dummyPKCS7 instance
		// holds the decoded CRLs.
		return crl.crls.getAsVector();
	}

	/**
	 * 인증서를 생성한다.
	 * 
	 * @param in
	 *            InputStream
	 * @return Certificate
	 * @throws CertificateException
	 * @see java.security.cert.CertificateFactorySpi
	 */
	public Certificate engineGenerateCertificate(InputStream in)
			throws CertificateException {
		if (in.markSupported() == false) {
			in = new BufferedInputStream(in);
		}
		in.mark(30);
		try {
			return new X509CertImpl(in);
		} catch (Exception err) {
			try {
				in.reset();
			} catch (IOException ee) {
				throw new CertificateException(ee.toString());
			}
			try { // Assume as BASE64 encoded
				in = new PEMInputStream(in, "CERTIFICATE");
				return new X509CertImpl(in);
			} catch (Exception e) {
				throw new CertificateException("X509CertImpl.decode() :"
						+ e.toString());
			}
		}
	}

	/**
	 * 인증서들을 생성한다.
	 * 
	 * @param in
	 *            InputStream
	 * @return Collection
	 * @throws CertificateException
	 * @see java.security.cert.CertificateFactorySpi
	 */
	public Collection engineGenerateCertificates(InputStream in)
			throws CertificateException {
		if (in.markSupported() == false) {
			in = new BufferedInputStream(in);
		}
		in.mark(30);
		dummyPKCS7 cert = new dummyPKCS7();
		try {
			// Selector 0 keeps only the certificate field; as with CRLs, only an ASN1Exception
			// leads to the "PKCS7" PEM retry.
			cert.decode(new BERDecoder(in), 0);
			return cert.certs.getAsVector();
		} catch (ASN1Exception asn1err) {
			try {
				in.reset();
			} catch (IOException ee) {
				throw new CertificateException(ee.toString());
			}
			try { // Assume as BASE64 encoded
				in = new PEMInputStream(in, "PKCS7");
				cert.decode(new BERDecoder(in), 0);
			} catch (Exception err) {
				throw new CertificateException(err.toString());
			}
		}
		return cert.certs.getAsVector();
	}

	/**
	 * Minimal signedData reader that fills either certs or crls and leaves the other empty; each
	 * factory call creates a fresh instance.
	 */
	public class dummyPKCS7 {
		public Certificates certs = new Certificates();

		public CRLs crls = new CRLs();

		/**
		 * PKCS#7 SignedData 구조의 일부만 파싱하여 인증서 목록(which == 0) 또는
		 * CRL 목록(which == 1)을 디코딩한다.
		 */
		public void decode(ASN1Decoder asn1decoder, int which)
				throws ASN1Exception {
			int len, nextover, len2;
			String oid;
			// The lengths of the three opened constructed elements are kept so the endOf calls at
			// the end can close them innermost first: len2, then nextover, then len.
			len = asn1decoder.decodeSequence();
			oid = asn1decoder.decodeObjectIdentifier().get();
			// Only the signedData content-type OID is accepted; any other type raises an
			// ASN1Exception, which the factory methods treat as a cue to retry as PEM.
			if ("1.2.840.113549.1.7.2".equals(oid) == false) {
				throw new ASN1Exception("no Certificates, Crl found");
			}
			nextover = asn1decoder.decodeExplicit(ASN1Tag.makeContextTag(0));// signedData
			len2 = asn1decoder.decodeSequence();
			// version, digestAlgorithms and contentInfo are skipped unread, in SignedData order,
			// so the decoder lands on the optional certificates field.
			asn1decoder.skipNextTag(); // version, INTEGER
			asn1decoder.skipNextTag(); // digestAlgs, DigestAlgorithmIdentifiers,
										// SET
			asn1decoder.skipNextTag(); // contentInfo, ContentInfo,
			// The block runs when nextIsOptional returns false for [0]. With which == 0 it decodes
			// the certificates; otherwise it skips them so that [1] can be reached. Example: which
			// == 1 with both fields present skips [0] and decodes [1], leaving certs empty.
			if (!asn1decoder.nextIsOptional(ASN1Tag
					.makeExplicitTag(0))) {
				if (which == 0) {
					asn1decoder.nextIsImplicit(ASN1Tag
							.makeContextTag(0));
					certs.decode(asn1decoder);
				} else {
					asn1decoder.skipNextTag();
				}
			}
			if (!asn1decoder.nextIsOptional(ASN1Tag
					.makeExplicitTag(1))) {
				if (which == 1) {
					asn1decoder.nextIsImplicit(ASN1Tag
							.makeExplicitTag(1));
					crls.decode(asn1decoder);
				} else {
					asn1decoder.skipNextTag();
				}
			}
			// signerInfos are skipped; no signature is checked.
			asn1decoder.skipNextTag(); // SignerInfo, SET
			asn1decoder.endOf(len2);
			asn1decoder.endOf(nextover);
			asn1decoder.endOf(len);
		}
	}
}
