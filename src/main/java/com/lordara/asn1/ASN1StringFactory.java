package com.lordara.asn1;

/**
 *
 * ASN1StringFactory Class.
 *
 */
public class ASN1StringFactory {

	public static final String	DIRECTORY_STRING	=	"DIRECTORYSTRING";

	public static final String	IA5_STRING			=	"IA5STRING";
	public static final String	NUMERIC_STRING		=	"NUMERICSTRING";
	public static final String	PKCS9DIRECTORY_STRING	=	"PKCS9DIRECTORYSTRING";
	public static final String	PKCS9_STRING		=	"PKCS9STRING";
	public static final String	PRINTABLE_STRING	=	"PRINTABLESTRING";
	public static final String	UTF8_STRING			=	"UTF8STRING";
	public static final String	VISIBLE_STRING		=	"VISIBLESTRING";

	private static final byte	IA5_FLAG				=	0x02;
	private static final int	IA5						=	3;
	private static final byte	IA5_VISIBLE_FLAG		=	0x0a;
	private static final byte	NUMERIC_FLAG			=	0x04;
	private static final int	NUMERIC					=	0;
	private static final byte	PRINTABLE_FLAG			=	0x01;
	private static final byte	VISIBLE_FLAG			=	0x08;
	private static final byte	PRINTABLE_IA5_FLAG		=	(byte) (IA5_FLAG | PRINTABLE_FLAG);
	private static final byte	PRINTABLE_IA5_NUMERIC_FLAG =(byte) (PRINTABLE_IA5_FLAG | NUMERIC_FLAG);
	private static final byte	PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG =(byte) (PRINTABLE_IA5_NUMERIC_FLAG | VISIBLE_FLAG);
	private static final byte	PRINTABLE_IA5_VISIBLE_FLAG =(byte) (PRINTABLE_IA5_FLAG | VISIBLE_FLAG);
	private static final int	PRINTABLE				=	1;
	private static final int	UTF8					=	4;
	private static final int	VISIBLE					=	2;

	/**
	 * Lookup table of character class flags for the 7-bit characters.
	 *
	 */
	private static byte[] charFlags = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, /* 0-15 */
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, /* 16-31*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*0x20 (space)*/
		IA5_VISIBLE_FLAG,                               /*'!'*/
		IA5_VISIBLE_FLAG,                               /*'"'*/
		IA5_FLAG,                                       /*'#'*/
		IA5_FLAG,                                       /*'$'*/
		IA5_VISIBLE_FLAG,                               /*'%'*/
		IA5_VISIBLE_FLAG,                               /*'&'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'\''*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'('*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*')'*/
		IA5_VISIBLE_FLAG,                               /*'*'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'+'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*','*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'-'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'.'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'/'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'0'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'1'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'2'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'3'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'4'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'5'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'6'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'7'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'8'*/
		PRINTABLE_IA5_NUMERIC_VISIBLE_FLAG,             /*'9'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*':'*/
		IA5_VISIBLE_FLAG,                               /*';'*/
		IA5_VISIBLE_FLAG,                               /*'<'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'='*/
		IA5_VISIBLE_FLAG,                               /*'>'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'?'*/
		IA5_FLAG,                                       /*'@'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'A'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'B'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'C'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'D'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'E'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'F'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'G'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'H'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'I'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'J'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'K'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'L'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'M'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'N'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'O'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'P'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'Q'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'R'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'S'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'T'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'U'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'V'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'W'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'X'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'Y'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'Z'*/
		IA5_FLAG,                                       /*'['*/ /* follows 0x5a */
		IA5_FLAG,                                       /*'\\'*/
		IA5_FLAG,                                       /*']'*/
		IA5_FLAG,                                       /*'^'*/
		IA5_FLAG,                                       /*'_'*/
		IA5_FLAG,                                       /*'`'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'a'*/ /* 0x61 */
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'b'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'c'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'d'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'e'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'f'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'g'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'h'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'i'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'j'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'k'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'l'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'m'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'n'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'o'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'p'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'q'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'r'*/ 
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'s'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'t'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'u'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'v'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'w'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'x'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'y'*/
		PRINTABLE_IA5_VISIBLE_FLAG,                     /*'z'*/
		IA5_FLAG,                                       /*'{'*/
		IA5_FLAG,                                       /*'|'*/
		IA5_FLAG,                                       /*'}'*/
		IA5_FLAG,                                       /*'~'*/
		0 /* 0x7f */
	};


	/**
	 * Identify best type for a string.
	 *
	 * @param	string	an ASN.1 type string ("DIRECTORYSTRING", "NUMERICSTRING" , etc)
	 * @param	target	the target string to be tested
	 * @return			return an ASN.1 tag value
	 * @exception		IllegalCharactersException thrown if string has characters which cannot exist in requested type
	 */
	public static int identifyStringTag(String string, String target)
		throws IllegalCharactersException {

		// Classify the content first; the requested type then either accepts that tag, widens it,
		// or rejects it. A null type name throws NullPointerException, and an unknown name returns
		// the content tag unchanged.
		int flag = identifyStringTag(target);

		// Only NumericString is promoted to PrintableString, and IA5 or Visible content becomes
		// T61String. UTF8 and Printable results pass through as they are.
		if(string.equals(DIRECTORY_STRING)) { // DirectoryString is a choice

			if(flag == ASN1Tag.NUMERICSTRING) {
				flag = ASN1Tag.PRINTABLESTRING;
			} else if (flag == ASN1Tag.IA5STRING || flag == ASN1Tag.VISIBLESTRING) {
				flag = ASN1Tag.T61STRING;
			}
		} else if(string.equals(PRINTABLE_STRING)) {

			// PrintableString accepts numeric or printable content only. A space or digit string
			// classifies as NUMERICSTRING and is still accepted here.
			if (flag != ASN1Tag.NUMERICSTRING && flag != ASN1Tag.PRINTABLESTRING) {
				throw new IllegalCharactersException(string, target);
			}

			flag = ASN1Tag.PRINTABLESTRING;
		} else if(string.equals(IA5_STRING)) {

			// Any content short of UTF8 is accepted, since every 7-bit class in the table also
			// carries the IA5 bit.
			if (flag == ASN1Tag.UTF8STRING) {
				throw new IllegalCharactersException(string, target);
			}

			flag = ASN1Tag.IA5STRING;
		} else if(string.equals(UTF8_STRING)) {
			flag = ASN1Tag.UTF8STRING;
		} else if(string.equals(VISIBLE_STRING)) {

			// Visible content and anything narrower is accepted. Content with IA5-only characters
			// such as '#', '@' or '[' is rejected.
			if (flag  == ASN1Tag.UTF8STRING || flag == ASN1Tag.IA5STRING) {
				throw new IllegalCharactersException(string, target);
			}

			flag = ASN1Tag.VISIBLESTRING;
		} else if(string.equals(NUMERIC_STRING)) {

			// Only digits and space pass; for example, "12 34" is accepted and "12A" throws.
			if (flag  != ASN1Tag.NUMERICSTRING) {
				throw new IllegalCharactersException(string, target);
			}

			flag = ASN1Tag.NUMERICSTRING;
		} else if(string.equals(PKCS9_STRING)) { 
			/*
			Pkcs9String ::= CHOICE {
            ia5String IA5String,
            directoryString DirectoryString
			}*/

			if (flag != ASN1Tag.UTF8STRING) {
				// Anything encodable in 7 bits is stored as IA5String; UTF8 content keeps
				// UTF8STRING.
				flag = ASN1Tag.IA5STRING;
			}
		} else if (string.equals(PKCS9DIRECTORY_STRING)) { // PKCS9 DirectoryString type
			// Only numeric or printable content stays PrintableString. Visible, IA5 and UTF8
			// content all become UTF8String.
			if (flag == ASN1Tag.PRINTABLESTRING || flag ==  ASN1Tag.NUMERICSTRING) {
				flag = ASN1Tag.PRINTABLESTRING;
			} else {
				flag = ASN1Tag.UTF8STRING;
			}
		}

		return flag;
	}


	/**
	 * Checks whether a character may appear in an IA5STRING.
	 * @param	index	lookup index
	 * @return			true if IA5STRING supports character
	 */
	public static boolean isIA5(byte index) {
		// The non-negative check keeps bytes 0x80 to 0xFF, which are negative as a Java byte, from
		// indexing the 128-entry table. Such bytes always report false.
		return (index >= 0x00 && (charFlags[index] &IA5_FLAG) != 0x00) ;
	}


	/**
	 * Checks whether a character may appear in a NUMERICSTRING.
	 * @param	index	lookup index
	 * @return			true if NUMERICSTRING supports character
	 */
	public static  boolean isNumeric(byte index) {
		return (index >= 0x00 && (charFlags[index]&NUMERIC_FLAG) != 0x00);
	}


	/**
	 * Checks whether a character may appear in a PRINTABLESTRING.
	 * @param	index	lookup index
	 * @return			true if PRINTABLESTRING supports character
	 */
	public static  boolean isPrintable(byte index) {
		return (index >= 0x00 && (charFlags[index] & PRINTABLE_FLAG) != 0x00);
	}


	/**
	 * Checks whether a character may appear in a VISIBLESTRING.
	 * @param	index	lookup index
	 * @return			true if VISIBLESTRING supports character
	 */
	public static  boolean isVisible(byte index) {
		return (index >= 0x00 && (charFlags[index] &VISIBLE_FLAG) != 0x00);
	}


	/**
	 * return an ASN.1 tag value which is best for the string
	 * @param	target a ASN1 String data
	 * @return	return an ASN.1 tag value
	 */
	public static int identifyStringTag(String target) {
		// Returns the narrowest universal string tag that holds every byte of the UTF-8 form of
		// target. An empty string yields NUMERICSTRING (18).
		byte[] bytes, ibmBytes;

		bytes = target.getBytes(); // used as default

		try {
			// UTF-8 replaces the platform-default bytes, so any non-ASCII character yields bytes
			// of 0x80 or above. Those fail every table check and force UTF8.
			ibmBytes = target.getBytes("UTF8");
		} catch(java.io.UnsupportedEncodingException ex) {
			ibmBytes = bytes;
		}

		bytes = ibmBytes ;

		// Ranks widen in the order NUMERIC 0, PRINTABLE 1, VISIBLE 2, IA5 3, UTF8 4. The flag only
		// ever rises, so the widest character decides the result.
		int flag = NUMERIC;

		for (int i = 0; i < bytes.length; i++) {

			// Tests run narrowest first so that each character lands in its smallest class. '!'
			// carries both the IA5 and Visible bits and counts as VISIBLE, while '#' carries only
			// IA5 and counts as IA5.
			if (isNumeric(bytes[i])) {
				continue;
			}
			else if(isPrintable(bytes[i])) {
				if (flag < PRINTABLE) {
					flag = PRINTABLE;
				}
			}
			else if (isVisible(bytes[i])) {
				if (flag < VISIBLE) {
					flag = VISIBLE;
				}	
			}
			else if (isIA5(bytes[i])) {
				if (flag < IA5) {
					flag = IA5;
				}
			}
			else {
				// Control characters 0x00 to 0x1F, DEL and all non-ASCII bytes have no class bit.
				// One such byte decides UTF8, so the scan stops.
				flag = UTF8;
				break;
			}

		}

		if (flag != 0) {
			 // The rank maps to the ASN1Tag values UTF8STRING 0x0C, IA5STRING 0x16, VISIBLESTRING
			 // 0x1A, PRINTABLESTRING 0x13 and NUMERICSTRING 0x12. For example, "AB1" gives 19,
			 // "a!" gives 26, "a#" gives 22 and "é" gives 12.
			 switch(flag) {
				case UTF8: 
					flag = ASN1Tag.UTF8STRING;
					break;
				case IA5: 
					flag = ASN1Tag.IA5STRING;
					break;
				case VISIBLE: 
					flag = ASN1Tag.VISIBLESTRING;
					break;
				case PRINTABLE: 
					flag = ASN1Tag.PRINTABLESTRING;
					break;
			}
		} else {
			flag = ASN1Tag.NUMERICSTRING; // numerical
		}

		return flag;

	}



	/**
	 * check if the tag is a ASN.1 string tag or not.
	 *
	 * @param		tag	the ASN.1 tag value for the tesing type
	 * @return		true if tag type is a string, or else false.
	 */
	public static boolean isString(int tag) {
		// T61STRING and BMPSTRING count as strings here, although identifyStringTag(String) never
		// produces them. UTCTIME and GENERALIZEDTIME are not counted.
		switch(tag) {
			case ASN1Tag.NUMERICSTRING:
			case ASN1Tag.PRINTABLESTRING:
			case ASN1Tag.T61STRING:
			case ASN1Tag.VISIBLESTRING:
			case ASN1Tag.UTF8STRING:
			case ASN1Tag.BMPSTRING:
			case ASN1Tag.IA5STRING:
				return true;
			default:
				return false;
		}
	}
}
