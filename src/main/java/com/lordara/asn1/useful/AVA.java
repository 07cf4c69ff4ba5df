package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Any;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.ASN1StringFactory;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.asn1.IllegalCharactersException;
import com.lordara.asn1.OIDDictionary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;
import java.util.Properties;

/**
 * An attribute/value pair included in X.500 Distinguished Names.
 */
public class AVA extends ASN1Object implements Cloneable {

    /**
     * Keep this value unchanged while the serialized form stays compatible.
     */
    private static final long serialVersionUID = -6095951514087201220L;

    private static final String HEXASTRING = "0123456789ABCDEF";
    private static final String SPECIALS = ",+=\n<>#;";

    // Translation from commonly used Attribute database to ASN1 Type
    // database.

    static public Properties typeTable;
    static {
        // This maps OIDs to the symbolic string type that decides how their string values are
        // tagged. OIDs missing from this table get a tag guessed from the value.
        typeTable = new Properties();

        typeTable.setProperty("2.5.4.3", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.4", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.5", "PRINTABLESTRING");
        typeTable.setProperty("2.5.4.6", "PRINTABLESTRING");
        typeTable.setProperty("2.5.4.7", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.8", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.9", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.10", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.11", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.12", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.42", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.43", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.44", "DIRECTORYSTRING");
        typeTable.setProperty("2.5.4.46", "PRINTABLESTRING");
        typeTable.setProperty("1.2.840.113549.1.9.1", "IA5STRING");
        typeTable.setProperty("1.2.840.113549.1.9.2", "PKCS9STRING");
        typeTable.setProperty("1.2.840.113549.1.9.8", "PKCS9DIRECTORYSTRING");
        typeTable.setProperty("1.3.6.1.5.5.7.9.2", "PKCS9DIRECTORYSTRING");
        typeTable.setProperty("1.3.6.1.5.5.7.9.3", "PRINTABLESTRING");
        typeTable.setProperty("1.3.6.1.5.5.7.9.4", "PRINTABLESTRING");
        typeTable.setProperty("1.3.6.1.5.5.7.9.5", "PRINTABLESTRING");
        typeTable.setProperty("0.9.2342.19200300.100.1.1", "DIRECTORYSTRING");
        typeTable.setProperty("0.9.2342.19200300.100.1.3", "IA5STRING");
        typeTable.setProperty("0.9.2342.19200300.100.1.25", "IA5STRING");
    }

    // Instance variables hold the type information and the
    // value.
    public ASN1OID type;
    public String value;
    public int[] tag;
    public byte[] binary;

    /**
     * Constructs an empty AttributeValuePair.
     */
    public AVA() {
        this.type = new ASN1OID();
        this.value = null;
        this.tag = new int[1];
        this.tag[0] = -1;
        this.modified = true;
    }

    /**
     * Determines the encoding tag for the value when it is a simple
     * String. If this has not been done, it determines the symbolic
     * type name from the object ID for this AttributeValuePair,
     * determines the binary tag for this symbolic type, and sets the
     * instance variable tag.
     */
    private void checkCorrectTag() throws IllegalCharactersException {
        // A tag of zero or below, such as the -1 set by the constructors, means no string tag has
        // been chosen yet; once a positive tag is stored, this method leaves it alone.
        if (this.tag[0] <= 0) {
            // Types listed in typeTable pick the tag from their symbolic string type; any other
            // type lets the tag be guessed from the value's characters alone.
            String typeName = typeTable.getProperty(this.type.get());
            if (typeName == null) {
                this.tag[0] = ASN1StringFactory.identifyStringTag(this.value);
            } else {
                this.tag[0] =
                    ASN1StringFactory.identifyStringTag(typeName, this.value);
            }
        }
    }

    /**
     * Returns a display String for the type of this AttributeValuePair.
     * This String can be friendly symbolic name as defined in the OIDs or
     * it might just be the OID.
     */
    private String toAttributeName() {
        return this.type.getName();
    }

    /**
     * Returns a display String for the type of this AttributeValuePair
     * used when printing files according to RFC 1779.
     */
    private String toRFC1779AttributeName() {
        if (type.equals(Name.CN))
            return "CN";
        else if (type.equals(Name.L))
            return "L";
        else if (type.equals(Name.ST))
            return "ST";
        else if (type.equals(Name.O))
            return "O";
        else if (type.equals(Name.OU))
            return "OU";
        else if (type.equals(Name.C))
            return "C";
        else if (type.equals(Name.STREET))
            return "STREET";
        else
            return "OID." + type.get();
    }

    /**
     * Returns a display String for the type of this AttributeValuePair
     * used when printing files according to RFC 2253.
     */
    private String toRFC2253AttributeName() {
        if (type.equals(Name.CN))
            return "CN";
        else if (type.equals(Name.L))
            return "L";
        else if (type.equals(Name.ST))
            return "ST";
        else if (type.equals(Name.O))
            return "O";
        else if (type.equals(Name.OU))
            return "OU";
        else if (type.equals(Name.C))
            return "C";
        else if (type.equals(Name.STREET))
            return "STREET";
        else if (type.equals(Name.DC))
            return "DC";
        else if (type.equals(Name.UID))
            return "UID";
        else
            return type.get();

    }

    /**
     * Creates a copy of this AttributeValuePair and returns it.
     * @return the copied AttributeValuePair
     */
    public Object clone() {
        // The copy gets its own tag array, so changing the encoding rule on the copy does not
        // change the original.
        AVA n = new AVA();

        n.type = (ASN1OID) type.clone();
        n.value = ( ( this.value != null ) ? new String(this.value) : null );

        n.tag = this.tag.clone();
        n.binary = ( ( this.binary != null ) ? this.binary.clone() :
                     null );
        n.encoded = ( ( this.encoded != null ) ? this.encoded.clone() :
                      null );
        return n;
    }

    /**
     * Decode the AttributeValuePair from a DER encoding.
     * @param decoder the ASN.1 decoder
     * @exception ASN1Exception on certain failures during the
     * decoding.
     */
    public void decode(ASN1Decoder decoder) throws ASN1Exception {

        int setpos = decoder.decodeSequence();
        this.type = decoder.decodeObjectIdentifier();
        // Values with a string tag are stored as text and binary is cleared; any other value is
        // kept as its raw encoding and value is cleared. Only one of the two is set after
        // decoding.
        if (ASN1StringFactory.isString(decoder.peekNextTag()) == true) {
            this.value = ASN1Any.decodeAsString(decoder, this.tag);
            this.binary = null;
        } else {
            this.binary = decoder.decodeAnyAsByteArray();
            this.value = null;
        }
        decoder.endOf(setpos);
    }

    /**
     * Encode the AttributeValuePair in a DER encoding.
     * @param encoder the ASN.1 encoder
     * @exception ASN1Exception on certain failures during the
     * encoding. */
    public void encode(ASN1Encoder encoder) throws ASN1Exception {

        int setpos = encoder.encodeSequence();
        encoder.encodeObjectIdentifier(this.type);
        // When binary is set, its bytes are written unchanged as the value. Otherwise the value is
        // encoded as a string with the tag chosen by checkCorrectTag.
        if (this.binary != null) {
            encoder.encodeAny(this.binary);
        } else {
            checkCorrectTag();
            ASN1Any.encodeAsString(encoder, this.value, this.tag[0]);
        }
        encoder.endOf(setpos);
    }

    /**
     * Compare two AttributeValuePair objects for equality.
     * @param a the AttributeValuePair to be compared with this one.
     */
    public boolean equals(AVA a) {

        if (a == null) {
            return false;
        } else {
            String thisString = this.toRFC2253CanonicalString();
            String aString = a.toRFC2253CanonicalString();
            return thisString.equals(aString);
        }
    }

    /**
     * Returns the byte array representation of this AttributeValuePair value.
     * @return the binary value as a byte array */
    public byte[] getBinaryValue() {
        // This returns a copy, so callers cannot change the stored bytes.
        return this.binary.clone();
    }

    /**
     * Returns the type of this AVA.
     */
    public String getType() {
        return this.type.get();
    }

    /**
     * Returns the symbolic type of this AttributeValuePair.
     */
    public String getTypeName() {
        return this.type.getName();
    }

    /**
     * Returns the String representation of this AttributeValuePair value.
     * @return the String value */
    public String getValue() {
        return new String(this.value);
    }

    /**
     * Returns the hashcode for this AttributeValuePair.
     */
    public int hashCode() {
        // The hash code is that of the canonical RFC 2253 string,
        // consistent with equals.
        return this.toRFC2253CanonicalString().hashCode();
    }

    /**
     * Determines if the instance variable binary is null or not. If it is
     * not null, this AttributeValuePair is a binary AttributeValuePair. If
     * not, the value is a String.
     * @return true if this is a binary AVA; false otherwise.
     */
    public boolean isBinary() {
        if (this.binary != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set the AttributeValuePair from a String. The format of the String is
     * expected to follow the rules of BNF for an RDN (Case Insensitive),
     * for example,<BR><BR>
     *
     * attributeType1=AttributeValue1<BR>
     * attributeType2=AttributeValue2,
     * Note that the input might be its String representation according
     * to RFC1779 or RFC2253.
     * @param s the String containing the value for the AttributeValuePair */
    public void set(String s) throws IllegalArgumentException {
    
        try {
            StringReader stringReader = new StringReader(s);
    
            // Read out the AttributeType's name (used to identify its ASN.1
            // ObjectIdentifier). Normalize the name to upper case for
            // comparison purposes later.
            StringBuffer typeBuffer = new StringBuffer(s.length());
    
            char tmpChar = 0;
            int tmpInt;
            // Everything up to the first '=' is the type name. An input with no '=' fails here.
            while (true) {
                tmpInt = stringReader.read();
                if (tmpInt == -1) {
                    throw new IllegalArgumentException("Incorrect Value");
                }
                tmpChar = (char) tmpInt;
                if (tmpChar == '=') {
                    break;
                }
                typeBuffer.append(tmpChar);
            }
    
            // Normalize and remove extra spaces.
            String typeNameHolder =
                new String(typeBuffer).toUpperCase().trim();
    
            if (typeNameHolder.equals("CN")) {
                this.type = Name.CN;
            } else if (typeNameHolder.equals("OU")) {
                this.type = Name.OU;
            } else if (typeNameHolder.equals("O")) {
                this.type = Name.O;
            } else if (typeNameHolder.equals("C")) {
                this.type = Name.C;
            } else if (typeNameHolder.equals("DC")) {
                this.type = Name.DC;
            } else if (typeNameHolder.equals("SERIAL") ||
                       typeNameHolder.equals("SERIALNUMBER")) {
                this.type = Name.SERIAL;
            } else if (typeNameHolder.equals("UID")) {
                this.type = Name.UID;
            } else if (typeNameHolder.equals("L")) {
                this.type = Name.L;
            } else if (typeNameHolder.equals("S") ||
                       typeNameHolder.equals("ST")) {
                this.type = Name.ST;
            } else if (typeNameHolder.equals("STREET")) {
                this.type = Name.STREET;
            } else if (typeNameHolder.equals("T")) {
                this.type = Name.T;
            } else if (typeNameHolder.equals("GIVENNAME")) {
                this.type = Name.GIVENNAME;
            } else if (typeNameHolder.equals("INITIALS")) {
                this.type = Name.INITIALS;
            } else if (typeNameHolder.equals("GENERATION")) {
                this.type = Name.GENERATION;
            } else if (typeNameHolder.equals("DNQ") ||
                       typeNameHolder.equals("DNQUALIFIER")) {
                this.type = Name.DNQ;
            } else if (typeNameHolder.equals("SURNAME") ||
                       typeNameHolder.equals("SN")) {
                this.type = Name.SURNAME;
            } else if (typeNameHolder.equals("MAIL")) {
                this.type = Name.MAIL;
            } else if (typeNameHolder.equals("EMAILADDRESS") ||
                       typeNameHolder.equals("EMAIL")) {
                this.type = Name.EMAIL;
            } else {
                // Try it as an OID.
                if (typeNameHolder.startsWith("OID.")) {
                    typeNameHolder = typeNameHolder.substring(4);
                }
    
                if (!ASN1OID.isOID(typeNameHolder)) {
                    String tmp =
                        OIDDictionary.getOIDbyName(typeNameHolder);
                    if (tmp != null) {
                        typeNameHolder = tmp;
                    }
                    else {
                        throw new IllegalArgumentException("Invalid OID : " +
                                                           typeNameHolder);
                    }
                }
                this.type = new ASN1OID(typeNameHolder);
            }
    
            // Read in the value portion.
    
            StringBuffer valueBuffer = new StringBuffer();
            tmpChar = 0;
    
    
            // Grab the next non whitespace char.
            do {
                tmpInt = stringReader.read();
                tmpChar = (char) tmpInt;
            } while (tmpChar == ' ' || tmpChar == '\n');
            if (tmpChar == (char) -1) {
                throw new IllegalArgumentException("Incorrect AVA");
            }
    
            if (tmpChar == '#') { // this is hex-encoded byte(s).
                // Read the ASN.1 encoding following the '#'.
                ByteArrayOutputStream byteBuffer =
                    new ByteArrayOutputStream();
                byte bval = 0;
                int digitCount = 0;
                do {
                    tmpInt = stringReader.read();
                    tmpChar = (char) tmpInt;
                    // The hex run stops at end of input or at one of the delimiters '+', ',', ';'
                    // or '>'. Any other character must be a hex digit in either case, or parsing
                    // fails.
                    if (tmpInt != -1 && tmpChar != '+' && tmpChar != ',' &&
                        tmpChar != ';' && tmpChar != '>') {
                        int x = HEXASTRING.indexOf(Character.toUpperCase(tmpChar));
                        if (x == -1) {
                            throw new IllegalArgumentException(
                                     "Invalid Hexa Digit : " + tmpChar);
                        }
                        // Two hex digits make one byte: the first digit is kept and the second
                        // completes it. For "4A", 4 * 16 + 10 = 74. For "FF", 15 * 16 wraps the
                        // byte to -16, and adding 15 gives -1, which write() stores as 0xFF
                        // because only the low 8 bits are kept.
                        if (digitCount % 2 == 1) {
                            bval *= 16;
                            bval += (byte)x;
                            byteBuffer.write(bval);
                        }
                        else {
                            bval = (byte)x;
                        }
                        digitCount++;
                    }
                    else {
                        break;
                    }
                } while (true);
    
                // An empty "#" or a half byte left at the end is rejected before anything is
                // stored in binary.
                if (digitCount == 0) {
                    throw new IllegalArgumentException("Zero hex digits");
                }
                if (digitCount % 2 == 1) {
                    throw new IllegalArgumentException("Odd number of hex digits");
                }
    
                this.binary = byteBuffer.toByteArray();
    
                // If the binary value ends up being a String, then convert it
                // to a readable String.  Otherwise leave it as a byte array.
                try {
                    ASN1Decoder decoder = new BERDecoder(this.binary);
                    this.value = ASN1Any.decodeAsString(decoder, this.tag);
                    this.binary = null;
                } catch (ASN1Exception ignored) {
                    this.value = null;
                }
            } else if (tmpChar == '"') {
                // Read until quote character.  If the quote is preceded by
                // an escape character, then add the char to the value portion.
    
                do {
                    tmpInt = stringReader.read();
                    tmpChar = (char) tmpInt;
                    if (tmpInt == -1) {
                        throw new IllegalArgumentException(
                                 "String did not end in Quote");
                    }
                    if (tmpChar == '"') {
                        break;
                    }
                    if (tmpChar == '\\') {
                        tmpInt = stringReader.read();
                        tmpChar = (char) tmpInt;
                        if (tmpInt == -1) {
                            throw new IllegalArgumentException("Quoted string did " +
                                "not end in quote");
                        }
                        // A backslash before a backslash, a quote or a SPECIALS character keeps
                        // that character as it is. Any other escaped character must be the first
                        // of two hex digits.
                        if (tmpChar != '\\' && tmpChar != '"' &&
                            SPECIALS.indexOf(tmpChar) < 0) {
                            char tmpChar1 = Character.toUpperCase(tmpChar);
                            if (HEXASTRING.indexOf(tmpChar1) < 0) {
                                throw new IllegalArgumentException("Invalid escaped " +
                                                                   "character");
                            }
                            tmpInt = stringReader.read();
                            if (tmpInt == -1) {
                                throw new IllegalArgumentException("Quoted " +
                                                                   "string did not end in quote");
                            }
                            char tmpChar2 = (char) tmpInt;
                            tmpChar2 = Character.toUpperCase(tmpChar2);
                            if (HEXASTRING.indexOf(tmpChar2) < 0) {
                                throw new IllegalArgumentException("Invalid escaped " +
                                                                   "character");
                            }
                            // A backslash followed by two hex digits becomes one char with that
                            // byte value; for example "\41" gives 4 * 16 + 1 = 65, which is 'A'.
                            // Each escape produces one char on its own, so the bytes of a
                            // multi-byte sequence are not combined.
                            tmpChar = (char) (HEXASTRING.indexOf(tmpChar1) * 16 +
                                HEXASTRING.indexOf(tmpChar2));
                        }
                    }
                    valueBuffer.append(tmpChar);
    
                } while (true); // loop until quote
    
                // Check the rest of the string to make sure only whitespace
                // is between terminating quote and EOS.
                do {
                    // After the closing quote, only spaces and newlines may follow until end of
                    // input, so a quoted value must be the last thing in the string.
                    tmpInt = stringReader.read();
                } while (tmpInt != -1 && (((char) tmpInt) == '\n' ||
                                          ((char) tmpInt) == ' '));
                if (tmpInt != -1) {
                    // Invalid AVA.
                    throw new IllegalArgumentException("AVA had characters other than " +
                        "white space after terminating quote");
                }
                this.binary = null;
                // Quoted values are trimmed as well, so spaces inside the quotes at either end are
                // not kept.
                this.value = valueBuffer.toString().trim();
            } else { // non-quoted String
                // Grab up the rest of the String, resolving escaped
                // characters.  We terminate when we find the delimiters
                // '+', ';', ',', '>', or EOF.
                do {
                    if (tmpChar == '\\') {
                        tmpInt = stringReader.read();
                        tmpChar = (char) tmpInt;
                        if (tmpInt == -1) {
                            throw new IllegalArgumentException(
                                     "Invalid escape character");
                        }
                        if (tmpChar != '\\' && tmpChar != '"' &&
                            SPECIALS.indexOf(tmpChar) < 0) {
                            char tmpChar1 = Character.toUpperCase(tmpChar);
                            if (HEXASTRING.indexOf(tmpChar1) < 0) {
                                throw new IllegalArgumentException("Invalid escaped " +
                                                                   "character");
                            }
                            tmpInt = stringReader.read();
                            if (tmpInt == -1) {
                                throw new IllegalArgumentException("Invalid escaped " +
                                                                   "character");
                            }
                            char tmpChar2 = (char) tmpInt;
                            tmpChar2 = Character.toUpperCase(tmpChar2);
                            if (HEXASTRING.indexOf(tmpChar2) < 0) {
                                throw new IllegalArgumentException("Invalid escaped " +
                                                                   "character");
                            }
                            tmpChar = (char) (HEXASTRING.indexOf(tmpChar1) * 16 +
                                HEXASTRING.indexOf(tmpChar2));
                        }
                        valueBuffer = valueBuffer.append(tmpChar);
                    } else if (tmpChar == '"') {
                        valueBuffer = valueBuffer.append(tmpChar);
                    } else {
                        valueBuffer = valueBuffer.append(tmpChar);
                    }
                    tmpInt = stringReader.read();
                    tmpChar = (char) tmpInt;
                    // An unquoted value ends at the first unescaped '+', ';', ',' or '>'.
                    // Everything after that delimiter is never read and is ignored.
                    if (tmpInt == -1 || tmpChar == '+' ||
                        tmpChar == ';' || tmpChar == ',' || tmpChar == '>') {
                        break;
                    }
                } while (true);
                this.binary = null;
                this.value = valueBuffer.toString().trim();
            }
    
        } catch (IOException ioe) {
            throw new IllegalArgumentException("Illegal AVA : " + s);
        }
        this.modified = true;
    }

    /**
     * Sets the encoding rule of the value of this AttributeValuePair.
     */
    public void setEncodingRule(String encodingRule) {
        if (encodingRule.equals("WHOLE_TO_UTF8")) {
            // 12 is the ASN.1 universal tag for UTF8String. Because the tag is now positive,
            // checkCorrectTag will no longer replace it.
            tag[0] = 12;
        } else if (encodingRule.equals("DIRECTORY_STRING_TO_UTF8")) {
            // With this rule, only types mapped to DIRECTORYSTRING or PKCS9DIRECTORYSTRING switch
            // to UTF8String; other types, and any other rule name, leave the tag as it is.
            String typeName = typeTable.getProperty(this.type.get());
            if (typeName != null) {
                if (typeName.equals("DIRECTORYSTRING")) {
                    tag[0] = 12;
                } else if (typeName.equals("PKCS9DIRECTORYSTRING")) {
                    tag[0] = 12;
                }
            }
        }
    }

    /**
     * Returns a String representation of this AttributeValuePair according
     * to RFC1779.
     * @return the String value */
    public String toRFC1779String() {

        StringBuffer buffer = new StringBuffer(64);

        String typeName = toRFC1779AttributeName();
        boolean oidType = typeName.startsWith("OID.");
        buffer.append(typeName);
        buffer.append('=');

        char[] valueChars;
        byte[] bytes = null;

        // Types without a short RFC 1779 name are written as "OID.<number>" and always take the
        // hex form, even when the value is a string.
        if (this.binary != null || oidType) {
            buffer.append('#');
            if (oidType) {
                // The type was not standard so we must assume the String
                // will be binary.
                DEREncoder tmpEncoder = new DEREncoder();
                try {
                    checkCorrectTag();
                    ASN1Any.encodeAsString(tmpEncoder, this.value, this.tag[0]);
                    bytes = tmpEncoder.toByteArray();
                } catch (ASN1Exception ignored) {
                    throw new IllegalArgumentException(
                             "Failed to encode String : " + this.value);
                }
            } else {
                bytes = this.binary;
            }
            for (int j = 0; j < bytes.length; j++) {
                // Each byte is written as two upper-case hex digits; for example 0x0C becomes
                // "0C". Masking with 0xf removes the sign extension of negative bytes.
                buffer.append(HEXASTRING.charAt((bytes[j] >>> 4) & 0xf));
                buffer.append(HEXASTRING.charAt(bytes[j] & 0xf));
            }
        } else {
            // Quote the value if it contains special characters or
            // starts or ends with a space or newline.
            boolean overall = false;
            valueChars = this.value.toCharArray();
    
            for (int j = 0; j < SPECIALS.length(); j++) {
                char tmpChar = SPECIALS.charAt(j);
                int tmpInt = this.value.indexOf(tmpChar);
                if (tmpInt >= 0) {
                    overall = true;
                    break;
                }
            }
            // Values that contain a SPECIALS character, or that start or end with a space or
            // newline, are put in quotes so they read back the same way.
            int maxpos = this.value.length() - 1;
            overall = overall || maxpos < 0 ||
                (this.value.charAt(0) == ' ' || this.value.charAt(0) == '\n' ||
                 this.value.charAt(maxpos) == ' ' ||
                 this.value.charAt(maxpos) == '\n');
            if (overall) {
                buffer.append('"');
            }
    
            for (int j = 0; j < this.value.length(); j++) {
                char c = this.value.charAt(j);
                // Backslashes and quotes are always escaped, whether or not the value is quoted.
                if (c == '\\' || c == '"') {
                    buffer.append('\\');
                }
                buffer.append(c);
            }
            if (overall) {
                buffer.append('"');
            }
        }
        return new String(buffer);
    }

    /**
     * Returns a String representation of this AttributeValuePair according
     * to RFC2253.
     * @return the String value */
    public String toRFC2253CanonicalString() {
        // from RFC2253, with some minor changes
        StringBuffer buffer = new StringBuffer(64);

        char[] valueChars;
        int tmpInt;
        byte tmpBytes[] = this.binary;

        String typeName = toRFC2253AttributeName();
        buffer.append(typeName);
        buffer.append('=');

        // A numeric type name (plain OID) is always written as hex.
        if (tmpBytes != null || ('0' <= buffer.charAt(0) &&
                                 buffer.charAt(0) <= '9')) {

            buffer.append('#');
            if (tmpBytes == null) {
                // The type was not standard so we must assume the String
                // will be binary.
                DEREncoder tmpEncoder = new DEREncoder();
                try {
                    checkCorrectTag();
                    ASN1Any.encodeAsString(tmpEncoder, this.value, this.tag[0]);
                    tmpBytes = tmpEncoder.toByteArray();
                } catch (ASN1Exception ignored) {
                    throw new IllegalArgumentException(
                             "Failed to encode String : " + this.value);
                }
            }
            for (int j = 0; j < tmpBytes.length; j++) {
                buffer.append(HEXASTRING.charAt((tmpBytes[j] >>>
                                                4) & 0xf));
                buffer.append(HEXASTRING.charAt(tmpBytes[j] & 0xf));
            }
        } else {
            valueChars = this.value.toCharArray();
            int valueStart = 0;
            int valueEnd = valueChars.length - 1;

            // Skip leading whitespace.
            while (valueStart < valueChars.length &&
                   Character.isWhitespace(valueChars[valueStart])) {
                valueStart++;
            }
            // Skip trailing whitespace.  Must do the check for valueEnd >= 0
            // in case the value was just whitespace to begin with.
            while (valueEnd >= 0 &&
                   Character.isWhitespace(valueChars[valueEnd])) {
                valueEnd--;
            }

            boolean prevWhite = false;
            for (int j = valueStart; j <= valueEnd; j++) {
                char c = valueChars[j];
                if (Character.isWhitespace(c)) {
                    if (!prevWhite) {
                        // A run of whitespace is reduced to its first
                        // character.
                        buffer.append(c);
                        prevWhite = true;
                    }
                } else {
                    // SPECIALS characters are escaped in the value, and in a hex value only digits
                    // and letters appear, so '=' appears unescaped only between the type and the
                    // value.
                    if (SPECIALS.indexOf(c) >= 0) {
                        buffer.append('\\');
                    }
                    buffer.append(c);
                    prevWhite = false;
                }
            }
        }
        String ret = buffer.toString();

        // Canonical String is all lower case.
        ret = ret.toUpperCase(Locale.US).toLowerCase(Locale.US);

        return ret;
    }

    /**
     * Returns a String representation of this AttributeValuePair according
     * to RFC2253. Use the RFC2253 spec for a symbolic name for this AVA, if
     * possible.      
     * @return the String value
     */
    public String toRFC2253String() {
        return toRFC2253String( toRFC2253AttributeName() );
    }

    /**
     * Returns a String representation of this AttributeValuePair in
     * RFC2253 form, using the symbolic name of the type.
     * @return the String value
     */
    public String toString() {
        // This uses the symbolic name. If that name is a dotted number, the value is written in
        // hex form.
        return toRFC2253String( toAttributeName() );
    }

    /**
     * Returns a String representation of this AttributeValuePair according
     * to RFC2253.
     * @return the String value */
    private String toRFC2253String(String typeName) {
        StringBuffer buffer = new StringBuffer(64);

        char[] valueChars;
        byte tmpBytes[] = this.binary;

        buffer.append(typeName);
        buffer.append('=');

        // A numeric type name (plain OID) is always written as hex.
        if (tmpBytes != null || ('0' <= buffer.charAt(0) &&
                                 buffer.charAt(0) <= '9')) {
            buffer.append('#');
            if (tmpBytes == null) {
                // The type was not standard so we must assume the String
                // will be binary.
                DEREncoder tmpEncoder = new DEREncoder();
                try {
                    checkCorrectTag();
                    ASN1Any.encodeAsString(tmpEncoder, this.value, this.tag[0]);
                    tmpBytes = tmpEncoder.toByteArray();
                } catch (ASN1Exception ignored) {
                    throw new IllegalArgumentException(
                             "Failed to encode String : " + this.value);
                }
            }
            for (int j = 0; j < tmpBytes.length; j++) {
                buffer.append(HEXASTRING.charAt((tmpBytes[j] >>>
                                                4) & 0xf));
                buffer.append(HEXASTRING.charAt(tmpBytes[j] & 0xf));
            }
        } else {
            valueChars = this.value.toCharArray();

            int valueStart = 0;
            int valueEnd = valueChars.length - 1;

            // Skip leading newlines and CRs;
            while (valueStart < valueChars.length &&
                   (valueChars[valueStart] == '\n' ||
                    valueChars[valueStart] == '\r')) {
                valueStart++;
            }
            // Skip trailing newlines and CRs.  Must do the check for valueEnd >= 0
            // in case the value was just newlines and CRs to begin with.
            while (valueEnd >= 0 &&
                   (valueChars[valueEnd] == '\n' ||
                    valueChars[valueEnd] == '\r')) {
                valueEnd--;
            }

            for (int j = 0; j < valueChars.length; j++) {
                if (j < valueStart || j > valueEnd) {
                    buffer.append('\\');
                    buffer.append(HEXASTRING.charAt(valueChars[j] >>>
                        4));
                    buffer.append(HEXASTRING.charAt(valueChars[j] &
                        0xf));
                } else if (SPECIALS.indexOf(valueChars[j]) >= 0 ||
                           valueChars[j] == '\\' || valueChars[j] == '"') {
                    buffer.append('\\');
                    buffer.append(valueChars[j]);
                } else {
                    buffer.append(valueChars[j]);
                }
            }
        }
        return new String(buffer);
    }

    public boolean equals(Object other) {
        if ((other instanceof AVA) == false) {
            return false;
        } else {
            return this.equals((AVA) other);
        }
    }

    /**
     * Constructs an AttributeValuePair based on the given String.
     * @param s the String containing the RFC1779 or RFC2253 representation
     */
    public AVA(String s) throws IllegalArgumentException {
        // Construct an empty AttributeValuePair, then
        // call the set method to assign values to the AVA object.

        this();
        set(s);
    }

    /**
     * Constructs a AttributeValuePair based on a String type and a String
     * value.
     * @param t the String containing the OID of the type of this
     *          AttributeValuePair
     * @param v the String containing the value of this AttributeValuePair
     */
    public AVA(String t, String v) {
        // t must be an OID string, not a symbolic name. The tag is left unset so it is chosen at
        // encoding time.
        this.type = new ASN1OID(t);
        this.value = new String(v);
        this.tag = new int[1];
        this.tag[0] = -1;
        this.modified = true;
    }

}
