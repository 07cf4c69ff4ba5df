package com.lordara.x509.extensions;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.useful.GeneralName;
import com.lordara.cryptox.util.StringUtil;

/**
 * This class defines an ASN.1 type that is a component of the name
 * constraints: the <code>GeneralSubTree</code> type.
 * This type is given by the ASN.1 structure:
 *
 * <blockquote>GeneralSubTree ::= SEQUENCE {<br/>
 * base                    GeneralName,<br/>
 * minimum         [0]     BaseDistance DEFAULT 0,<br/>
 * maximum         [1]     BaseDistance OPTIONAL }<br/></blockquote>
 *
 * The <code>base</code> member is a <code>GeneralName</code> that may hold
 * any of the general name forms.
 */
public class GeneralSubTree
implements ASN1Type {

	private static final long serialVersionUID = 2957014951930634629L;
	/**
	 * The general name of the sub tree.
	 */
	public GeneralName base;
	/**
	 * The minimum tree distance from the base; zero when not given.
	 */
	public int min;
	/**
	 * The maximum tree distance from the base; negative when there is
	 * no upper limit.
	 */
	public int max;

	/**
	 * Setter method that is used to set the base name.
	 * @param name The general name to use as the base for this
	 *             tree.
	 */
	public void setBase(GeneralName name) {
		base = name;
	}

	/**
	 * Simple method that has the same functionality as <code>getBase</code>:
	 * it returns the base <code>GeneralName</code> for this object.
	 * @return <code>GeneralName</code> object representing the base.
	 */
	public GeneralName getName() { return(base); }


	/**
	 * Getter method that is used to obtain the base name.
	 * @return <code>GeneralName</code> object representing the base.
	 */
	public GeneralName getBase() {
		return base;
	}

	/**
	 * Simple setter method that is provided to allow setting the maximum
	 * distance value of this sub tree.
	 * @param dist The maximum distance from the base name.  If this number
	 *             is negative, there is no upper limit for this tree.
	 */
	public void setMaximum(int dist) {
		// All negative values collapse to -1, the marker used by encode and toString for no upper
		// limit.
		max = dist < 0 ? -1 : dist;
	}

	/**
	 * Getter method that returns the maximum value of the sub tree distance.
	 * @return <code>int</code> value representing the maximum distance of
	 *         the sub tree represented by this object.
	 */
	public int getMaximum() { return max; }

	/**
	 * Setter method that is used to set the minimum value for the distance
	 * from the tree base.
	 * @param dist The minimum distance from the tree base.  If this number
	 *             is zero or less, the minimum is zero.
	 */
	public void setMinumum(int dist) {
		// Zero and negatives collapse to 0, which is the DEFAULT value and so is never encoded.
		min = dist <= 0 ? 0 : dist;
	}

	/**
	 * Getter method that returns the minimum value of the sub tree distance.
	 * @return <code>int</code> minimum distance from the tree base.
	 */
	public int getMinimum() { return min; }


	/**
	 * Method defined by <code>ASN1Type</code> that is used to decode DER
	 * data representing this type.
	 * @param dec A decoder that contains DER data representing this object.
	 */
	public void decode(ASN1Decoder dec)
	throws ASN1Exception {
		int len = dec.decodeSequence();

		// base has to be non-null before decoding; both constructors assign one.
		base.decode(dec);
		// An absent [0] field means the DEFAULT of 0.
		if (dec.nextIsDefault(ASN1Tag.makeContextTag(0)))
			min = 0;
		else {
			dec.nextIsImplicit(ASN1Tag.makeContextTag(0));
			min = dec.decodeIntegerAsInt();
		}

		// An absent [1] field stores -1, meaning no upper limit.
		if (dec.nextIsOptional(ASN1Tag.makeContextTag(1)))
			max = -1;
		else {
			dec.nextIsImplicit(ASN1Tag.makeContextTag(1));
			max = dec.decodeIntegerAsInt();
		}

		dec.endOf(len);
	}

	/**
	 * Method defined by <code>ASN1Type</code> that is used to encode this
	 * object as DER data.
	 * @param enc An encoder that will hold the DER data.
	 */
	public void encode(ASN1Encoder enc)
	throws ASN1Exception {
		int len = enc.encodeSequence();

		base.encode(enc);
		// A minimum of 0 is left out, as DER requires for DEFAULT values.
		if (min > 0) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(0));
			enc.encodeInteger(min);
		}

		// A max of -1 is left out, so a decoded and re-encoded tree keeps an absent maximum
		// absent.
		if (max >= 0) {
			enc.nextIsImplicit(ASN1Tag.makeContextTag(1));
			enc.encodeInteger(max);
		}

		enc.endOf(len);
	}

	/**
	 * Method used to determine if two objects are equivalent.
	 * @param o The object to compare against.  This should be a
	 *          <code>GeneralSubTree</code> object.
	 * @return <code>true</code> if the object provided holds identical
	 *         values.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof GeneralSubTree))
			return false;

		GeneralSubTree g = (GeneralSubTree)o;

		// base must be non-null; a null base throws NullPointerException.
		if (!base.equals(g.base))
			return false;
		else
			if (min != g.min)
				return false;
			else
				return max == g.max;
	}

	/**
	 * Constructor used to convert sub tree member components into the
	 * object.
	 */
	public GeneralSubTree(GeneralName name,
	                      int minimum,
	                      int maximum) {
		// These defaults apply before the setters run, so a null name leaves base null.
		base = new GeneralName();
		min = 0;
		max = -1;

		setBase(name);
		setMinumum(minimum);
		setMaximum(maximum);
	}

	public GeneralSubTree() {
		base = new GeneralName();
		min = 0;
		max = -1;
	}
	
	/**
	 * Produce a string representation of this object.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer(40);
		toString(b, 0);
		return new String(b);
	}

	/**
	 * Produce a string representation of this object.
	 * @param b The buffer that will hold the textual representation.
	 * @param indent The indentation needed before each line to make
	 *               textual decorations.
	 */
	public void toString(StringBuffer b,
	                     int indent) {
		StringUtil.indent(b, indent);
		b.append("Base : ");
		b.append(base.toString(true, true));
		b.append('\n');

		StringUtil.indent(b, indent);
		b.append("Minimum : ");
		b.append(min);
		b.append('\n');

		if (max >= 0) {
			StringUtil.indent(b, indent);
			b.append("Maximum : ");
			b.append(max);
			b.append('\n');
		}
	}
}
