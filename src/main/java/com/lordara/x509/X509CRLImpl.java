/*
 * Models an X.509 CRL as a mutable object that can be decoded from DER, edited, signed, re-encoded
 * and verified. Decoding splits the outer SEQUENCE, keeps the TBSCertList as raw bytes and parses
 * those bytes into the public fields, while encoding rebuilds them from the fields. Two flags
 * drive caching: tbsModified guards encodedTBSCertList, and modified together with tbsModified
 * guards the full encoding in encoded, so every setter raises a flag and the next getEncoded or
 * getTBSCertList rebuilds. Signing and verification both run a java.security.Signature over the
 * bytes from getTBSCertList, so a signature is only valid after every edit that changes the TBS
 * part.
 */
package com.lordara.x509;

import com.lordara.asn1.ASN1BitString;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.asn1.useful.Extension;
import com.lordara.asn1.useful.Extensions;
import com.lordara.asn1.useful.Name;
import com.lordara.asn1.useful.Time;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.LordaraProvider;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

public class X509CRLImpl extends X509CRL implements ASN1Type {
    private static final long serialVersionUID = -1248985522264229773L;

    /**
     * One-based version number: 1 means the version INTEGER is absent, 2 means it is encoded as 1.
     */
    public int version;
    /**
     * Algorithm written inside the TBSCertList; signatureAlg below is the one that follows it in
     * the outer SEQUENCE.
     */
    public AlgorithmID sigAlg;
    public Name issuer;
    public Time thisUpdate;
    public Time nextUpdate = null;
    /**
     * Holds X509CRLEntry objects in encoding order.
     */
    public Vector entries;
    public Extensions extensions;

    /**
     * Cached DER of the TBSCertList, valid only while tbsModified is false.
     */
    public byte[] encodedTBSCertList = null;
    
    public AlgorithmID signatureAlg;
    public ASN1BitString signature;
    
    public byte[] encoded;
    public boolean modified;
    public boolean tbsModified = true;
    

    /**
     * Components are created empty so decode and the setters can fill them in place; nextUpdate
     * stays null because it is optional, and signature stays null until decode, setSignature or
     * sign sets it.
     */
    public X509CRLImpl() {
        sigAlg = new AlgorithmID();
        issuer = new Name();
        thisUpdate = new Time();
        nextUpdate = null;
        entries = new Vector();
        extensions = new Extensions();
        signatureAlg = new AlgorithmID();
    }

    /**
     * Reads the TBSCertList fields in their fixed order, deciding whether each optional field is
     * present by looking at the next tag.
     */
    private void decodeTBSCertList(byte[] encoded) throws ASN1Exception {
        BERDecoder decoder = new DERDecoder(encoded);
        int seq = decoder.decodeSequence();

        // When the optional version INTEGER is absent the CRL is v1; otherwise the stored number
        // is one more than the encoded one, so an encoded 1 gives version 2.
        if (decoder.nextIsOptional(2)) // INTEGER
            version = 1;
        else
            version = decoder.decodeIntegerAsInt() + 1;

        sigAlg.decode(decoder);

        issuer.decode(decoder);

        thisUpdate.decode(decoder);

        // nextUpdate is optional, so the tag is peeked first; an existing Time object is reused,
        // and any other tag leaves the field null.
        int tag = decoder.peekNextTag();
        if ((tag == 23) || (tag == 24)) { // UTCTime or GeneralizedTime
            if (nextUpdate == null) nextUpdate = new Time();
            nextUpdate.decode(decoder);
        } else nextUpdate = null;

        // Cleared so decoding again replaces the list instead of appending to it.
        entries.removeAllElements();
        // An absent revokedCertificates SEQUENCE leaves the list empty.
        if (!decoder.nextIsOptional(16)) { // SEQUENCE
            int xseq = decoder.decodeSequenceOf();
            while (!decoder.endOf(xseq)) {
                X509CRLEntryImpl entry = new X509CRLEntryImpl();
                entry.decode(decoder);
                entries.addElement(entry);
            }
        }

        if (!decoder.nextIsOptional(ASN1Tag.makeExplicitTag(0))) {
            int ext = decoder.decodeExplicit(ASN1Tag.makeExplicitTag(0));
            extensions.decode(decoder);
            decoder.endOf(ext);
        }

        decoder.endOf(seq);
    }

    /**
     * Returns the cached bytes when nothing changed since the last encode or decode, so a decoded
     * TBSCertList passes through byte for byte and its signature still checks.
     */
    private byte[] encodeTBSCertList() throws ASN1Exception {
        if ((tbsModified == false) && (encodedTBSCertList != null)) {
            return encodedTBSCertList;
        }

        DEREncoder encoder = new DEREncoder();
        int seq = encoder.encodeSequence();

        // Extensions force version 2; without them anything below 2 becomes 1, so 0 encodes as v1
        // with no version INTEGER written.
        if (extensions.size() > 0) version = 2;
        else if (version < 2) version = 1;
        if (version > 1) {
            encoder.encodeInteger(version - 1);
        }

        sigAlg.encode(encoder);

        issuer.encode(encoder);

        thisUpdate.encode(encoder);

        if (nextUpdate != null) nextUpdate.encode(encoder);

        // An empty list omits the SEQUENCE entirely, which the decoder reads back as an empty
        // list.
        if (entries.size() > 0) {
            int seqOf = encoder.encodeSequenceOf();
            for (int i = 0; i < entries.size(); i++) 
		{
                X509CRLEntry entry = (X509CRLEntry)entries.elementAt(i);
		try
		    {
			// Each entry's own DER is inserted as it is; a CRLException from an entry is turned
			// into an ASN1Exception so this method keeps its single exception type.
			encoder.encodeAny(entry.getEncoded());
		    }
		catch(java.security.cert.CRLException ce)
		    {
			throw new ASN1Exception(ce.toString());
		    }
            }
            encoder.endOf(seqOf);
        }

        if (extensions.size() > 0) {
            int exTag = encoder.encodeExplicit(ASN1Tag.makeContextTag(0));
            encoder.encodeAny(extensions.getEncoded());
            encoder.endOf(exTag);
        }

        encoder.endOf(seq);

        // Caching the result and clearing the flag lets later calls reuse these bytes until a
        // setter marks the TBS part changed again.
        encodedTBSCertList = encoder.toByteArray();
	encoder.finish();
        tbsModified = false;
        return encodedTBSCertList;
    }

    /**
     * Stores the entry by reference and marks the TBS part for re-encoding.
     */
    public void add(X509CRLEntry entry) {
        tbsModified = true;
        entries.addElement(entry);
    }

    public void addExtension(Extension extension) {
        tbsModified = true;
        extensions.add(extension);
    }

    public void clearExtensions() {
        tbsModified = true;
        extensions.clear();
    }

    /**
     * On success the input is copied into encoded and modified is cleared; since decoding also
     * clears tbsModified, getEncoded then returns the original bytes.
     */
    public void decode(byte[] encoded) throws ASN1Exception {
        try {
            decode(new DERDecoder(encoded));
            this.encoded = encoded.clone();
            modified = false;
        } catch (Throwable ce) {
            throw ce;
        }
    }

    /**
     * Writes the outer SEQUENCE as the TBS bytes, the algorithm and the current signature field,
     * which is null on a new object until decode, setSignature or sign sets it.
     */
    public void encode(ASN1Encoder encoder) throws ASN1Exception {
        int seq = encoder.encodeSequence();

        encoder.encodeAny(encodeTBSCertList());

        sigAlg.encode(encoder);

        encoder.encodeBitString(signature);

        encoder.endOf(seq);
    }

    /**
     * Two CRLs are equal when their full DER encodings match byte for byte; if either side cannot
     * be encoded the result is false instead of an exception.
     */
    @Override
    public boolean equals(Object obj) {
        byte[] b1, b2;

        if (obj instanceof X509CRL) {
            try {
                b1 = getEncoded();
                b2 = ((X509CRL)obj).getEncoded();
            } catch (Exception ce) {
                return false;
            }

            if (b1.length != b2.length) return false;

            for (int i = 0; i < b1.length; i++) {
                if (b1[i] != b2[i]) return false;
            }
            return true;
        }

        return false;
    }

    public int getCRLEntrySize() {
        return entries.size();
    }

    @Override
    public Set getCriticalExtensionOIDs() {
        return extensions.getCriticalOIDs();
    }

    /**
     * Rebuilds when either flag is set or nothing is cached, and returns the cached array itself,
     * so changes a caller makes to it change the cache.
     */
    @Override
    public byte[] getEncoded() throws java.security.cert.CRLException {
        try {
            if (tbsModified || modified || encoded == null) {
                DEREncoder encoder = new DEREncoder();
                encode(encoder);

                encoded = encoder.toByteArray();
		encoder.finish();
                modified = false;
            }
        } catch (ASN1Exception ae) {
            throw new java.security.cert.CRLException(ae.toString());
        }

        return encoded;
    }

    public Extension getExtension(String oid) {
        return extensions.getExtension(oid);
    }

    @Override
    public byte[] getExtensionValue(String oid) {
        return extensions.getExtensionValue(oid);
    }

    public Extensions getExtensions() {
        return extensions;
    }

    @Override
    public Principal getIssuerDN() {
        return (Principal)issuer;
    }

    /**
     * Any failure to encode or parse the issuer gives null.
     */
    @Override
    public X500Principal getIssuerX500Principal() {
        try {
            return new X500Principal(issuer.getEncoded());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A nextUpdate earlier than thisUpdate is read as a two-digit year that wrapped, and 100 years
     * are added in GMT; a nextUpdate decoded 99 years and 11 months before thisUpdate is returned
     * one month after it.
     */
    @Override
    public Date getNextUpdate() {
        Calendar calendar;

        if (nextUpdate == null) return null;
        if (nextUpdate.getTime().before(thisUpdate.getTime())) {
            calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            calendar.setTime(nextUpdate.getTime());
            calendar.add(Calendar.YEAR, 100);
            return new Date(calendar.getTime().getTime());
        }
        return nextUpdate.getTime();
    }

    @Override
    public Set getNonCriticalExtensionOIDs() {
        return extensions.getNonCriticalOIDs();
    }

    /**
     * Linear scan that returns the first entry whose serial equals sno; sno itself is
     * dereferenced, so it must not be null.
     */
    @Override
    public X509CRLEntry getRevokedCertificate(BigInteger sno) {
        for (int i = 0; i < entries.size(); i++) {
            X509CRLEntry entry = (X509CRLEntry)entries.elementAt(i);
            if (sno.equals(entry.getSerialNumber()))
                return entry;
        }
        return null;
    }

    /**
     * Returns a new HashSet copy, so entries that are equal collapse into one, and null rather
     * than an empty set when there are no entries.
     */
    @Override
    public Set getRevokedCertificates() {
        if (entries.size() > 0)
            return (Set)(new HashSet(entries));
        else
            return null;
    }

    @Override
    public String getSigAlgName() {
        return sigAlg.getAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return sigAlg.getAlg();
    }

    @Override
    public byte[] getSigAlgParams() {
        return sigAlg.getParameter();
    }

    @Override
    public byte[] getSignature() {
        return signature.getAsByteArray();
    }

    /**
     * Wraps encoding failures in CRLException, and treats a null result the same way.
     */
    @Override
    public byte[] getTBSCertList() throws java.security.cert.CRLException {
        byte[] tbsCertList;

        try {
            tbsCertList = encodeTBSCertList();
        } catch (ASN1Exception ae) {
            throw new java.security.cert.CRLException(ae.toString());
        }

        if (tbsCertList == null) {
            throw new java.security.cert.CRLException("Unable to encode TBSCertList");
        }

        return tbsCertList;
    }

    @Override
    public Date getThisUpdate() {
        return thisUpdate.getTime();
    }

    @Override
    public int getVersion() {
        return version;
    }

    public boolean hasExtensions() {
        return extensions.size() > 0;
    }

    /**
     * Another Certificate type is re-parsed from its encoding, and any failure gives false; a
     * certificate counts as revoked only if its issuer equals this CRL's issuer and its serial is
     * listed.
     */
    @Override
    public boolean isRevoked(Certificate cert) {
        X509CertImpl c;

        if (cert instanceof X509CertImpl) {
            c = (X509CertImpl)cert;
        } else {
            try {
                c = new X509CertImpl(cert.getEncoded());
            } catch (Exception e) {
                return false;
            }
        }

        if (!issuer.equals(c.getIssuerDN())) return false;

        return (getRevokedCertificate(c.getSerialNumber()) != null);
    }

    public void removeExtension(String oid) {
        tbsModified = true;
        extensions.remove(oid);
    }

    public void setIssuerDN(Name name) {
        tbsModified = true;
        issuer = name;
    }

    /**
     * Reuses an existing Time object, or creates one when the CRL had no nextUpdate.
     */
    public void setNextUpdate(Date date) {
        tbsModified = true;
        if (nextUpdate == null) nextUpdate = new Time();
        nextUpdate.setTime(date);
    }

    /**
     * Both algorithm fields get their own clones, and both flags are raised because the inner
     * algorithm is part of the TBS bytes.
     */
    public void setSigAlg(AlgorithmID alg) {
        sigAlg = (AlgorithmID)alg.clone();

        signatureAlg = (AlgorithmID)alg.clone(); 

        tbsModified = true;
        modified = true;
    }

    /**
     * Only the outer structure changes, so the cached TBS bytes stay valid and only modified is
     * raised.
     */
    public void setSignature(byte[] s) {
        if (signature == null) signature = new ASN1BitString();
        signature.setByteArray(s);
        modified = true;
    }

    public void setThisUpdate(Date date) {
        tbsModified = true;
        thisUpdate.setTime(date);
    }

    public void setVersion(int version) {
        tbsModified = true;
        this.version = version;
    }

    /**
     * Signs with the LordaraProvider implementation of the algorithm.
     */
    public void sign(PrivateKey key, AlgorithmID alg) 
	throws java.security.cert.CRLException, 
	       java.security.InvalidKeyException, 
	       java.security.NoSuchAlgorithmException {
	    sign(key, alg, LordaraProvider.NAME);
    }

    /**
     * Entries that are not X509CRLEntryImpl are printed with their own toString, and each
     * extension is rendered through an X509ExtensionBuilder.
     */
    @Override
    public String toString() {
        X509ExtensionBuilder builder;
        StringBuffer r = new StringBuffer(8192);
        int i;
        X509CRLEntryImpl entry;

        r.append("Version : ");
        r.append(version);
        r.append('\n');

        r.append("Signature Algorithm : ");
        r.append(sigAlg.getAlgName());
        r.append('\n');

        r.append("Issuer : ");
        r.append(issuer.toString());
        r.append('\n');

        r.append("This Update : ");
        r.append(thisUpdate.toString());
        r.append('\n');

        if (nextUpdate != null) {
            r.append("Next Update : ");
            r.append(nextUpdate.toString());
            r.append('\n');
        }

        r.append("CRL Entries : ");
        r.append(entries.size());
        r.append(" entries\n");
        for (i = 0; i < entries.size(); i++) {
            Object obj = entries.elementAt(i);
            if (obj instanceof X509CRLEntryImpl) {
                entry = (X509CRLEntryImpl)obj;
                entry.toString(r, 1);
            } else {
                r.append(obj.toString());
            }
        }

        if (extensions.size() > 0) {
            builder = new X509ExtensionBuilder();
            r.append("X509v3 Extensions :\n");
            for (i = 0; i < extensions.size(); i++) {
                builder.build(extensions.elementAt(i)).toString(r, 1);
            }
        }

	r.append("SignatureAlgorithm : ");
	r.append(signatureAlg.getAlgName());
	r.append('\n');
	r.append("Signature : ");
	r.append(signature.getUnusedBits());
	r.append(" unused bits\n");
	r.append(Hex.prettyDump(signature.getAsByteArray(), 48, ' ', 1));
	r.append('\n');

        return new String(r);
    }

    @Override
    public void verify(PublicKey key) 
	throws java.security.cert.CRLException, 
	       java.security.NoSuchAlgorithmException, 
	       java.security.InvalidKeyException, 
	       java.security.NoSuchProviderException, 
	       java.security.SignatureException {
	    verify(key, LordaraProvider.NAME);
    }


    public void setIssuerDN(String name) {
        tbsModified = true;
        issuer.set(name);
    }


    /**
     * A null provider looks the algorithm up in any installed provider; a missing provider is
     * reported as CRLException.
     */
    public void sign(PrivateKey key, AlgorithmID sigAlg, String provider) 
	throws java.security.cert.CRLException, 
	       java.security.InvalidKeyException, 
	       java.security.NoSuchAlgorithmException {
	Signature sig = null;

    try {
	if(provider==null) sig = Signature.getInstance(sigAlg.getAlgName());
	else sig = Signature.getInstance(sigAlg.getAlgName(), provider);
    } catch(NoSuchProviderException ne)
	{
	   ne.printStackTrace();
	   throw new java.security.cert.CRLException(ne.toString());
	}

    // The new algorithm is stored before the TBS part is re-encoded, so the signed bytes already
    // name it.
    this.sigAlg = sigAlg;
    tbsModified = true;

    try {
        sig.initSign(key);
        getTBSCertList(); // update tbs
        sig.update(getTBSCertList());
        // The signature covers exactly the bytes getTBSCertList returns; signatureAlg is updated
        // only after signing succeeds.
        byte[] tmp = sig.sign();
        if (signature == null) signature = new ASN1BitString();
        signature.setByteArray(tmp);
        modified = true;
        
        this.signatureAlg = sigAlg;
    } catch (SignatureException se) {
        throw new java.security.cert.CRLException(se.toString());
    }
    }

    /**
     * The algorithm comes from the TBS sigAlg name, and a failed check throws CRLException rather
     * than returning a result.
     */
    @Override
    public void verify(PublicKey key, String provider) 
	throws java.security.cert.CRLException, 
	       java.security.NoSuchAlgorithmException, 
	       java.security.InvalidKeyException, 
	       java.security.NoSuchProviderException, 
	       java.security.SignatureException {
	Signature sig = null;

	if(provider==null) sig = Signature.getInstance(getSigAlgName());
	else sig = Signature.getInstance(getSigAlgName(), provider);

        sig.initVerify(key);
        sig.update(getTBSCertList());

        if (!sig.verify(getSignature())) {
            throw new java.security.cert.CRLException("Bad Signature");
        }
    }

    /**
     * Unlike the byte array variant, this does not keep the raw input in encoded or clear
     * modified.
     */
    public void decode(InputStream input) throws ASN1Exception {
        decode(new DERDecoder(input));
    }

    /**
     * Indefinite lengths are disabled while parsing and the caller's setting is restored after a
     * successful parse.
     */
    public void decode(ASN1Decoder decoder) throws ASN1Exception {
        boolean allowIndef = decoder.IndefiniteLengthAllowed();
        decoder.allowIndefiniteLength(false);

        int i = decoder.decodeSequence();

        // The TBSCertList is captured as raw bytes before being parsed, so re-encoding an
        // unchanged CRL reuses them verbatim.
        encodedTBSCertList = decoder.decodeAnyAsByteArray();
        tbsModified = false;
        decodeTBSCertList(encodedTBSCertList);

        signatureAlg.decode(decoder);
        signature = decoder.decodeBitString();

        decoder.endOf(i);
        decoder.allowIndefiniteLength(allowIndef);
    }

    /**
     * An IOException carried as the cause of an ASN1Exception is rethrown as it is; every other
     * failure becomes a CRLException whose message begins with "X509CRL.".
     */
    public X509CRLImpl(InputStream input) throws IOException, CRLException {
        this();
        
        try {
            decode(input);
        } catch (ASN1Exception ae) {
            Throwable t = ae.getCause();
            if (t instanceof IOException) throw (IOException)t;
            throw new CRLException("X509CRL." + ae.toString());
        }catch (Exception ce) {
            throw new CRLException("X509CRL." + ce.toString());
        }
    }

    public X509CRLImpl(byte[] b) throws CRLException {
        this();
        try {
            decode(b);
        } catch (Exception ce) {
            throw new CRLException("X509CRL." + ce.toString());
        }
        
    }

    public boolean hasUnsupportedCriticalExtension() {
        return false;
    }

}
