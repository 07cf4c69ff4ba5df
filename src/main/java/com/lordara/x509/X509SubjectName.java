/*
 * Gives name-constraint checking the X.500 subject name and the subject alternative names of
 * something such as a certificate.
 */
package com.lordara.x509;

import com.lordara.asn1.useful.Name;
import com.lordara.x509.extensions.SubjectAltName;

import java.security.cert.CertificateException;

/**
 * Something that has an X.500 subject name and may have subject alternative names (a
 * certificate); name constraints are checked against it.
 */
public interface X509SubjectName {

  Name getSubjectName() throws CertificateException;

  /** The subject alternative names, or null if there are none. */
  SubjectAltName getSubjectAltName() throws CertificateException;
}
