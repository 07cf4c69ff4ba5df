package com.lordara.x509.extensions;

import java.security.cert.X509Certificate;

/**
 * An extension that {@link com.lordara.x509.ExtensionFactory} sets from one property value.
 */
public interface SettableExtension {

  /**
   * @param critical whether the extension is critical
   * @param value    the property value
   * @param cacert   the issuing CA certificate, if any
   * @return true if the extension is to be kept
   */
  boolean loadExtension(boolean critical, String value, X509Certificate cacert);
}
