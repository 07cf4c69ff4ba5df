package com.lordara.asn1;

/**
 * ASN.1 tag classes,
 * e.g.
 * UNIVERSAL, PRIVATE, APPLICATION, CONTEXT_SPECIFIC
 *
 */
public abstract class ASN1Tag {

	/** Universal Tag Class. */
	public static final int UNIVERSAL_TAG_CLASS = 0x00;
	/** Application Tag Class. */
	public static final int APPLICATION_TAG_CLASS = 0x40;
	/** Context-Specific Tag Class. */
	public static final int CONTEXT_TAG_CLASS = 0x80;
	/** Private Tag Class. */
	public static final int PRIVATE_TAG_CLASS = 0xc0;

	/** Tag Class mask to mask out tag class from tag. */
	public static final int TAG_CLASS_MASK = 0xc0;

	/** Tag Number mask to extract tag number out of the tag. */
	public static final int TAG_NUMBER_MASK = 0x1f;

	/** an invalid tag */
	public static final int INVALID = 0x00;

	/// universal tag

	/** ASN.1 tag value for ANY. */
	public static final int ANY = 0x00;

	/** ASN.1 tag value for ENUMRATION type. */
	public static final int ENUMERATION = 0x0a;

	/** Primitive Tag */
	public static final int TAG_PRIMITIVE = 0x00;
	/** Constructed Tag */
	public static final int TAG_CONSTRUCTED = 0x20;

	/**
	 * A negative length marker lets callers tell the indefinite form apart from any real length,
	 * which is always 0 or more.
	 */
	public static final int INDEF_LEN = -1;

	/** ASN.1 type tag value for BOOLEAN */
	public static final int BOOLEAN = 0x01;
	/** ASN.1 type tag value for INTEGER */
	public static final int INTEGER = 0x02;
	/** ASN.1 type tag value for BITSTRING */
	public static final int BITSTRING = 0x03;
	/** ASN.1 type tag value for OCTETSTRING */
	public static final int OCTETSTRING = 0x04;
	/** ASN.1 type tag value for NULL */
	public static final int NULL = 0x05;
	/** ASN.1 type tag value for OID */
	public static final int OID = 0x06;
	/** ASN.1 type tag value for SEQUENCE */
	public static final int SEQUENCE = 0x10;
	/** ASN.1 type tag value for SET */
	public static final int SET = 0x11;

	/** ASN.1 string and time type tag values */
	public static final int UTF8STRING			= 0x0C;
	public static final int NUMERICSTRING		= 0x12;
	public static final int PRINTABLESTRING		= 0x13;
	public static final int T61STRING			= 0x14;
	public static final int VISIBLESTRING		= 0x1a;
	public static final int IA5STRING			= 0x16;
	public static final int BMPSTRING			= 0x1e;
	public static final int UTCTIME				= 0x17;
	public static final int GENERALIZEDTIME		= 0x18;

	/**
	 * make an ASN.1 application tag number.
	 * 
	 * @param tagNumber tag number
	 * @return the application tag number.
	 */
	public static int makeApplicationTag(int tagNumber) {
		return makeTag(APPLICATION_TAG_CLASS, tagNumber);
	}

	/**
	 * make an ASN.1 context tag number.
	 * 
	 * @param tagNumber tag number
	 * @return the context tag number.
	 */
	public static int makeContextTag(int tagNumber) {
		return makeTag(CONTEXT_TAG_CLASS, tagNumber);
	}

	/**
	 * make an ASN.1 CONSTRUCTED EXPLICIT tag number with given tagClass and tagNumber.
	 * 
	 * @param tagClass 	tag class ( universal, context, application, private ) for the tag
	 * @param tagNumber	tag number
	 * @return	an ASN.1 EXPLICIT tag number.
	 */
	public static int makeExplicitTag(int tagClass, int tagNumber) {
		// The constructed bit 0x20 is ORed into the number before the class is added. For example,
		// context class with number 1 gives 0xA1.
		return makeTag(tagClass, TAG_CONSTRUCTED | tagNumber);
	}

	/**
	 * make an ASN.1 PRIVATE tag number.
	 * 
	 * @param tagNumber tag number
	 * @return an ASN.1 PRIVATE tag number.
	 */
	public static int makePrivateTag(int tagNumber) {
		return makeTag(PRIVATE_TAG_CLASS, tagNumber);
	}

	/**
	 * make an ASN.1 UNIVERSAL tag number.
	 * 
	 * @param tagNumber tag number
	 * @return an ASN.1 UNIVERSAL tag number.
	 */
	public static int makeUniversalTag(int tagNumber) {
		return makeTag(UNIVERSAL_TAG_CLASS, tagNumber);
	}

	/**
	 * convert an ASN.1 universal tag number to descriptive name..
	 *
	 * @param tag	an ASN.1 universal tag number
	 * @return		an ASN.1 descriptive name of universal tag
	 * @exception	IllegalArgumentException thrown if tag class is not UNIVERSAL
	 */
	public static String universalTagNumberToString(int tag) 
		throws IllegalArgumentException {

		// Only the class bits 0xC0 are tested, so a constructed universal tag such as 0x30 passes
		// the check.
		if ((tag & TAG_CLASS_MASK) != UNIVERSAL_TAG_CLASS) {
			throw new IllegalArgumentException("not universal tag");
		}

		return "";
	}

	/**
	 * make a context-specific CONSTRUCTED EXPLICIT tag number.
	 * 
	 * @param tag	tag number
	 * @return	an ASN.1 EXPLICIT tag number.
	 */
	public static int makeExplicitTag(int tag) {
		// The context class is ORed twice, which changes nothing because OR is idempotent. For
		// example, tag 0 gives 0xA0 and tag 3 gives 0xA3.
		return makeContextTag((CONTEXT_TAG_CLASS | TAG_CONSTRUCTED) | tag);
	}

	/**
	 * replace tag class of a tag with the new tagClass
	 * 
	 * @param tag 		tag number
	 * @param tagClass 	tag class to replace
	 * @return a tag with newly replaced tag class
	 */
	public static int changeTagClass(int tag, int tagClass) {
		// Only bits 6 and 7 are replaced, so the constructed bit and the number survive. For
		// example, changeTagClass(0x30, 0x80) gives 0xB0.
		return (tag & ~TAG_CLASS_MASK) | tagClass;
	}

	/**
	 * extract tag class from a tag.
	 * 
	 * @param tag tag number
	 * @return tag class ( universal, context, application, private ) of the tag
	 */
	public static int getTagClass(int tag) {
		return (tag & TAG_CLASS_MASK);
	}

	/**
	 * extract tag number from a tag.
	 * 
	 * @param tag tag number
	 * @return the tag number without the tag class and constructed bits
	 */
	public static int getTagNumber(int tag) {
		// The mask 0x1F drops both the class bits and the constructed bit 0x20. For example, 0xA3
		// gives 3.
		return (tag & TAG_NUMBER_MASK);
	}

	/**
	 * make an ASN.1 tag number with given tag class and tag number.
	 * 
	 * @param tagClass 	tag class ( universal, context, application, private ) for the tag
	 * @param tagNumber	tag number
	 * @return an ASN.1 tag number of given tag class and tag number.
	 */
	public static int makeTag(int tagClass, int tagNumber) {
		// The plain OR applies no masking. A tagNumber above 0x1F, or one that already has class
		// bits set, overlaps the constructed or class bits and merges with them.
		return (tagClass | tagNumber);
	}

	/**
	 * convert an ASN.1 tag number to descriptive name that corresponds to tag class.
	 *
	 * @param tag	an ASN.1 tag number for a tag class
	 * @return		an ASN.1 descriptive name of tag class
	 */
	public static String tagClassToString(int tag) {
		// The two masked bits take only the four listed values, so the default branch is never
		// reached.
		switch(tag & TAG_CLASS_MASK) {
		case UNIVERSAL_TAG_CLASS:
			return "UNIVERSAL";
		case APPLICATION_TAG_CLASS:
			return "APPLICATION";
		case CONTEXT_TAG_CLASS:
			return "CONTEXT SPECIFIC";
		case PRIVATE_TAG_CLASS:
			return "PRIVATE";
		default:
			return "UNKNOWN";
		}
	}

	/**
	 * convert an ASN.1 tag number to descriptive name that corresponds to tag.
	 *
	 * @param tag	an ASN.1 tag number for a tag
	 * @return		an ASN.1 descriptive name of tag
	 */
	public static String tagToString(int tag) {
		return "";
	}

}
