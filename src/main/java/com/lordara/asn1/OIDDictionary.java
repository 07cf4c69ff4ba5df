/*
 * Maps object identifiers to readable names and back, and sorts each OID into a category. All
 * three tables are filled once by the static block and only read afterwards. add keeps byName from
 * every upper-cased name to its OID, byOID from an OID to the first name listed for it, and
 * category from an OID to its category constant. ASN1OID uses these lookups to accept names in set
 * and to print names in getName. Name lookups ignore case and surrounding spaces; OID lookups need
 * the exact dotted text.
 */
package com.lordara.asn1;

import java.util.HashMap;
import java.util.Locale;

/**
 * The dictionary of the object identifiers that the library names: directory attribute types,
 * extended key usages, certificate extensions and algorithms. Names are looked up case-insensitively.
 */
public final class OIDDictionary {

  /**
   * Categories are plain ints stored per OID; 0 marks no entry, and getCategory returns it for
   * unknown or null OIDs.
   */
  public static final int CATEGORY_UNKNOWN = 0;
  public static final int CATEGORY_ATTRIBUTE = 1;
  public static final int CATEGORY_KEY_USAGE = 2;
  public static final int CATEGORY_EXTENSION = 3;
  public static final int CATEGORY_CIPHER = 4;
  public static final int CATEGORY_DIGEST = 5;
  public static final int CATEGORY_SIGNATURE = 6;
  public static final int CATEGORY_PUBLIC_KEY = 7;
  public static final int CATEGORY_MAC = 8;

  /**
   * These maps are written only by add, and add is called only from the static block.
   */
  private static final HashMap<String, String> byName = new HashMap<String, String>();
  private static final HashMap<String, String> byOID = new HashMap<String, String>();
  private static final HashMap<String, Integer> category = new HashMap<String, Integer>();

  private static void add(int cat, String oid, String... names) {
    for (String n : names) {
      // The root locale keeps upper-casing independent of the default locale, so a name such as
      // "title" maps to the same key everywhere.
      String key = n.toUpperCase(Locale.ROOT);
      // The first OID registered under a name keeps it; a later entry with the same name does not
      // replace it, so entry order decides any clash.
      if (!byName.containsKey(key)) byName.put(key, oid);
    }
    if (!byOID.containsKey(oid)) byOID.put(oid, names[0]);
    // Unlike the names, the category is overwritten when an OID is added twice, so the last add
    // wins.
    category.put(oid, cat);
  }

  static {
    int a = CATEGORY_ATTRIBUTE;
    // Short forms come first, so getNamebyOID yields the short labels, while getOIDbyName still
    // accepts the long forms.
    add(a, "2.5.4.3", "CN", "commonName");
    add(a, "2.5.4.4", "SN", "surname");
    add(a, "2.5.4.5", "serialNumber");
    add(a, "2.5.4.6", "C", "countryName");
    add(a, "2.5.4.7", "L", "localityName");
    // Both "ST" and "S" resolve to this attribute; "ST" is the one returned for the OID.
    add(a, "2.5.4.8", "ST", "S", "stateOrProvinceName");
    add(a, "2.5.4.9", "STREET", "streetAddress");
    add(a, "2.5.4.10", "O", "organizationName");
    add(a, "2.5.4.11", "OU", "organizationalUnitName");
    add(a, "2.5.4.12", "T", "title");
    add(a, "2.5.4.42", "GIVENNAME", "G", "givenName");
    add(a, "2.5.4.43", "INITIALS", "initials");
    add(a, "2.5.4.44", "GENERATION", "generationQualifier");
    add(a, "2.5.4.46", "DNQ", "dnQualifier");
    add(a, "2.5.4.65", "PSEUDONYM", "pseudonym");
    // Four spellings resolve to this attribute, with "E" as its display name.
    add(a, "1.2.840.113549.1.9.1", "E", "EMAIL", "EMAILADDRESS", "emailAddress");
    add(a, "0.9.2342.19200300.100.1.25", "DC", "domainComponent");
    add(a, "0.9.2342.19200300.100.1.1", "UID", "userId");

    int k = CATEGORY_KEY_USAGE;
    add(k, "1.3.6.1.5.5.7.3.1", "serverAuth");
    add(k, "1.3.6.1.5.5.7.3.2", "clientAuth");
    add(k, "1.3.6.1.5.5.7.3.3", "codeSigning");
    add(k, "1.3.6.1.5.5.7.3.4", "emailProtection");
    add(k, "1.3.6.1.5.5.7.3.5", "ipsecEndSystem");
    add(k, "1.3.6.1.5.5.7.3.6", "ipsecTunnel");
    add(k, "1.3.6.1.5.5.7.3.7", "ipsecUser");
    add(k, "1.3.6.1.5.5.7.3.8", "timeStamping");
    add(k, "1.3.6.1.5.5.7.3.9", "OCSPSigning");
    // This OID lies under the ExtendedKeyUsage arc registered below, yet it has its own entry in
    // the key-usage category.
    add(k, "2.5.29.37.0", "anyExtendedKeyUsage");

    int e = CATEGORY_EXTENSION;
    add(e, "2.5.29.9", "SubjectDirectoryAttributes");
    add(e, "2.5.29.14", "SubjectKeyIdentifier");
    add(e, "2.5.29.15", "KeyUsage");
    add(e, "2.5.29.16", "PrivateKeyUsagePeriod");
    add(e, "2.5.29.17", "SubjectAltName");
    add(e, "2.5.29.18", "IssuerAltName");
    add(e, "2.5.29.19", "BasicConstraints");
    add(e, "2.5.29.20", "CRLNumber");
    add(e, "2.5.29.21", "CRLReason");
    add(e, "2.5.29.23", "HoldInstructionCode");
    add(e, "2.5.29.24", "InvalidityDate");
    add(e, "2.5.29.27", "DeltaCRLIndicator");
    add(e, "2.5.29.28", "IssuingDistributionPoint");
    add(e, "2.5.29.29", "CertificateIssuer");
    add(e, "2.5.29.30", "NameConstraints");
    add(e, "2.5.29.31", "CRLDistributionPoints");
    add(e, "2.5.29.32", "CertificatePolicies");
    add(e, "2.5.29.33", "PolicyMappings");
    add(e, "2.5.29.35", "AuthorityKeyIdentifier");
    add(e, "2.5.29.36", "PolicyConstraints");
    add(e, "2.5.29.37", "ExtendedKeyUsage");
    add(e, "2.5.29.46", "FreshestCRL");
    add(e, "2.5.29.54", "InhibitAnyPolicy");
    add(e, "1.3.6.1.5.5.7.1.1", "AuthorityInfoAccess");
    add(e, "1.3.6.1.5.5.7.1.11", "SubjectInfoAccess");

    int c = CATEGORY_CIPHER;
    // The first name of each entry is the one the provider registers, which callers compare with.
    add(c, "1.2.410.200004.1.4", "SEEDcbc", "SEED", "SEED/CBC");
    add(c, "1.2.410.200046.1.1.2", "ARIAcbc", "ARIA", "ARIA128", "ARIA/CBC");
    add(c, "1.2.840.113549.3.7", "DESedecbc", "DESede", "3DES", "TripleDES");
    add(c, "1.3.14.3.2.7", "DEScbc", "DES");
    add(c, "1.2.840.113549.3.2", "RC2cbc", "RC2");
    add(c, "2.16.840.1.101.3.4.1.2", "AEScbc", "Rijndaelcbc", "AES", "AES128");
    add(c, "1.2.840.113549.1.9.16.3.6", "DESedeWrap", "CMS3DESwrap");
    add(c, "1.2.840.113549.1.9.16.3.7", "RC2Wrap", "CMSRC2wrap");
    add(c, "1.2.840.113549.1.5.13", "PBES2");
    add(c, "1.2.840.113549.1.5.1", "PBEWithMD2AndDES");
    add(c, "1.2.840.113549.1.5.3", "PBEWithMD5AndDES");
    add(c, "1.2.840.113549.1.5.4", "PBEWithMD2AndRC2");
    add(c, "1.2.840.113549.1.5.6", "PBEWithMD5AndRC2");
    add(c, "1.2.840.113549.1.5.10", "PBEWithSHA1AndDES");
    add(c, "1.2.840.113549.1.5.11", "PBEWithSHA1AndRC2");
    add(c, "1.2.840.113549.1.12.1.3", "PBEWithSHAAnd3KeyTripleDES");
    add(c, "1.2.840.113549.1.12.1.4", "PBEWithSHAAnd2KeyTripleDES");
    add(c, "1.2.840.113549.1.12.1.5", "PBEWithSHAAnd128BitRC2");
    add(c, "1.2.840.113549.1.12.1.6", "PBEWithSHAAnd40BitRC2");
    add(c, "1.2.410.200004.1.15", "PBEWithSHA1AndSeedcbc");

    int d = CATEGORY_DIGEST;
    // Digest entries list the hyphen-free spelling first, so getNamebyOID returns "SHA256" while
    // "SHA-256" still resolves.
    add(d, "1.3.14.3.2.26", "SHA1", "SHA-1", "SHA");
    add(d, "2.16.840.1.101.3.4.2.4", "SHA224", "SHA-224");
    add(d, "2.16.840.1.101.3.4.2.1", "SHA256", "SHA-256");
    add(d, "2.16.840.1.101.3.4.2.2", "SHA384", "SHA-384");
    add(d, "2.16.840.1.101.3.4.2.3", "SHA512", "SHA-512");
    add(d, "1.2.840.113549.2.5", "MD5");
    add(d, "1.2.840.113549.2.2", "MD2");
    add(d, "1.2.410.200004.1.2", "HAS160");

    int s = CATEGORY_SIGNATURE;
    add(s, "1.2.840.113549.1.1.4", "MD5withRSA");
    add(s, "1.2.840.113549.1.1.5", "SHA1withRSA");
    add(s, "1.2.840.113549.1.1.14", "SHA224withRSA");
    add(s, "1.2.840.113549.1.1.11", "SHA256withRSA");
    add(s, "1.2.840.113549.1.1.12", "SHA384withRSA");
    add(s, "1.2.840.113549.1.1.13", "SHA512withRSA");
    add(s, "1.2.840.113549.1.1.10", "RSASSA-PSS", "RSAPSS");
    add(s, "1.2.840.10040.4.3", "SHA1withDSA");
    add(s, "1.2.840.10045.4.3.1", "SHA224withECDSA");
    add(s, "1.2.840.10045.4.3.2", "SHA256withECDSA");
    add(s, "1.2.840.10045.4.3.3", "SHA384withECDSA");
    add(s, "1.2.840.10045.4.3.4", "SHA512withECDSA");

    int p = CATEGORY_PUBLIC_KEY;
    add(p, "1.2.840.113549.1.1.1", "RSA", "rsaEncryption");
    add(p, "1.2.840.113549.1.1.7", "RSAES-OAEP", "RSAOAEP");
    add(p, "1.2.840.10040.4.1", "DSA");
    add(p, "1.2.840.10046.2.1", "DH", "dhPublicKey");
    // Here "ECDSA" resolves to the EC public-key OID, not to a signature algorithm; the ECDSA
    // signature entries above are reached only by their full names.
    add(p, "1.2.840.10045.2.1", "EC", "ECDSA", "ecPublicKey");
    add(p, "1.2.410.200004.1.21", "KCDSA", "KCDSA1");

    int m = CATEGORY_MAC;
    // Either spelling resolves; getNamebyOID returns the "HMACwith" form.
    add(m, "1.2.840.113549.2.7", "HMACwithSHA1", "HmacSHA1");
    add(m, "1.2.840.113549.2.8", "HMACwithSHA224", "HmacSHA224");
    add(m, "1.2.840.113549.2.9", "HMACwithSHA256", "HmacSHA256");
    add(m, "1.2.840.113549.2.10", "HMACwithSHA384", "HmacSHA384");
    add(m, "1.2.840.113549.2.11", "HMACwithSHA512", "HmacSHA512");
    add(m, "1.2.840.113549.1.5.14", "PBMAC1");
  }

  /**
   * Never instantiated: everything is static.
   */
  private OIDDictionary() {
  }

  /** Returns the dotted OID of a name, or null if the name is unknown. */
  public static String getOIDbyName(String name) {
    if (name == null) return null;
    return byName.get(name.trim().toUpperCase(Locale.ROOT));
  }

  /** Returns the name of a dotted OID, or null if it has none. */
  public static String getNamebyOID(String oid) {
    if (oid == null) return null;
    // No normalisation is applied here, so a dotted string with a trailing space finds nothing.
    return byOID.get(oid);
  }

  /** Returns the category of a dotted OID, or {@link #CATEGORY_UNKNOWN}. */
  public static int getCategory(String oid) {
    if (oid == null) return CATEGORY_UNKNOWN;
    // An OID without an entry gives null, which becomes CATEGORY_UNKNOWN.
    Integer c = category.get(oid);
    return c == null ? CATEGORY_UNKNOWN : c.intValue();
  }
}
