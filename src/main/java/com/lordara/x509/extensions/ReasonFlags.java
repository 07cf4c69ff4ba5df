package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1BitString;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;

import java.util.StringTokenizer;

/**
 * Reason flags as a BIT STRING, with one boolean per bit index from UNUSED (0) to AA_COMPROMISE
 * (8).
 */
public class ReasonFlags implements ASN1Type {
	private static final long serialVersionUID = -6942317272332608332L;

	public static final int UNUSED = 0;
	public static final int KEY_COMPROMISE = 1;
	public static final int CA_COMPROMISE = 2;
	public static final int AFFILIATION_CHANGED = 3;
	public static final int SUPERSEDED = 4;
	public static final int CESSATION_OF_OPERATION = 5;
	public static final int CERTIFICATE_HOLD = 6;
	public static final int PRIVILEGE_WITHDRAWN = 7;
	public static final int AA_COMPROMISE = 8;
	
	private boolean[] flags = new boolean[9];
	
	/**
	 * default class constructor
	 */
	public ReasonFlags() {
		clear();
	}
	
	/**
	 * resets the value of this instance, setting
	 * all reasons flags to false.
	 */
	public void clear() {
		for (int i = 0; i < flags.length; i++)
			flags[i] = false;
	}
	
	/**
	 * decodes the content of this object, that is in ASN.1 DER encoded form,
	 * from the specified <code>ASN1Decoder</code> stream.
	 * 
	 * @param dec the decoder to read this object.
	 * @exception ASN1Exception if unexpected data is encountered during
	 *       decoding operation.
	 */
	public void decode(ASN1Decoder dec) throws ASN1Exception {
		// Replaces the array with the decoded bits, padded with false up to at least 9 entries
		// so that toString can index up to 8.
		boolean[] decoded = dec.decodeBitString().getAsBooleanArray();
		flags = new boolean[Math.max(9, decoded.length)];
		System.arraycopy(decoded, 0, flags, 0, decoded.length);
	}

	/**
	 * encodes the content of this object in ASN.1 DER format into
	 * the specified <code>ASN1Encoder</code> stream.
	 * <p>
	 * The result from the call to this method is the equivalent to
	 * the following sequence of call to the encoding methods in
	 * <code>ASN1Encoder</code>.
	 * <blockquote>
	 * <pre><code>encoder.encodeBitString(...);
	 * </code></pre>
	 * </blockquote>
	 * 
	 * @param enc the ENcoder stream to encode this object.
	 * @exception ASN1Exception if an error occurs while encoding.
	 */
	public void encode(ASN1Encoder enc) throws ASN1Exception {
		ASN1BitString bits = new ASN1BitString();
		// Rebuilds the BIT STRING from the flags on every encode.
		bits.setFromBooleanArray(flags, true);
		enc.encodeBitString(bits);
	}
	
	/**
	 * gets the first reason that is defined in this item.
	 * 
	 * @return the first defined reason.  1 if no reason is
	 *        defined.
	 */
	public int getFirstReason() {
		int i;
		
		for (i = 0; i < flags.length && flags[i] == false; i++)
			;
		// With no flag set this returns 1 (KEY_COMPROMISE), not a sentinel value.
		return (i == flags.length ? 1 : i);
	}
	
	/**
	 * gets the array of boolean presenting the reason values for this
	 * message.
	 * 
	 * @return a clone of the array of reason flags.
	 */
	public boolean[] getReason() {
		return flags.clone();
	}
	
	/**
	 * constructs the integer bit mask value of this value.
	 * 
	 * @return the integer bit mask value of this value's reason flags.
	 */
	public int getReasonAsInt() {
		int flag = 0;
		// Bit 9 is the highest mask, so index i maps to 1 << (9 - i); for example KEY_COMPROMISE
		// alone gives 256 and AA_COMPROMISE alone gives 2.
		int mask = 1 << 9;
		for (int i = 0; i < flags.length; i++) {
			if (flags[i])
				flag |= mask;
			mask >>>= 1;
		}
		return flag;
	}
	
	public boolean isAReason(int reason) {
		// Reasons past the array's end read as unset; a negative reason throws.
		if (reason >= flags.length)
			return false;
		return flags[reason];
	}
	
	public boolean isClean() {
		int i = 0;
		while (i < flags.length) {
			if (flags[i])
				return false;
			i++;
		}
		return true;
	}
	
	public void set(int reason) {
		// Grows the array to fit a reason past its end; Java already zero-fills the new slots.
		if (reason >= flags.length) {
			boolean[] a = new boolean[reason + 1];
			System.arraycopy(flags, 0, a, 0, flags.length);
			int c = flags.length;
			while (c < reason)
				a[c++] = false;
			flags = a;
		}
		flags[reason] = true;
	}
	
	public void setReasons(String reasons) {
		StringTokenizer st;
		String token;
		
		st = new StringTokenizer(reasons, "\t\n\r\f, ");
		// Replaces all flags; unknown tokens are ignored and matching is case-insensitive.
		clear();
		while (st.hasMoreTokens()) {
			token = st.nextToken().toLowerCase();
			if (token.equals("keycompromise"))
				set(KEY_COMPROMISE);
			else if (token.equals("cacompromise"))
				set(CA_COMPROMISE);
			else if (token.equals("affiliationchanged"))
				set(AFFILIATION_CHANGED);
			else if (token.equals("superseded"))
				set(SUPERSEDED);
			else if (token.equals("cessationofoperation"))
				set(CESSATION_OF_OPERATION);
			else if (token.equals("certificatehold"))
				set(CERTIFICATE_HOLD);
			else if (token.equals("privilegewithdrawn"))
				set(PRIVILEGE_WITHDRAWN);
			else if (token.equals("aacompromise"))
				set(AA_COMPROMISE);
		}
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer(80);
		if (flags[UNUSED])
			buf.append("Unused, ");
		if (flags[KEY_COMPROMISE])
			buf.append("Key Compromise, ");
		if (flags[CA_COMPROMISE])
			buf.append("CA Compromise, ");
		if (flags[AFFILIATION_CHANGED])
			buf.append("Affiliation Changed, ");
		if (flags[SUPERSEDED])
			buf.append("Superseded, ");
		if (flags[CESSATION_OF_OPERATION])
			buf.append("Cessation Of Operation, ");
		if (flags[CERTIFICATE_HOLD])
			buf.append("Cetificate Hold, ");
		if (flags[PRIVILEGE_WITHDRAWN])
			buf.append("Privilege Withdrawn, ");
		if (flags[AA_COMPROMISE])
			buf.append("AA Compromise");
		// Trims the trailing ", " that is left when AA_COMPROMISE was not the last flag printed.
		if (buf.length() > 0 && buf.charAt(buf.length() - 1) == ' ')
			buf.delete(buf.length() - 2, buf.length());
		return new String(buf);
	}
	
	public void unset(int reason) {
		if (reason >= flags.length) {
			boolean[] a = new boolean[reason + 1];
			System.arraycopy(flags, 0, a, 0, flags.length);
			int c = flags.length;
			while (c < reason)
				a[c++] = false;
			flags = a;
		}
		flags[reason] = false;
	}
}
