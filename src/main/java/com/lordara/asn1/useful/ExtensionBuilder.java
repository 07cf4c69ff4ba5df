/*
 * Declares the factory for Extension objects: an OID given as text or as ASN1OID, an optional
 * critical flag and the extnValue bytes, or an existing Extension to rebuild.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1OID;

/**
 * Makes {@link Extension} objects from an OID and the raw extnValue, using the dedicated class of
 * the extension where one is known.
 */
public interface ExtensionBuilder {

  Extension build(String oid, boolean critical, byte[] value);

  Extension build(String oid, byte[] value);

  Extension build(ASN1OID oid, byte[] value);

  Extension build(ASN1OID oid, boolean critical, byte[] value);

  Extension build(Extension ext);
}
