/*
 * Holds an X.509 certificate as separate fields that can be filled by decoding DER bytes or set
 * one by one, then encoded and signed through the JCA Signature API. Decoding keeps the raw
 * TBSCertificate bytes, so encodeTBSCert, getTBSCertificate, verify and getEncoded reuse them
 * unchanged until a setter raises tbsModified. The full encoding is cached the same way in encoded
 * until modified or tbsModified is set. To build a certificate, set the fields, then call sign,
 * which re-encodes the TBS part with the chosen algorithm and stores the signature; getEncoded
 * then assembles the whole certificate. Basic constraints, key usage and the public key are
 * derived lazily from the stored fields and cached.
 */
package com.lordara.x509;

import com.lordara.asn1.ASN1BitString;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.Extensions;
import com.lordara.asn1.useful.Name;
import com.lordara.asn1.useful.PublicKeyInfo;
import com.lordara.asn1.useful.Time;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.x509.extensions.BasicConstraints;
import com.lordara.x509.extensions.KeyUsage;
import com.lordara.x509.extensions.SubjectAltName;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;

import javax.security.auth.x500.X500Principal;

/**
 * Serves both as a JCA X509Certificate and as an ASN1Type, so it can be read and written by the
 * library's ASN.1 encoders and decoders.
 */
public class X509CertImpl extends X509Certificate implements ASN1Type,
            X509SubjectName {
    ////////////////////////////////////////////////////////////////////////////
    // Data
    ////////////////////////////////////////////////////////////////////////////
    public PublicKey  pubKey    = null;
    /**
     * Whole-certificate DER bytes: a copy of the input after decode(byte[]), or rebuilt by
     * getEncoded whenever modified or tbsModified is set or this is still null.
     */
    public byte[]     encoded   = null;
    /**
     * TBSCertificate bytes exactly as decoded or last encoded; sign and verify work on these
     * bytes, so they must be the bytes the signature covers.
     */
    public byte[]     encodedTBSCert = null;
    /**
     * Set when the signature or signature algorithm changes, telling getEncoded to rebuild
     * encoded.
     */
    public boolean    modified  = false;
    /**
     * Starts true so a certificate built field by field is encoded on first use; decode clears it
     * and each setter of a TBS field raises it again.
     */
    public boolean    tbsModified  = true;
    /**
     * Cache for getBasicConstraints: -2 means not yet computed, -1 means not a CA, any other value
     * is the path length returned by BasicConstraints.
     */
    public int        basicConstraints = -2;
    /**
     * Cache for getKeyUsage, filled on its first successful call.
     */
    public boolean    keyusage[]  = null;


    // 1 to 3 (v1 to v3)
    // IMPORTANT NOTE: This value differs from the value encoded in the
    // certificate, which is 0 to 2.
    public int        version   = 1;
    /**
     * Null until decoded or set with setSerialNumber.
     */
    public BigInteger serial    = null;
    /**
     * Algorithm written inside the TBSCertificate; sign and setSigAlg set it to a clone of the
     * same value as signatureAlg.
     */
    public AlgorithmID sigAlg   = new AlgorithmID();
    public Name        issuer   = new Name();
    public Time        notBefore = new Time();
    public Time        notAfter  = new Time();
    public Name        subject  = new Name();
    public PublicKeyInfo keyInfo = new PublicKeyInfo();
    public byte[]        issuerUID = null;
    public byte[]        subjectUID = null;
    public Extensions    exts = new Extensions();

    /**
     * Algorithm read from the outer certificate after the TBS part; verify requires its OID to
     * match the one in sigAlg.
     */
    public AlgorithmID  signatureAlg = new AlgorithmID();
    /**
     * Signature bits; decode replaces this object with the one the decoder returns.
     */
    public ASN1BitString signature = new ASN1BitString();

    ////////////////////////////////////////////////////////////////////////////
    // Construction
    ////////////////////////////////////////////////////////////////////////////
    public X509CertImpl() {}

    /**
     * Any failure while decoding, ASN.1 or otherwise, is reported as a CertificateException
     * carrying the original exception text.
     */
    public X509CertImpl(byte[] in) throws CertificateException {
        this();
        try {
            decode(in);
        } catch (Exception e) {
            throw new CertificateException("X509Certificate." + e.toString());
        }
    }

    /**
     * Unlike the byte-array constructor, an ASN1Exception caused by an IOException rethrows that
     * IOException, so stream read errors stay distinct from malformed data.
     */
    public X509CertImpl(java.io.InputStream inStream)
        throws CertificateException, java.io.IOException
    {
        this();
        try {
            decode(inStream);
        } catch (ASN1Exception e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException)cause;
            } else {
                throw new CertificateException("X509Certificate." + e.toString());
            }
        } catch (Exception e) {
            throw new CertificateException("X509Certificate." + e.toString());
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Private member function
    ////////////////////////////////////////////////////////////////////////////


    private void decodeTBSCert(byte[] encoded) throws ASN1Exception {
        // Parses the TBS bytes captured by decode(ASN1Decoder) in the fixed order of the
        // structure; each optional field is reset when absent, so values from an earlier decode do
        // not survive.
        BERDecoder  dec = new DERDecoder(encoded);
        int tbslen, tmp;


        tbslen = dec.decodeSequence();

        // nextIsOptional returns false when the [0] field is present, so this branch reads the
        // integer inside the explicit wrapper and then closes the wrapper with endOf.
        if (dec.nextIsOptional(ASN1Tag.makeExplicitTag(0)) == false){
            tmp = dec.decodeExplicit(ASN1Tag.makeContextTag(0));
            version = dec.decodeIntegerAsInt();
            dec.endOf(tmp);
            version++;
            ////////////////////////////////////////////////////////////////////
            // The version number is kept as 1 to 3, unlike the encoded
            // value which is 0 to 2.
            ////////////////////////////////////////////////////////////////////
        } else {
            //tag is omitted
            version = 1;
        }
        serial = dec.decodeInteger();
        sigAlg.decode(dec);
        issuer.decode(dec);

        // Validity is a nested sequence holding the two times.
        tmp = dec.decodeSequence();
        notBefore.decode(dec);
        notAfter.decode(dec);
        dec.endOf(tmp);

        subject.decode(dec);
        keyInfo.decode(dec);

        // Issuer and subject unique IDs are implicitly tagged [1] and [2] and read as octet
        // strings; an absent one becomes null, which encodeTBSCert also uses to pick the version.
        if (dec.nextIsOptional(ASN1Tag.makeContextTag(1)) == false){
            dec.nextIsImplicit(ASN1Tag.makeContextTag(1));
            issuerUID = dec.decodeOctetString();
        }else{
            issuerUID = null;
        }

        if (dec.nextIsOptional(ASN1Tag.makeContextTag(2)) == false){
            dec.nextIsImplicit(ASN1Tag.makeContextTag(2));
            subjectUID = dec.decodeOctetString();
        }else{
            subjectUID = null;
        }

        // Extensions sit inside an explicit [3] wrapper; when absent the list is cleared, so
        // exts.size() is 0 and a re-encode picks version 1 or 2.
        if (dec.nextIsOptional(ASN1Tag.makeExplicitTag(3)) == false){
            tmp = dec.decodeExplicit(ASN1Tag.makeContextTag(3));
            exts.decode(dec);
            dec.endOf(tmp);
        } else {
            exts.clear();
        }
        dec.endOf(tbslen);
    }

    /**
     * Returns the cached TBS bytes unless tbsModified is set or none exist, so a decoded
     * certificate is re-emitted byte for byte; otherwise it rebuilds them in DER and clears
     * tbsModified.
     */
    private byte[] encodeTBSCert() throws ASN1Exception {
        DEREncoder  enc = new DEREncoder();
        int tbsLen, tmp;

        // Re-encode only if modified or not encoded yet
        if ((tbsModified == true) || encodedTBSCert == null) {
            tbsLen = enc.encodeSequence();
            // The version is derived from the content and overrides any stored value: with no
            // extensions and only subjectUID set it becomes 2 and the [0] field holds 1; with one
            // extension it becomes 3 and holds 2.
            if (exts.size() > 0) {
                //V3 specific field should be encoded
                version = 3;
            } else if ((issuerUID == null)
                    && (subjectUID == null)) {
                //V2 specific fields aren't set
                version = 1;
            } else {
                //V2 specific fields are set and exts field isn't set
                version = 2;
            }

            // Version 1 is encoded by omitting the [0] field, which is how decodeTBSCert reads it
            // back as 1.
            if (version > 1) {
                // Explicitly tagged with [0].
                tmp = enc.encodeExplicit(ASN1Tag.makeContextTag(0));
                enc.encodeInteger(version - 1);
                enc.endOf(tmp);
            }

            enc.encodeInteger(serial);
            sigAlg.encode(enc);
            issuer.encode(enc);

            tmp = enc.encodeSequence();
            notBefore.encode(enc);
            notAfter.encode(enc);
            enc.endOf(tmp);

            subject.encode(enc);

            // The public key info is written from its encoded form.
            enc.encodeAny(keyInfo.getEncoded());

            if (issuerUID != null) {
                enc.nextIsImplicit(ASN1Tag.makeContextTag(1));
                enc.encodeOctetString(issuerUID, 0, issuerUID.length);
            }

            if (subjectUID != null) {
                enc.nextIsImplicit(ASN1Tag.makeContextTag(2));
                enc.encodeOctetString(subjectUID, 0, subjectUID.length);
            }

            // The extension list is written from its own encoding inside an explicit [3] wrapper,
            // matching what decodeTBSCert expects.
            if (exts.size() > 0) {
                tmp = enc.encodeExplicit(ASN1Tag.makeContextTag(3));
                enc.encodeAny(exts.getEncoded());
                enc.endOf(tmp);
            }

            enc.endOf(tbsLen);

            encodedTBSCert = enc.toByteArray();
            enc.finish();
            tbsModified = false;
        }

        return encodedTBSCert;
    }


    /**
     * Like every TBS setter, this forces re-encoding, so the stored signature no longer covers the
     * bytes getTBSCertificate returns until sign runs again.
     */
    public void addExtension(Extension ext) {
        tbsModified = true;
        exts.add(ext);
    }

    /**
     * Checks against the current time from the default Calendar.
     */
    public void checkValidity() throws CertificateExpiredException,
                        CertificateNotYetValidException {
        checkValidity(Calendar.getInstance().getTime());
    }

    /**
     * Both bounds are inclusive because after and before are strict: a date equal to notBefore or
     * notAfter passes. The raw notAfter is used here, not the century-adjusted value from
     * getNotAfter.
     */
    public void checkValidity(Date date)
                    throws CertificateExpiredException,
                           CertificateNotYetValidException {
        if (notBefore.getTime().after(date)) {
            // Returns true, if this date is after the specified date.
            // Returns false otherwise.
            throw new CertificateNotYetValidException();
        }

        if (notAfter.getTime().before(date)) {
            // Returns true, if this date is before the specified date.
            // Returns false otherwise.
            throw new CertificateExpiredException();
        }
    }


    /**
     * Once emptied, the next TBS encoding drops to version 1 or 2.
     */
    public void clearExtensions() {
        tbsModified = true;
        exts.clear();
    }






    /**
     * Keeps a copy of the input as the cached full encoding, so getEncoded returns these exact
     * bytes until something changes.
     */
    public void decode(byte[] in) throws ASN1Exception {
        DERDecoder dec = new DERDecoder(in);
        decode(dec);
        encoded = in.clone();
        modified = false;
    }






    /**
     * Writes the outer sequence: TBS bytes from encodeTBSCert inserted as they are, the algorithm
     * from sigAlg, then the signature bit string. It does not sign, so sign or setSignature must
     * have filled signature first.
     */
    public void encode(ASN1Encoder enc) throws ASN1Exception {
        int certLen;
        certLen = enc.encodeSequence();
        enc.encodeAny(encodeTBSCert());
        sigAlg.encode(enc);
        enc.encodeBitString(signature);
        enc.endOf(certLen);
    }





    /**
     * Certificates count as equal when the serial numbers match and the issuer Name equals the
     * other certificate's issuer principal; signatures and other fields are not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof java.security.cert.X509Certificate)) {
            return false;
        }

        java.security.cert.X509Certificate cert
            = (java.security.cert.X509Certificate) obj;

        if (!(serial.equals(cert.getSerialNumber()))) {
            return false;
        }

        return issuer.equals(cert.getIssuerDN());
    }



    /**
     * The first call reads the basic constraints extension; a missing extension, a non-CA value or
     * any parse failure yields -1, and the result is cached in basicConstraints.
     */
    @Override
    public int getBasicConstraints() {
        if (basicConstraints == -2) {
            try {
                byte[] bBasicConstraintsExtn = getExtensionValue("2.5.29.19");
                if (bBasicConstraintsExtn == null) {
                    basicConstraints = -1;
                } else {
                    BasicConstraints bc = new BasicConstraints(bBasicConstraintsExtn);
                    if (bc.isCA()) {
                        basicConstraints = bc.getPathLen();
                    } else {
                        basicConstraints = -1;
                    }
                }
            } catch (Exception e) {
                basicConstraints = -1;
            }
        }
        return basicConstraints;
    }




    @Override
    public Set getCriticalExtensionOIDs() {
        return exts.getCriticalOIDs();
    }

    /**
     * Rebuilds the full encoding when the TBS part or signature changed or none is cached yet;
     * otherwise returns the cached array itself.
     */
    public byte[] getEncoded() throws CertificateEncodingException {
        try {
            if (tbsModified == true || modified == true || encoded == null) {
                DEREncoder enc = new DEREncoder();
                encode(enc);
                encoded = enc.toByteArray();
                enc.finish();
                modified = false;
            }
        } catch (ASN1Exception e) {
            throw new CertificateEncodingException(e.toString());
        }

        return encoded;
    }


    public Extension getExtension(String oid) {
        return exts.getExtension(oid);
    }

    public byte[] getExtensionValue(ASN1OID oid) {
        return exts.getExtensionValue(oid);
    }

    public Extensions getExtensions()  {
        return exts;
    }




    public Principal getIssuerDN() {
        return issuer;
    }




    /**
     * Builds the principal from the issuer Name's encoding; any failure returns null instead of
     * throwing.
     */
    @Override
    public X500Principal getIssuerX500Principal() {
        try {
            return new X500Principal(issuer.getEncoded());
        } catch (Exception e) {
            return null;
        }
    }




    @Override
    public boolean[] getIssuerUniqueID()  {
        return null;
    }









    /**
     * Parses the key usage extension on first use and caches the boolean array; a missing
     * extension returns null without caching, and a parse failure caches nine false flags.
     */
    @Override
    public boolean[] getKeyUsage() {
        if (keyusage == null) {
            try {
                byte[] extnVal = getExtensionValue("2.5.29.15");
                if (extnVal == null)
                    return null;

                KeyUsage _keyUsage = new KeyUsage(extnVal);
                keyusage = _keyUsage.getBooleanArray();
            } catch (Exception e) {
                e.printStackTrace();
                keyusage = new boolean[9];
            }
        }
        return keyusage;
    }





    @Override
    public Set getNonCriticalExtensionOIDs() {
        return exts.getNonCriticalOIDs();
    }

    /**
     * A notAfter earlier than notBefore is moved forward 100 years in GMT, e.g. notBefore in 1999
     * with a decoded notAfter in 1950 gives 2050. Both branches return a new Date, so callers
     * cannot alter the stored time.
     */
    public Date getNotAfter()  {
        // notAfter earlier than notBefore: treat it as one century later
        if (notAfter.getTime().before(notBefore.getTime())){
            Calendar tmpC = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            tmpC.setTime(notAfter.getTime());
            tmpC.add(Calendar.YEAR,100);
            return  new Date(tmpC.getTime().getTime());
        }

        return new Date(notAfter.getTime().getTime());
    }





    public Date getNotBefore() {
        return new Date(notBefore.getTime().getTime());
    }

    /**
     * Converts keyInfo to a PublicKey once and caches it; if the conversion fails, null is
     * returned and the conversion is tried again on the next call.
     */
    public PublicKey getPublicKey(){
        if (pubKey == null) {
            try {
                pubKey = keyInfo.getPublicKey();
            } catch (Exception e) {
                e.printStackTrace();
                pubKey =  null;
            }
        }

        return pubKey;
    }




    public BigInteger getSerialNumber() {
        return serial;
    }






    public String getSigAlgName() {
        return sigAlg.getAlgName();
    }






    public String getSigAlgOID() {
        return sigAlg.getAlg();
    }






    public byte[] getSigAlgParams() {
        return sigAlg.getParameter();
    }






    public byte[] getSignature() {
        return signature.getAsByteArray();
    }





    /**
     * Looks up the subject alternative name extension and parses it; any exception is rethrown as
     * CertificateException with the original message.
     */
    public SubjectAltName getSubjectAltName() throws CertificateException {
        try {
            byte[] bExtn = getExtensionValue("2.5.29.17");
            return new SubjectAltName(bExtn);
        } catch (Exception e) {
            throw new CertificateException(e.getMessage());
        }
    }




    public Principal getSubjectDN() {
        return subject;
    }




    public Name getSubjectName() throws CertificateException {
        return subject;
    }




    @Override
    public X500Principal getSubjectX500Principal() {
        try {
            return new X500Principal(subject.getEncoded());
        } catch (Exception e) {
            return null;
        }
    }





    @Override
    public boolean[] getSubjectUniqueID()  {
        return null;
    }



    /**
     * A critical extension counts as unsupported when X509ExtensionBuilder.build returns the very
     * object it was given.
     */
    @Override
    public boolean hasUnsupportedCriticalExtension()  {
        X509ExtensionBuilder extBld = new X509ExtensionBuilder();
        for (int i = 0; i < exts.size(); i++) {
            Extension ext = exts.elementAt(i);
            if (ext.isCritical() && extBld.build(ext) == ext) {
                return true;
            }
        }
        return false;
    }


    /**
     * The bytes come from encodeTBSCert, so for a decoded, unmodified certificate they are the
     * original signed bytes.
     */
    @Override
    public byte[] getTBSCertificate() throws CertificateEncodingException {
        byte[] eTBSCert;
        try {
            eTBSCert = encodeTBSCert();
        } catch (ASN1Exception ae) {
            throw new CertificateEncodingException(ae.toString());
        }
        if (eTBSCert == null) {
            throw new CertificateEncodingException("Unable to encode TBSCertificate");
        }

        return eTBSCert;
    }




    public int getVersion() {
        return version;
    }




    /**
     * XORs the serial and issuer hashes; returns 0 when either is null.
     */
    public int hashCode() {
        if (serial == null || issuer == null) {
            return 0;
        }

        return (serial.hashCode() ^ issuer.hashCode());
    }

    /**
     * Only the names are compared; no signature is checked, and a null or empty name never counts
     * as self-signed.
     */
    public boolean isSelfSigned() {
        if (subject == null || issuer == null
                || subject.isNullDN() || issuer.isNullDN()) {
            return false;
        }
        return subject.equals(issuer);

    }






    public void removeExtension(String oid) {
        tbsModified = true;
        exts.remove(oid);
    }


    /**
     * Both validity times will encode as GeneralizedTime on the next TBS encoding.
     */
    public void setForceGeneralizedTime() {
        tbsModified = true;
        notBefore.setForceGeneralizedTime(true);
        notAfter.setForceGeneralizedTime(true);
    }



    public void setIssuerDN(String dn) {
        tbsModified = true;
        this.issuer = new Name(dn);
    }



    public void setIssuerDN(Name dn){
        tbsModified = true;
        this.issuer = dn;
    }

    public void setNotAfter(Date d) {
        tbsModified = true;
        notAfter.setTime(d);
    }

    public void setNotBefore(Date d) {
        tbsModified = true;
        notBefore.setTime(d);
    }


    public void setPublicKey(PublicKey publicKey) throws InvalidKeyException {
        tbsModified = true;
        keyInfo.setPublicKey(publicKey);
        pubKey = publicKey;
    }


    public void setPublicKeyAlg(AlgorithmID alg) {
        tbsModified = true;
        keyInfo.setAlgorithm(alg);
    }

    public void setSerialNumber(BigInteger n) {
        tbsModified = true;
        serial = n;
    }


    /**
     * Stores separate clones in sigAlg and signatureAlg, and marks both the TBS part and the full
     * encoding for rebuild, since sigAlg is written inside the TBS.
     */
    public void setSigAlg(AlgorithmID sigAlg) {
        this.sigAlg = (AlgorithmID) sigAlg.clone();
        this.signatureAlg = (AlgorithmID) sigAlg.clone();
        tbsModified = true;
        modified = true;
    }



    /**
     * Replaces only the signature bits; the TBS part and its cache are untouched.
     */
    public void setSignature(byte[] data) {
        signature.setByteArray(data);
        modified = true;
    }







    public void setSubjectDN(String dn) {
        tbsModified = true;
        subject = new Name(dn);
    }

    public void setSubjectDN(Name s){
        tbsModified = true;
        subject = s;
    }



    /**
     * Uses the library's own provider.
     */
    public void sign(PrivateKey key, AlgorithmID alg)
                    throws CertificateException,
                           InvalidKeyException,
                           NoSuchAlgorithmException {
        sign(key, alg, LordaraProvider.NAME);
    }




    /**
     * Order matters: the algorithm is stored and tbsModified raised before getTBSCertificate, so
     * the signed bytes already name the new algorithm. A null provider name lets
     * Signature.getInstance search all installed providers. The local signature shadows the field,
     * hence this.signature for the result.
     */
    public void sign(PrivateKey key, AlgorithmID alg, String sp)
                    throws CertificateException,
                           InvalidKeyException,
                           NoSuchAlgorithmException {
        Signature signature = null;

        try {
            if (sp == null) {
                signature = Signature.getInstance(alg.getAlgName());
            } else {
                signature = Signature.getInstance(alg.getAlgName(), sp);
            }
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
            throw new CertificateException(e.toString());
        }

        sigAlg = (AlgorithmID) alg.clone();
        this.signatureAlg = (AlgorithmID) alg.clone();
        tbsModified = true;
        try {
            signature.initSign(key);
            signature.update(getTBSCertificate());
            this.signature.setByteArray(signature.sign());
        } catch (SignatureException e) {
            throw new CertificateException(e.toString());
        }
        modified = true;
    }

    /**
     * Extensions are passed through X509ExtensionBuilder so each prints in its own format at
     * indent level 1; the serial is shown in hexadecimal.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(1024);
        buf.append("Version : ");
        buf.append(version);
        buf.append('\n');
        buf.append("Serial Number : 0x");
        buf.append(serial.toString(16));
        buf.append('\n');
        buf.append("Signature Algorithm : ");
        buf.append(sigAlg.getAlgName());
        buf.append('\n');
        buf.append("Issuer : ");
        buf.append(issuer.toString());
        buf.append('\n');
        buf.append("Not Before : ");
        buf.append(notBefore.toString());
        buf.append('\n');
        buf.append("Not After : ");
        buf.append(notAfter.toString());
        buf.append('\n');
        buf.append("Subject : ");
        buf.append(subject.toString());
        buf.append('\n');
        buf.append("Public Key : ");
        buf.append(keyInfo.getAlgName());
        buf.append('\n');
        buf.append(Hex.prettyDump(keyInfo.getPublicKeyAsByteArray(), 48, ' ', 1));
        buf.append('\n');
        if (issuerUID != null) {
            buf.append("Issuer User Identifier : ");
            buf.append(Hex.dumpHex(issuerUID));
            buf.append('\n');
        }
        if (subjectUID != null) {
            buf.append("Subject User Identifier : ");
            buf.append(Hex.dumpHex(subjectUID));
            buf.append('\n');
        }
        if (exts.size() > 0) {
            X509ExtensionBuilder extBld = new X509ExtensionBuilder();
            buf.append("X509v3 Extensions :");
            buf.append('\n');
            for (int i = 0; i < exts.size(); i++) {
                Extension temp = extBld.build(exts.elementAt(i));
                temp.toString(buf, 1);
            }
        }
        buf.append("SignatureAlgorithm : ")
            .append(signatureAlg.getAlgName())
            .append('\n');
        buf.append("Signature : ")
            .append(signature.getUnusedBits())
            .append(" unused bits\n")
            .append(Hex.prettyDump(signature.getAsByteArray(), 48, ' ', 1))
            .append('\n');

        return new String(buf);
    }




    /**
     * Uses the library's own provider.
     */
    public void verify(PublicKey key)
                    throws CertificateException,
                           NoSuchAlgorithmException,
                           InvalidKeyException,
                           NoSuchProviderException,
                           SignatureException {
        verify(key, LordaraProvider.NAME);
    }




    /**
     * Rejects the certificate if the inner and outer algorithm OIDs differ, then checks the
     * signature over getTBSCertificate; every failure surfaces as an exception rather than a
     * return value.
     */
    public void verify(PublicKey key, String sp)
                    throws CertificateException,
                           NoSuchAlgorithmException,
                           InvalidKeyException,
                           NoSuchProviderException,
                           SignatureException {
        Signature signature = null;
        if (sp == null) {
            signature = Signature.getInstance(getSigAlgName());
        } else {
            signature = Signature.getInstance(getSigAlgName(), sp);
        }
        if (!sigAlg.getAlg().equals(signatureAlg.getAlg())){
            throw new CertificateException("Unmatched signature algorithm");
        }
        signature.initVerify(key);
        signature.update(getTBSCertificate());
        if (signature.verify(getSignature()) == false) {
            throw new CertificateException("Bad Signature");
        }
    }


    /**
     * Get the X509v3 extension indicated by the extension OID string.
     * @param oid   Extension OID string
     * @return      Encoded value. null is returned if the extension is not found.
     */
	@Override
	public byte[] getExtensionValue(String oid) {
        return exts.getExtensionValue(oid);
	}






    /**
     * Reads one certificate from the stream; unlike decode(byte[]), it does not store the input
     * bytes in encoded.
     */
    public void decode(InputStream in) throws ASN1Exception {
        DERDecoder dec = new DERDecoder(in);
        decode(dec);
    }





	@Override
	public void decode(ASN1Decoder dec) throws ASN1Exception {
        // Indefinite lengths are turned off while reading, since DER does not allow them, and the
        // caller's setting is put back at the end.
        int certLen;
        boolean bak = dec.IndefiniteLengthAllowed();
        dec.allowIndefiniteLength(false);

        certLen = dec.decodeSequence();

        // The TBS part is captured as raw bytes before it is parsed, and tbsModified is cleared,
        // so later signature checks use exactly the bytes that were signed.
        encodedTBSCert = dec.decodeAnyAsByteArray();
        tbsModified = false;
        decodeTBSCert(encodedTBSCert);

        // The outer algorithm goes to signatureAlg, separate from the sigAlg parsed inside the
        // TBS; verify compares the two.
        signatureAlg.decode(dec);
        signature = dec.decodeBitString();

        dec.endOf(certLen);
        dec.allowIndefiniteLength(bak);
	}
}
