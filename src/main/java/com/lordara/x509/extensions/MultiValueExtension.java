package com.lordara.x509.extensions;

import java.security.cert.X509Certificate;
import java.util.Properties;

/**
 * An extension that {@link com.lordara.x509.ExtensionFactory} fills from several property keys
 * (prefix1, prefix2, ...).
 */
public interface MultiValueExtension {

  /**
   * @param critical whether the extension is critical
   * @param value    the extension's own property value
   * @param cacert   the issuing CA certificate, if any
   * @param prefix   the key prefix of the further values
   * @param props    the properties to read
   * @return true if a value was read and the extension is to be kept
   */
  boolean loadExtension(boolean critical, String value, X509Certificate cacert, String prefix,
      Properties props);
}
