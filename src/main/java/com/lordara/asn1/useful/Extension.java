/*
 * Models one certificate or CRL extension: an OID, a critical flag, and the raw extnValue octets
 * in extVal. Subclasses override decodeExtValue and encodeExtValue to parse and rebuild those
 * octets. The modified flag, which this class never sets to true, marks extVal as stale;
 * getExtValue, shouldOmitted and encode then re-encode first and clear it. decode reads the outer
 * SEQUENCE and then calls decodeExtValue0 so that subclasses can fill their fields. encode writes
 * the SEQUENCE from the current value.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DEREncoder;
import com.lordara.cryptox.util.Hex;

/**
 * A certificate or CRL extension (RFC 5280):
 * <pre>
 * Extension ::= SEQUENCE {
 *      extnID      OBJECT IDENTIFIER,
 *      critical    BOOLEAN DEFAULT FALSE,
 *      extnValue   OCTET STRING }
 * </pre>
 * extVal holds the contents of extnValue. A dedicated subclass decodes them in
 * {@link #decodeExtValue()} and re-encodes them in {@link #encodeExtValue()} whenever its value was
 * changed (modified); this class itself keeps them as raw octets.
 */
public class Extension implements ASN1Type, Cloneable {
  private static final long serialVersionUID = 1L;

  protected ASN1OID extnID = new ASN1OID();
  protected boolean critical = false;
  protected byte[] extVal;
  protected boolean modified = false;

  public Extension() {
  }

  public Extension(String oid, boolean critical, byte[] value) {
    setExtensionID(oid);
    this.critical = critical;
    setExtension(value);
  }

  public Extension(ASN1Decoder decoder) throws ASN1Exception {
    decode(decoder);
  }

  public void setExtensionID(String oid) {
    extnID = new ASN1OID(oid);
  }

  public void setExtensionID(ASN1OID oid) {
    extnID = oid;
  }

  public ASN1OID getExtensionID() {
    return extnID;
  }

  /** The dotted OID of this extension. */
  public String getExtOID() {
    return extnID.get();
  }

  public void setCritical(boolean critical) {
    this.critical = critical;
  }

  public boolean isCritical() {
    return critical;
  }

  /** Sets the raw contents of extnValue and decodes them. */
  public void setExtension(byte[] value) {
    // The array is cloned so later changes by the caller do not reach extVal; a parse failure in
    // decodeExtValue0 is swallowed, and the raw octets stay as set.
    extVal = value == null ? null : value.clone();
    modified = false;
    try {
      decodeExtValue0();
    }
    catch (ASN1Exception e) {
      // kept as raw octets
    }
  }

  /** The contents of extnValue, re-encoded first if the value was changed. */
  public byte[] getExtValue() {
    if (modified) {
      try {
        encodeExtValue();
        modified = false;
      }
      catch (ASN1Exception e) {
        // When re-encoding fails this returns null and leaves modified true, so the next call
        // tries again.
        return null;
      }
    }
    return extVal;
  }

  /** Decodes extVal through {@link #decodeExtValue()} when there is one. */
  protected void decodeExtValue0() throws ASN1Exception {
    if (extVal != null) {
      decodeExtValue();
    }
    // Clearing modified here means a value that was just set or decoded is not re-encoded on the
    // next read.
    modified = false;
  }

  /** Decodes extVal into the subclass's fields; raw octets are kept here. */
  public void decodeExtValue() throws ASN1Exception {
  }

  /** Encodes the subclass's fields into extVal; raw octets are kept here. */
  public void encodeExtValue() throws ASN1Exception {
  }

  /** True if the extension has no value and is to be left out of an encoding. */
  public boolean shouldOmitted() {
    if (modified) {
      try {
        encodeExtValue();
        modified = false;
      }
      catch (ASN1Exception e) {
        // A failed re-encode reports the extension as not omitted; modified stays true for a later
        // retry.
        return false;
      }
    }
    return extVal == null;
  }

  public void decode(ASN1Decoder dec) throws ASN1Exception {
    int s = dec.decodeSequence();
    extnID = dec.decodeObjectIdentifier();
    // Reset first so a reused object does not keep an earlier flag when the BOOLEAN is absent.
    critical = false;
    // 0x01 is the universal BOOLEAN tag; the flag is decoded only when nextIsOptional returns
    // false for it.
    if (!dec.nextIsOptional(0x01)) {
      critical = dec.decodeBoolean();
    }
    extVal = dec.decodeOctetString();
    dec.endOf(s);
    // Subclass parsing runs after endOf, once the outer SEQUENCE is fully read, and its
    // ASN1Exception propagates out of decode.
    decodeExtValue0();
  }

  public void encode(ASN1Encoder enc) throws ASN1Exception {
    if (modified) {
      encodeExtValue();
      modified = false;
    }
    // modified is already false here, so getExtValue returns extVal without encoding again.
    byte[] v = getExtValue();
    if (v == null) {
      throw new ASN1Exception("Extension " + getExtOID() + " has no value");
    }
    int s = enc.encodeSequence();
    enc.encodeObjectIdentifier(extnID);
    // The field is DEFAULT FALSE, and DER leaves a default value out, so the BOOLEAN is written
    // only when true.
    if (critical) {
      enc.encodeBoolean(true);
    }
    enc.encodeOctetString(v, 0, v.length);
    enc.endOf(s);
  }

  /** The DER encoding of the whole Extension. */
  public byte[] getEncoded() throws ASN1Exception {
    // Always DER, whichever encoder the caller uses elsewhere.
    DEREncoder enc = new DEREncoder();
    encode(enc);
    return enc.toByteArray();
  }

  public Object clone() {
    try {
      Extension e = (Extension) super.clone();
      // super.clone copies fields shallowly, so the OID and the value array are copied to keep the
      // clone independent; fields added by a subclass stay shallow copies.
      e.extnID = (ASN1OID) extnID.clone();
      if (extVal != null) e.extVal = extVal.clone();
      return e;
    }
    catch (CloneNotSupportedException e) {
      throw new InternalError(e.toString());
    }
  }

  public boolean equals(Object o) {
    if (!(o instanceof Extension)) return false;
    Extension other = (Extension) o;
    // getExtValue may re-encode either side before the comparison, so equals can clear modified on
    // both objects.
    return extnID.equals(other.extnID) && critical == other.critical
        && java.util.Arrays.equals(getExtValue(), other.getExtValue());
  }

  public int hashCode() {
    // Only the OID is hashed, which stays consistent with equals because equal extensions have
    // equal OIDs.
    return extnID.hashCode();
  }

  /** Appends indentation of the given depth. */
  protected void indent(StringBuffer buf, int depth) {
    for (int i = 0; i < depth; i++) {
      buf.append("    ");
    }
  }

  /** Appends a readable form at the given indentation depth. */
  public void toString(StringBuffer buf, int depth) {
    indent(buf, depth);
    buf.append(extnID.getName());
    buf.append(':');
    if (critical) buf.append(" critical");
    buf.append('\n');
    indent(buf, depth + 1);
    byte[] v = getExtValue();
    // The dump is trimmed so its first line starts right after the indentation written just above.
    buf.append(v == null ? "<empty>" : Hex.prettyDump(v, 48, ' ', depth + 1).trim());
    buf.append('\n');
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    toString(buf, 0);
    return buf.toString();
  }
}
