/*
 * Builds certificate and CRL extension sets from configuration properties. A static initializer
 * reads two classpath property resources into two shared class-level tables that map keys (looked
 * up as OIDs) to extension classes. Each instance then reads its own properties and, for every
 * cached key with a non-empty configured value, instantiates the class and lets it parse that
 * value, keeping only extensions that report success. The setExtensions overloads copy the kept
 * extensions into an Extensions set, a certificate or a CRL.
 */
package com.lordara.x509;

import com.lordara.asn1.OIDDictionary;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.Extensions;
import com.lordara.x509.extensions.MultiValueExtension;
import com.lordara.x509.extensions.SettableExtension;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This class generates an X509Extensions from properties file.
 */
public class ExtensionFactory {
	public static Class cachedExtensionFactoryClass;

	private static final String propertyBase="/com/lordara/x509/";

    private static final String crtExtPrefix = "certificate.extension.";

    private static final String crlExtPrefix = "crl.extension.";

    private static final String defaultClassBase =
    	              "com.lordara.x509.extensions";

    /**
     * Filled once by the static initializer and read by every instance; certificate and CRL
     * lookups use separate tables.
     */
    private static Hashtable CertExtClassCache = new Hashtable();

    private static Hashtable CrlExtClassCache = new Hashtable();

    private Properties props;

    private Extensions certExt;

    private Extensions crlExt;

    private X509Certificate cacert;

    static {
	// Any failure is swallowed, leaving the tables partly or fully empty, so instances then build
	// no extensions. If the first load throws, the CRL table is never loaded.
	try {
	    loadExtensionClass("exts.cert.supported", CertExtClassCache);
	    loadExtensionClass("exts.crl.supported", CrlExtClassCache);
	} 
	catch (Exception e) {
	    // exception -> ExtensionFactory can't be used.
	}
    }

    /**
     * Build extension factory from a properties file.
     * @param fileName the properties file to build extension factory.
     * @param cacert the cacert.
     */
    public ExtensionFactory(String fileName, X509Certificate cacert) 
	throws IOException {
	certExt = new Extensions();
	crlExt = new Extensions();
	props = new Properties();
	
	FileInputStream in = null;
	try {
	    in = new FileInputStream(fileName);
	    props.load(in);
	}
	finally {
	    if (in != null) {
		try { in.close(); } catch (IOException e) { 
		    e.printStackTrace();
		}
	    }
	}
	// cacert must be set before loading because each extension's loadExtension receives it.
	this.cacert = cacert;
	loadExtensions(crtExtPrefix, CertExtClassCache, certExt);
	loadExtensions(crlExtPrefix, CrlExtClassCache, crlExt);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause.
     */
    public static Class class$(String className) {
	try {
	    return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }

    @SuppressWarnings("unchecked")
    private static void loadExtensionClass(String fileName, Hashtable table)
	throws IOException {
	InputStream is = null;
	Properties p = null;
	try {
            Class cls = cachedExtensionFactoryClass;
            // The resource path is absolute, e.g. "/com/lordara/x509/exts.cert.supported", so it
            // resolves from the classpath root.
            if (cls == null) { cls = class$("com.lordara.x509.ExtensionFactory"); cachedExtensionFactoryClass = cls; }
	    is = cls.getResourceAsStream(propertyBase + fileName);
	    p = new Properties();
	    p.load(is);
	}
	finally {
	    if (is != null) {
		try { is.close(); } catch (IOException e) {
		    e.printStackTrace();
		}
	    }
	}

	String classBase = p.getProperty("classBase", defaultClassBase);
	Enumeration e = p.propertyNames();
	String key, value;
	while (e.hasMoreElements()) {
	    key = (String)e.nextElement();
	    // "classBase" only configures the package prefix and is not an extension mapping.
	    if (key.equals("classBase")) { continue; }
	    value = p.getProperty(key);
	    if (value != null) {
		// Each entry maps a key to a simple class name, e.g. value "Foo" under the default base
		// gives "com.lordara.x509.extensions.Foo".
		String className = classBase + '.' + value;
		Class extClass = null;
		try {
		    extClass = Class.forName(className);
		}
		catch (ClassNotFoundException cne) { 
		}
	
		// retry once more if the first lookup failed
		if (extClass == null) {
		    try {
			extClass = Class.forName(className);
		    }
			catch (Exception cne) {
		    }
		}
		
		// Classes that cannot be found are dropped, so their keys can never be configured.
		if (extClass != null)
		    table.put(key, extClass);
	    }
	}
    }

    @SuppressWarnings("unchecked")
    private void loadExtensions(String prefix, Hashtable table, 
				Extensions ext) {
	Enumeration e = table.keys();
	String key, key2;
	while (e.hasMoreElements()) {
	    key = (String)e.nextElement();
	    // Properties name an extension by its dictionary name when the OID has one, otherwise by
	    // the raw key, e.g. "certificate.extension." followed by that name.
	    key2 = OIDDictionary.getNamebyOID(key);
	    if (key2 == null) {
		key2 = key;
	    }
	    String value = props.getProperty(prefix+key2);
	    if (value == null || value.length() <= 0) {
		continue;
	    }

	    Class extClass = (Class)table.get(key);
	    Extension extension = null;

	    try {
		// A fresh instance per factory; a class that is not an Extension or cannot be instantiated
		// is skipped.
		extension = ((Extension)extClass.newInstance());
	    }
	    catch (Exception cle) {
		// extension can't be created
		continue;
	    }
	    
	    boolean critical = false;
	    value = value.trim();
	    // "critical:" is nine characters, so "critical: foo" becomes "foo" after trimming.
	    if (value.startsWith("critical:")) {
		critical = true;
		value = value.substring(9).trim();
	    }
	    else if (value.startsWith("critical")) {
		critical = true;
		try {
		    value = value.substring(8);
		}
		catch (Exception ae) {
		    value = null;
		}
	    }

	    // Multi-value extensions get their own key plus a trailing dot and the whole property set
	    // so they can read sub-keys. Extensions implementing neither interface are never added.
	    if (extension instanceof MultiValueExtension) {
		String str = prefix + key2 + '.';
		if (((MultiValueExtension)extension).
		    loadExtension(critical, value, cacert, str, props)) {
		    ext.add(extension);
		}
	    }
	    else if (extension instanceof SettableExtension) {
		if(((SettableExtension)extension).
		    loadExtension(critical, value, cacert)) {
		    ext.add(extension);
		}
	    }
	}
    }

    /**
     * Add all certificate extensions into the given Extensions.
     * @param exts extensions to add to
     */
    public void setExtensions(Extensions exts) {
	Extension e;
	Enumeration ee = certExt.elements();
	while(ee.hasMoreElements()) {
	    e = (Extension)ee.nextElement();
	    exts.add(e);
	}
    }

    /**
     * Set all certificate extensions into the certificate.
     * @param X509cert certificate to set extensions
     */
    public void setExtensions(X509Certificate X509cert) {
	Extension e;
	// Certificates of other implementations are left unchanged; likewise for CRLs below.
	if (X509cert instanceof X509CertImpl) {
	    X509CertImpl cert = (X509CertImpl)X509cert;
	    Enumeration ee = certExt.elements();
	    while(ee.hasMoreElements()) {
		e = (Extension)ee.nextElement();
		cert.addExtension(e);
	    }
	}
    }

    /**
     * Set all CRL extensions into CRL object.
     * @param X509crl X509CRL to set extensions
     */
    public void setExtensions(X509CRL X509crl) {
	Extension e;
	if (X509crl instanceof X509CRLImpl) {
	    X509CRLImpl crl = (X509CRLImpl)X509crl;
	    Enumeration ee = crlExt.elements();
	    while(ee.hasMoreElements()) {
		e = (Extension)ee.nextElement();
		crl.addExtension(e);
	    }
	}
    }

    /**
     * Uses the caller's Properties directly instead of reading a file, then loads exactly as the
     * file constructor does.
     */
    public ExtensionFactory(Properties props, X509Certificate cacert) {
	certExt = new Extensions();
	crlExt = new Extensions();
	this.props = props;
	this.cacert = cacert;
	loadExtensions(crtExtPrefix, CertExtClassCache, certExt);
	loadExtensions(crlExtPrefix, CrlExtClassCache, crlExt);
    }

}
