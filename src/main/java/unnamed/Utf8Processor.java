package unnamed;

public final class Utf8Processor extends Utf8Base {

    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int offset, int length) {
        // No need to perform byte-by-byte decoding if the entire byte array is ASCII.
        int index = offset;
        if (state != 0) {
            // A sequence left incomplete by the previous chunk is completed with the leading bytes
            // of this one before the scan below.
            if (index >= length) {
                return state;
            }
            int byte1 = (byte) state;
            if (byte1 < (byte) 0xE0) {
                // Two-byte form.
                if (byte1 < (byte) 0xC2
                        // byte2 trailing-byte test
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Three-byte form; byte2 comes from the saved state or the array.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= length) {
                        return byte2 > (byte) 0xBF ? -1 : byte1 ^ (byte2 << 8);
                    }
                }
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && (byte) 0xA0 <= byte2)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four-byte form; byte2 and byte3 come from the saved state or the array.
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= length) {
                        return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF
                                ? -1 : byte1 ^ (byte2 << 8);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= length) {
                        return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF
                                ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
                    }
                }
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
                        || byte3 > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        // Fast path over leading ASCII; Java bytes are signed, so any byte of 0x80 or more reads
        // as negative.
        while (true) {
            if (index >= length) {
                return 0;
            }
            if (bytes[index] < 0) {
                break;
            }
            index++;
        }

        // Validate the remaining bytes, which contain non-ASCII values.
        while (true) {
            // Skip interior runs of ASCII bytes.
            byte byte1;
            do {
                if (index >= length) {
                    return 0;
                }
            } while ((byte1 = bytes[index++]) >= 0);

            // Signed comparison: bytes 0x80 through 0xDF fall here, and continuation bytes 0x80 to
            // 0xC1 are then rejected by the 0xC2 test.
            if (byte1 < (byte) 0xE0) {
                // Two-byte form.
                if (index >= length) {
                    // Incomplete sequence
                    return byte1;
                }

                if (byte1 < (byte) 0xC2
                        // byte2 trailing-byte test
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Three-byte form.
                if (index >= length - 1) {
                    // Incomplete sequence
                    return Utf8Util.incompleteStateFor(bytes, index, length);
                }

                byte byte2 = bytes[index++];

                if (
                        // byte2 trailing-byte test
                        byte2 > (byte) 0xBF
                        // overlong? 5 most significant bits must not all be zero
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        // check for illegal surrogate codepoints
                        || (byte1 == (byte) 0xED && (byte) 0xA0 <= byte2)
                        // byte3 trailing-byte test
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }

            } else {
                // Four-byte form.
                if (index >= length - 2) {
                    return Utf8Util.incompleteStateFor(bytes, index, length);
                }

                byte byte2 = bytes[index++];

                if (
                        // byte2 trailing-byte test
                        byte2 > (byte) 0xBF
                        // Check in one condition that the code point lies in planes 1 to 16.
                        || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
                        // byte3 trailing-byte test
                        || bytes[index++] > (byte) 0xBF
                        // byte4 trailing-byte test
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    @Override
    public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;
        // Copy the leading ASCII chars directly.
        for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
            out[j + i] = (byte) c;
        }
        if (i == utf16Length) {
            return offset + utf16Length;
        }
        j += i;
        for (char c; i < utf16Length; i++) {
            c = in.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
                // 0xF << 6 is 0x3C0; as a byte only 0xC0 survives, the 110xxxxx lead, combined
                // with the top five bits of c.
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) &&
                    j <= limit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                // four UTF-8 bytes
                final char low;
                // A high surrogate at the end, or followed by anything but a low surrogate, is
                // reported at its own index, i - 1 after the pre-increment.
                if (i + 1 == in.length() ||
                        !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                    throw new Utf8EncodingException(i - 1, utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                // 0xF << 4 gives the 0xF0 lead; for example U+1F600 writes F0 9F 98 80.
                out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // An unpaired surrogate always throws Utf8EncodingException instead of
                // ArrayIndexOutOfBoundsException.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (i + 1 == in.length()
                        || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new Utf8EncodingException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }

    @Override
    public final String decodeUtf8(byte[] bytes, int offset, int length) throws BaseException3 {
        int offset1 = offset;
        // OR-ing the three values makes the result negative if any one is negative, catching a bad
        // offset, bad length or range past the array in one test.
        if ((offset1 | length | bytes.length - offset1 - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset1, length));
        }
        int i = offset1;
        int limit = i + length;
        // Sized to the byte count, which always suffices: every sequence yields no more chars than
        // it has bytes.
        char[] resultArr = new char[length];
        int resultPos = 0;

        // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
        while (i < limit) {
            byte b = bytes[i];
            if (!Utf8Codec.isOneByte(b)) {
                break;
            }
            i++;
            Utf8Codec.handleOneByte(b, resultArr, resultPos++);
        }

        while (i < limit) {
            byte byte1 = bytes[i++];
            if (Utf8Codec.isOneByte(byte1)) {
                // 1 byte, 7 bits: 0xxxxxxx
                Utf8Codec.handleOneByte(byte1, resultArr, resultPos++);
                // Consume the run of ASCII bytes that follows.
                while (i < limit) {
                    byte b = bytes[i];
                    if (Utf8Codec.isOneByte(b)) {
                        i++;
                        Utf8Codec.handleOneByte(b, resultArr, resultPos++);
                    } else {
                        break;
                    }
                }
            } else if (Utf8Codec.isTwoBytes(byte1)) {
                if (i >= limit) {
                    throw BaseException3.invalidUtf8();
                }
                // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                Utf8Codec.handleTwoBytes(byte1, bytes[i++], resultArr, resultPos++);
            } else if (Utf8Codec.isThreeBytes(byte1)) {
                if (i >= limit - 1) {
                    throw BaseException3.invalidUtf8();
                }
                // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                Utf8Codec.handleThreeBytes(byte1, bytes[i++], bytes[i++], resultArr, resultPos++);
            } else {
                // Leaves the else branch for any remaining lead byte, including invalid ones;
                // Utf8Codec is expected to reject those.
                if (i >= limit - 2) {
                    throw BaseException3.invalidUtf8();
                }
                // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                Utf8Codec.handleFourBytes(byte1, bytes[i++], bytes[i++], bytes[i++], resultArr,
                        resultPos++);
                // A four-byte sequence takes two chars.
                resultPos++;
            }
        }
        // Only the filled part of the array becomes the string.
        return new String(resultArr, 0, resultPos);
    }
}
