package com.lordara.asn1;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Arrays;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;
import java.util.TimeZone;

/**
 * a Class for decoding ASN1 objects as specified in BER/DER encoding rule.
 */
public class BERDecoder extends ASN1Decoder {

	/**
	 * Flag to indicate whether the input octet stream may contain
	 * a indefinite length encoding.
	 * When set to true, a decoding function raises an exception when it
	 * encounters a indefinite length encoding.
	 */
	public boolean forbidIndef = false;

	/** Default chunk size of Stack */
	public static final int DEFAULT_STACK_CHUNK_SIZE = 64;

	/**
	 * A definite length is encoded using a short definite-length form
	 * (values less than 128) or a long-definite length form (values greater or equal 128).
	 * The high bit of a short form length octet equals this value.
	 */
	public static final int SIZE_MIN = 0x0;

	/**
	 * This field is used for decoding Generalized time.
	 */
	private static final String genTimeFormat = "yyyyMMddHHmmss.SSSZ";

	/**
	 * Initial buffer size used when reading a value of a given length.
	 */
	private static final int READ_CHUNK_SIZE = 8192;

	/**
	 * The input byte stream.
	 */
	public PushbackInputStream input;

	/** contains current tag scanned. */
	public int tag;

	/**
	 * overrides a next tag during decoding.
	 * @see #nextIsImplicit
	 */
	public int implicitTag;

	/** specifies whether a current tag is constructed or not. */
	public boolean constructed = false;

	/**
	 * represents the length of next value following.
	 * @see #peekNextValueLength
	 */
	public int valueLength = 0;

	public int stackPos;

	/**
	 * the used number of octets bytes read.
	 */
	public int readOctets;

	/**
	 * @see #push
	 * @see #endOf
	 */
	public Stack currStack;

	/**
	 * Returns true if underlying decoder supports indefinite length.
	 */
	@Override
	public boolean IndefiniteLengthAllowed() {
		return !forbidIndef;
	}

	/**
	 * When ingetBy is set false, any indefinite encoding raises an exception.
	 */
	@Override
	public void allowIndefiniteLength (boolean ingetBy) {
		forbidIndef = !ingetBy;
	}

	/**
	 * checks the scanned tag against the expected tag, or against a pending implicit tag.
	 */
	public boolean checkTag (int expectedTag) throws ASN1Exception {
		// 0x20: constructed bit
		if ((expectedTag & 0x20) != 0 && implicitTag != 0){
			implicitTag |= 0x20;
		}
		if (implicitTag != 0) {
			if (implicitTag != tag) {
				throwASN1Exception("Invalid Tag Implicit Tag required");
			}
		}
		else {
			if (tag != expectedTag) {
				throwASN1Exception("Invalid Tag");
			}
		}
		// An implicit tag applies to one element only, so it is cleared after every successful
		// check.
		implicitTag = 0;
		return true;
	}

	/**
	 * returns the next TLV as ASN1Any, or null for an indefinite length encoding.
	 */
	@Override
	public ASN1Any decodeAny () throws ASN1Exception {
		ASN1Any obj = null;

		int size = getTLVLength ();
		if (size == -1) {
			if (forbidIndef) {
				throwASN1Exception("INDEF encoding occured");
			}
		}
		else {
			obj = new ASN1Any (getOctets (size));
		}
		return	obj;
	}

	/**
	 * returns the next TLV, including nested indefinite length encodings, as a byte array.
	 */
	@Override
	public byte[] decodeAnyAsByteArray () throws ASN1Exception {
		byte[] obj = null;

		int size = getTLVLength ();
		if (size == -1) {
			if (forbidIndef) {
				throwASN1Exception("INDEF encoding occured");
			}

			// read body
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream ();
			try {
				// These two octets are the outer tag and the 0x80 length octet that getTLVLength
				// only peeked at.
				byteOut.write (getOctets (2));
				// This follows the same depth counting as skipNextTag, but copies the octets
				// instead of skipping them, end-of-contents octets included.
				int inddepth = 1;
				while (inddepth > 0) {
					int b1 = getOctet ();
					int b2 = getOctet ();
					if (b1 == 0 && b2 == 0) {
						inddepth--;
						byteOut.write (new byte[] {0, 0});
					}
					else {
						pushBack (b2);
						pushBack (b1);
						size = getTLVLength ();
						if (size == -1) {
							byteOut.write (getOctets (2));
							inddepth ++;
						}
						else {
							byteOut.write (getOctets (size));
						}
					}
				}
				byteOut.close ();
			}
			catch (IOException ioe) {
				throwASN1Exception (ioe.toString ());
			}

			obj = byteOut.toByteArray ();
		}
		else {
			obj = getOctets (size);
		}
		return	obj;
	}

	/**
	 * the primitive BMPString is based on the class <code>String</code> to represent an unbounded BMPString.
	 */
	@Override
	public String decodeBMPString () throws ASN1Exception {
		String obj = null;

		decodeTagAndLength ();
		checkTag (30);
		try {
			obj = new String (byteArrayToCharArray (getOctets (valueLength), 0, valueLength));
		}
		catch (Exception e) {
			throwASN1Exception (e, e.getMessage ());
		}
		return	obj;
	}

	@Override
	public ASN1BitString decodeBitString () throws ASN1Exception {
		ASN1BitString res = null;
		decodeTagAndLength ();
		checkTag (3);
		// The first content octet is the count of unused bits in the last octet, so the bit data
		// is valueLength - 1 octets.
		int unusedbits = getOctet ();
		byte[] data = getOctets (valueLength - 1);
		res = new ASN1BitString (unusedbits, data);
		return	res;
	}

	@Override
	public boolean decodeBoolean () throws ASN1Exception {
		boolean res = false;
		decodeTagAndLength ();
		checkTag (1);
		// In BER any nonzero octet means TRUE. The loop stops at the first one, and any octets
		// after it are not read.
		for (; valueLength > 0; valueLength--) {
			int buf = getOctet ();
			if (buf != 0) {
				res = true;
				break;
			}
		}

		return	res;
	}

	@Override
	public int decodeChoice (int[] choices) throws ASN1Exception {
		int res = 0;

		// match incoming next tag with choices
		int inTag = peekNextTag ();
		for (int idx=0; idx < choices.length; idx++) {
			if (inTag == choices[idx]) {
				res = inTag;
				break;
			}
		}
		return	res;
	}

	@Override
	public int decodeEnumeration () throws ASN1Exception {
		int res;
		decodeTagAndLength ();
		checkTag (10);
		res = new BigInteger (getOctets (valueLength)).intValue ();
		return	res;
	}

	@Override
	public int decodeExplicit (int tagValue) throws ASN1Exception {
		int res;
		decodeTagAndLength ();
		checkTag (tagValue | 0x20);

		// push body info
		push ();
		// The returned depth is the value a caller later passes to endOf to find where this body
		// ends.
		res =  currStack.size ();
		return	res;
	}

	public void decodeFinishing () {
		implicitTag = 0;
		tag = 0;
	}

	@Override
	public Date decodeGeneralizedTime () throws ASN1Exception {

	    Date res = null;

		decodeTagAndLength ();
		checkTag (24);
		try {
			String timeHDR, format;
			TimeZone tz;
			String iftt = new String (getOctets (valueLength), "ISO8859_1");

			// get time header
			int prec	 = 0;
			// The length of the text decides how many leading characters of genTimeFormat apply.
			// For example, 15 characters ("…59Z") use "yyyyMMddHHmmss", the first 14.
			switch (iftt.length ()) {
				// eg. 200702232359Z
				case 13:
					prec = 12;
					break;

				// eg. 20070223235959Z
				case 15:
					prec = 14;
					break;

				// eg. 20070223235959.9Z
				case 0x11:
					prec = 0x10;
					break;

				// eg. 20070223235959.99Z
				case 18:
					prec = 17;
					break;

				// eg. 20070223235959.999Z
				case 19:
					prec = 18;
					break;

				default:
					throwASN1Exception ("Invalid GeneralizedTime Encoding");
			}
			timeHDR = iftt.substring (0, prec);
			// S is read as whole milliseconds, so one or two fraction digits are padded to three.
			if (prec > 15) {
				timeHDR = (timeHDR + "00").substring (0, 18);
				prec = 18;
			}
			format = genTimeFormat.substring (0, prec);
			SimpleDateFormat formatter = new SimpleDateFormat (format);

			int idx;

			// get time zone
			if (iftt.indexOf ('Z') != -1) {
				tz = TimeZone.getTimeZone ("GMT");
			}
			else {
				// get offset
				idx = iftt.indexOf ('+');
				if (idx == -1) {
					idx = iftt.indexOf ('-');
					if (idx == -1)
						throwASN1Exception ("Invalid GeneralizedTime Encoding");
				}

				// hour
				String tzoffset = iftt.substring (idx, (idx + 3));
				// minute
				String tzminute = iftt.substring ((idx + 3), (idx + 3 + 2));

				// calc offset
				tz = TimeZone.getTimeZone ((new String ("GMT" + tzoffset)).concat (":" + tzminute));
			}

			formatter.setTimeZone (tz);
			res = formatter.parse (timeHDR);
		}
		catch (ParseException e) {
			throwASN1Exception (e);
		}
		catch (UnsupportedEncodingException e) {
			// shouldn't occur
		}

		return	res;
	}

	@Override
	public String decodeIA5String () throws ASN1Exception {
		String res = null;
		res = decodeString (22);
		return	res;
	}

	@Override
	public BigInteger decodeInteger () throws ASN1Exception {
		BigInteger res;
		decodeTagAndLength ();
		checkTag (2);
		res = new BigInteger (getOctets (valueLength));
		return	res;
	}

	/**
	 * @see #decodeInteger
	 */
	@Override
	public int decodeIntegerAsInt () throws ASN1Exception {
		return	(decodeInteger ()).intValue ();
	}

	/**
	 * @see #decodeInteger
	 */
	@Override
	public long decodeIntegerAsLong () throws ASN1Exception {
		return	(decodeInteger ()).longValue ();
	}

	@Override
	public void decodeNull () throws ASN1Exception {
		decodeTagAndLength ();
		checkTag (5);
		return;
	}

	@Override
	public String decodeNumericString () throws ASN1Exception {
		String res = null;
		res = decodeString (18);
		return	res;
	}

	@Override
	public ASN1OID decodeObjectIdentifier () throws ASN1Exception {
		ASN1OID res = new ASN1OID();
		decodeTagAndLength ();
		checkTag (6);
		byte[] b = getOctets (valueLength);
		res = new ASN1OID();
		res.decode (b);
		return	res;
	}

	@Override
	public byte[] decodeOctetString () throws ASN1Exception {
		byte[] res = null;
		decodeTagAndLength ();
		checkTag (4);
		res = getOctets (valueLength);
		return	res;
	}

	@Override
	public String decodePrintableString () throws ASN1Exception {
		String res = null;
		res = decodeString (19);
		return	res;
	}

	@Override
	public int decodeSequence () throws ASN1Exception {
		int res;
		decodeTagAndLength ();
		checkTag (48);

		// push body info
		push ();
		res =  currStack.size ();
		return	res;
	}

	@Override
	public int decodeSequenceOf () throws ASN1Exception {
		return	decodeSequence ();
	}

	@Override
	public int decodeSet () throws ASN1Exception {
		int res;
		decodeTagAndLength ();
		checkTag (49);

		// push body info
		push ();
		res =  currStack.size ();
		return	res;
	}

	@Override
	public int decodeSetOf () throws ASN1Exception {
		return	decodeSet ();
	}

	/**
	 * decodes a string type with the given tag as ISO8859_1 text.
	 */
	public String decodeString (int type) throws ASN1Exception {
		String obj = null;
		decodeTagAndLength ();
		checkTag (type);
		try {
			obj = new String (getOctets (valueLength), "ISO8859_1");
		}
		catch (UnsupportedEncodingException e) {
			// shouldn't happen
		}
		return	obj;
	}

	@Override
	public String decodeT61String () throws ASN1Exception {
		String res = null;
		res = decodeString (20);
		return	res;
	}

	/**
	 * reads the next tag and length; an indefinite length is stored as -1.
	 */
	public boolean decodeTagAndLength () throws ASN1Exception {

		// load first octet
		tag = getOctet ();

		// see if it is constructed
		if ((tag & 0x20) != 0) {
			constructed = true;
		}
		else {
			constructed = false;
		}

		// get length
		int length = getOctet ();
		// 0x80 on its own means an indefinite length, and callers detect it through valueLength ==
		// -1.
		if (length == 128) {
			valueLength = -1;
			// handling for indefinite
			if (forbidIndef) {
				throwASN1Exception("INDEF encoding occured");
			}
		}
		else if ((length & 0x80) == SIZE_MIN) {
			valueLength = length;
		}
		else {
			int sizeCount = (length & 0x7f);
			valueLength = 0;
			for (int ix = 0; ix < sizeCount; ix++) {
				// The same pre-shift overflow guard as in peekNextValueLength. Here sizeCount
				// itself is not capped, but the guard still keeps the result positive.
				if (valueLength > 0x7fffff) {
					throwASN1Exception ("Invalid Length");
				}
				valueLength = (valueLength << 8);
				valueLength |= (getOctet ());
			}
		}
		return	true;
	}

	@Override
	public Date decodeUTCTime () throws ASN1Exception {
	   /*
		* UTCTime is read as "YYMMDDHHMM[ss]" followed by "Z", "+hhmm" or "-hhmm".
		* Years below 50 are taken as 20xx, the others as 19xx.
		*/

		Date res = null;
		decodeTagAndLength ();
		checkTag (23);
		try {
			String timeHDR; SimpleDateFormat formatter;
			String iftt = new String (getOctets (valueLength), "ISO8859_1");

		    // get time header by presence of seconds
			if (iftt.charAt (0x0a) >= '0' && iftt.charAt (0x0a) <= '9') {
				// seconds field exists
				timeHDR = iftt.substring (0, 0x0c);
				formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
			}
			else {
				// no seconds field
				timeHDR = iftt.substring (0, 0x0a);
				formatter = new SimpleDateFormat ("yyyyMMddHHmm");
			}

			// remedy y2k digit
			if (timeHDR.charAt (0) < '5') {
				// 20xx
				timeHDR = (new StringBuffer ("20")).append (timeHDR).toString ();
			}
			else {
				// 19xx
				timeHDR = (new StringBuffer ("19")).append (timeHDR).toString ();
			}

			TimeZone tz;

			// get time zone
			if (iftt.indexOf ('Z') != - 1) {
				// GMT time
				tz = TimeZone.getTimeZone ("GMT");
			}
			else {
				int idx;
				idx = iftt.indexOf ('+');
				if (idx == -1) {
					idx = iftt.indexOf ('-');
					if (idx == -1)
						throwASN1Exception ("Invalid UTCTime Encoding");
				}

				// hour
				String tzoffset = iftt.substring (idx, (idx + 3));
				// minute
				String tzminute = iftt.substring ((idx + 3), (idx + 3 + 2));

				// calc offset
				tz = TimeZone.getTimeZone ((new String ("GMT" + tzoffset)).concat (":" + tzminute));
			}

			formatter.setTimeZone (tz);
			res = formatter.parse (timeHDR);
		}
		catch (ParseException e) {
			throwASN1Exception (e);
		}
		catch (UnsupportedEncodingException e) {
			// shouldn't happen
		}

		return	res;
	}

	@Override
	public String decodeUTF8String () throws ASN1Exception {
		String obj = null;

		decodeTagAndLength ();
		checkTag (12);
		try {
			obj = new String (getOctets (valueLength), "UTF8");
		}
		catch (Exception e) {
			throwASN1Exception (e, e.getMessage ());
		}
		return	obj;
	}

	/**
	 * decodes a UTF8String using the given charset.
	 */
	@Override
	public String decodeUTF8StringBadEncoding (String charset) throws ASN1Exception {
		String obj = null;

		decodeTagAndLength ();
		checkTag (12);
		try {
			obj = new String (getOctets (valueLength), charset);
		}
		catch (Exception e) {
			throwASN1Exception (e, e.getMessage ());
		}
		return	obj;
	}

	@Override
	public String decodeVisibleString () throws ASN1Exception {
		String res = null;
		res = decodeString (26);
		return	res;
	}

	@Override
	public boolean endOf (int depth) throws ASN1Exception {
		return	endOf (depth, true);
	}

	/**
	 * Returns true only when depth is the innermost open constructed value and its contents are
	 * used up. With consume false the stack and the stream are left unchanged, so the optional and
	 * default checks can peek.
	 */
	private boolean endOf (int depth, boolean consume) throws ASN1Exception {
        // if depth is not current, skip
        if (currStack.size () != depth)
            return false;

        // get end info
		DecStatus ast = (DecStatus)currStack.peek ();

		// An indefinite body ends only at a 00 00 marker. A definite body ends once readOctets
		// reaches the end position recorded in push.
		if (ast.isIndefinite ()) {
			// peek. see if end of contents
			// consider indefinite type with no content
			int ho = getOctet ();
			int ho2 = getOctet ();
			if (ho == 0x0 && ho2 == 0x0) {
				// consuming contents
			    if (consume)
			        currStack.pop ();
			    else {
			        pushBack (ho2);
			        pushBack (ho);
			    }
				return true;
			}
			else {
				pushBack (ho2);
				pushBack (ho);
				return false;
			}
		}
		else if (ast.isEnd (readOctets)) {
		    if (consume)
		        currStack.pop ();
			return true;
		}
		return false;
	}


	/**
	 * get and count octet.
	 */
	public int getOctet () throws ASN1Exception {
		int res = 0;
		try {
			res = input.read ();
		}
		catch (IOException e) {
			e.printStackTrace ();
			throw new ASN1Exception (e);
		}
		if (res < 0) {
			throwASN1Exception ("EOS");
		}
		readOctets++;

		return	res;
	}

	/**
	 * get byte array of size
	 */
	public byte[] getOctets (int size) throws ASN1Exception {

		if (size < 0) {
			throwASN1Exception ("Invalid Length");
		}
		// Memory grows in doubling steps up to size, so a length field that overstates the data
		// cannot allocate the full amount before the stream runs out.
		byte[] res = new byte[Math.min (size, READ_CHUNK_SIZE)];
		int pos = 0; int remain = size;
		while (remain > 0) {
			try {
				if (pos == res.length) {
					// For example, with size 20000 the buffer grows from 8192 to 16384 and then to
					// 20000.
					res = Arrays.copyOf (res, (int)Math.min ((long)size, (long)res.length * 2));
				}
				int oreed;
				oreed = input.read (res, pos, Math.min (remain, res.length - pos));
				if (oreed < 0) {
					throwASN1Exception ("EOS");
				}
				else {
					pos += oreed;
					remain -= oreed;
					readOctets += oreed;
				}
			}
			catch (IOException e) {
				// shouldn't happen
				throwASN1Exception (e);
				return res;
			}
		}
		return	res;
	}

	/**
	 * returns the total length of the next tag, length and value octets, or -1 for an indefinite length.
	 */
	@Override
	public int getTLVLength () throws ASN1Exception {
		int res = 0;
		int valueSize = peekNextValueLength ();

		if (valueSize == -1) {
			res = valueSize;
		}
		else {
			// length octets
			int lSize;
			// The number of length octets is read from the encoding, as BER allows a long form
			// longer than needed. For example, 300 as 0x82 0x01 0x2c gives lSize 3 and a whole TLV
			// of 1 + 3 + 300 = 304 octets, and 5 as 0x81 0x05 gives lSize 2.
			int ho = getOctet ();
			int lo = getOctet ();
			pushBack (lo);
			pushBack (ho);
			if ((lo & 0x80) == SIZE_MIN)
				lSize = 1;
			else
				lSize = 1 + (lo & 0x7f);

			// tag length
			int tlSize = 1 + lSize;
			// This rejects a total that would overflow an int once the tag and length octets are
			// added.
			if (valueSize < 0 || valueSize > Integer.MAX_VALUE - tlSize) {
				throwASN1Exception ("Invalid Length");
			}

			// caculate total length
			int tlvSize = (0 + tlSize + valueSize);
			res = tlvSize;
		}
		return	res;
	}

	/**
	 * Returns true if the element with the given tag is absent, so its default value applies.
	 */
	@Override
	public boolean nextIsDefault (int DEFVALTag) throws ASN1Exception {
		// if last default value end, returns true
	    if (!currStack.empty ()) {
	    	// check end-of-contents
		    if (endOf (currStack.size (), false)) {
		        return true;
		    }
	    }

		// get next tag: default tag do not consider tag-implict
		int ho = getOctet ();

		// normalize DEFVALTag
		if (DEFVALTag == 0x10 || DEFVALTag == 0x11) {
			DEFVALTag |= 0x20;
		}

		if (ho == DEFVALTag) {
			// next is default value
	        pushBack (ho);
			return	false;
		}
		else if (ho == (DEFVALTag | 0x20)) {
			// next is default contructed value
	        pushBack (ho);
			return	false;
		}
		else {
			pushBack (ho);
			return	true;
		}
	}

	/**
	 * alphabet constraints are not checked by this decoder.
	 */
	@Override
	public void nextHasAlphabetConstraint (String alphabet) throws ASN1Exception {
	}

	/**
	 * the next tag is implicitly defined with the tag type specified by <code>choice</code> parameter.
	 */
	@Override
	public void nextIsImplicit (int choice) throws ASN1Exception {
		implicitTag = choice;
	}

	/**
	 * Returns true if the optional element with the given tag is absent.
	 */
	@Override
	public boolean nextIsOptional (int OPTTag) throws ASN1Exception {
	    // if last option value end, returns true
	    if (!currStack.empty ()) {
	    	// check end-of-contents
		    if (endOf (currStack.size (), false)) {
		        return true;
		    }
	    }

        // get next tag
		int ho = getOctet ();
		// Tag 0 means no tag is known to compare against, so the element is treated as present.
		if (OPTTag == 0) {
		    pushBack (ho);
			return	false;
		}
		else {
			// normalize OPTTag
			if (OPTTag == 0x10 || OPTTag == 0x11) {
				OPTTag |= 0x20;
			}

		    if (ho == OPTTag) {
		        // next is optioned value
		        pushBack (ho);
		        return	false;
		    }
		    else if (ho  == (OPTTag | 0x20)) {
		        // next is optioned constructed value
		        pushBack (ho);
		        return	false;
			}
			else {
		        pushBack (ho);
			    return	true;
			}
		}
	}

	/**
	 * size constraints are not checked by this decoder.
	 */
	@Override
	public void nextHasSizeConstraints (long minSize, long maxSize) throws ASN1Exception {
	}

	public boolean nextTagConstructed () throws ASN1Exception {
		int nextTag = peekNextTag ();
		return	((nextTag & 0x20) != 0);
	}

	/**
	 * get next tag
	 */
	@Override
	public int peekNextTag () throws ASN1Exception {
		int ho = getOctet ();
		pushBack (ho);
		return	ho;
	}

	/**
	 * returns the length of value following, which not include any tag and length encoding.
	 */
	@Override
	public int peekNextValueLength () throws ASN1Exception {
		// The six slots hold one tag octet, one initial length octet and up to four long-form
		// length octets. That limit is why sizeCount is checked against the space left in the
		// buffer.
		int[] TLbuf = new int [6];
		int valueSize = 0x0;
		int bufc = 0x0;

		// get tag
		TLbuf[bufc++] = getOctet ();
		// get length
		TLbuf[bufc++] = getOctet ();

		// retrieve length
		if (TLbuf [1] == 128) {
			valueSize = -1;
			if (forbidIndef) {
				throwASN1Exception("INDEF encoding occured");
			}
		}
		else if ((TLbuf[1] & 0x80) == SIZE_MIN) {
			valueSize = TLbuf[1];
		}
		else {
			int sizeCount = ((TLbuf[1]) & 0x7f);
			if (sizeCount > TLbuf.length - bufc) {
				throwASN1Exception ("Invalid Length");
			}
			// get valueSize
			valueSize = 0;
			for (int ix = 0; ix < sizeCount; ix++) {
				// read one length octet
				TLbuf[bufc++] = getOctet ();
				// The check runs before the shift, so the value always stays below 2^31. For
				// example, 0x7fffff << 8 = 0x7fffff00 still fits, while any larger value would
				// overflow into the sign bit.
				if (valueSize > 0x7fffff) {
					throwASN1Exception ("Invalid Length");
				}
				valueSize = (valueSize << 8);
				valueSize |= TLbuf[(bufc - 1)];
			}
		}

		// undo reading tag and length
		for (int ptr = (bufc - 1); ptr >= 0; ptr--) {
			pushBack (TLbuf[ptr]);
		}
		return	valueSize;
	}

	/**
	 * mark current read octet count.
	 * @see #endOf
	 */
	public void push () {
		// push body info
		DecStatus st = new DecStatus (tag, valueLength, readOctets);
		currStack.push (st);
	}

	/**
	 * push back a octet.
	 */
	public void pushBack (int ho) throws ASN1Exception {

		try {
			input.unread (ho);
		}
		catch (IOException e) {
			e.printStackTrace ();
			throwASN1Exception (e);
		}
		// This keeps readOctets in step with the stream position, which the definite-length end
		// check in endOf depends on.
		readOctets--;
	}

	/**
	 * specifies a new InputStream to BERDecoder.
	 */
	public InputStream setInputStream (InputStream newInputStream) {
		// The pushback buffer of 8 octets must hold the at most 6 tag and length octets that
		// peekNextValueLength unreads.
		input = new PushbackInputStream (newInputStream, 8);
		readOctets = 0;

		// flush stack States
		currStack.removeAllElements ();

		// flush implicit tag type
		implicitTag = 0;

		return	newInputStream;
	}

	/**
	 * self-skip current contents.
	 */
	@Override
	public void skipNextTag () throws ASN1Exception {
		// A returned -1 marks an indefinite length. For every other value the whole TLV (tag,
		// length octets and value) is skipped, not just the value.
		long valueSize = getTLVLength ();
		try {
			if (valueSize == -1) {
				// skip the tag and indefinite length octets
				sureSkip (2);
				// The depth counts the indefinite encodings still open. Each 00 00 pair closes
				// one, and each nested indefinite header opens one, so only the outermost
				// end-of-contents ends the loop.
				int inddepth = 1;
				while (inddepth > 0) {
					int b1 = getOctet ();
					int b2 = getOctet ();
					if (b1 == 0 && b2 == 0) {
						inddepth --;
					}
					else {
						// The two octets were not an end-of-contents marker. They are pushed back
						// in reverse order so that getTLVLength sees the nested tag and length
						// from the start again.
						pushBack (b2);
						pushBack (b1);
						valueSize = getTLVLength ();
						// if indef
						if (valueSize == -1) {
							// skip the tag-length pair
							sureSkip (2);
							inddepth ++;
						}
						else {
							sureSkip (valueSize);
						}
					}
				}
			}
			else {
				sureSkip (valueSize);
			}
			return	;
		}
		catch (IOException e) {
			throw	new ASN1Exception (e);
		}
	}

	/**
	 * Skips exactly size octets and counts them in readOctets. When skip() makes no progress, a
	 * single read() tells a stalled stream from end of stream, so the loop cannot spin forever and
	 * a truncated input raises "EOS".
	 */
	private void sureSkip (long size) throws IOException {
		while (size > 0) {
			long realSkip = input.skip (size);
			if (realSkip <= 0) {
				if (input.read () < 0) {
					throw new IOException ("EOS");
				}
				realSkip = 1;
			}
			size -= realSkip;
			readOctets += realSkip;
		}
	}

	public void throwASN1Exception (Exception ee) throws ASN1Exception {
		throw	new ASN1Exception (ee);
	}

	public void throwASN1Exception (String msg) throws ASN1Exception {
		throw	new ASN1Exception (msg);
	}

	public void throwASN1Exception (Exception ee, String msg) throws ASN1Exception {
		throw	new ASN1Exception (ee, msg);
	}

	@Override
	public String toString () {
		return	("BER");
	}

	/**
	 * constructor for specifying a byte array as an input byte stream.
	 */
	public BERDecoder (byte[] inbyteArray) {
		this (inbyteArray, 0, inbyteArray.length);
	}

	/**
	 * constructor for specifying a part of a byte array as an input byte stream.
	 */
	public BERDecoder (byte[] inbyteArray, int offset, int length) {
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream (inbyteArray, offset, length);
		input = new PushbackInputStream (new BufferedInputStream (byteInputStream), 8);
		readOctets = 0;

		currStack = new Stack ();

		implicitTag = 0;
	}

	/**
	 * public constructor for specifying input byte stream.
	 */
	public BERDecoder (InputStream inputStream) {
		input = new PushbackInputStream (new BufferedInputStream (inputStream), 8);
		readOctets = 0;

		currStack = new Stack ();

		implicitTag = 0;
	}

    /**
     * convert byte array as a character array in big-endian.
     */
    private char[] byteArrayToCharArray (byte[] byteArray, int offset, int length) {
        char[] res = new char [(length / 2)];
        // BMPString is UCS-2 big-endian, two octets per char. With an odd length the last octet is
        // read beyond length.
        for (int dstptr = 0, srcptr = offset; srcptr < (offset  + length); dstptr ++, srcptr+=2) {
            res[dstptr] = (char)((byteArray[srcptr] << 8) | (((char)byteArray[(srcptr + 1)]) & 0xff));
        }
        return	res;
    }

}
