/*
 * Checks byte ranges for well-formed UTF-8 and encodes character sequences into UTF-8 byte arrays.
 * The validator a returns 0 for complete valid input and -1 once a malformed sequence is found;
 * when input ends mid-sequence it returns another value that can be passed back as state. The
 * encoder b writes into out from offset, returns the index just past the last byte written, and
 * throws on an unpaired surrogate or when space runs out. ByteBuffer encoding is left entirely to
 * the base class.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A low-level utility class for UTF-8 encoding and decoding.
 */
public final class Utf8Codec2 extends Utf8Coder {
    /**
     * Bytes are compared as signed values, so (byte) 0xBF is -65, and any byte above it is ASCII
     * or a lead byte, never a continuation byte.
     */
    @Override
    public final int a(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            // A sequence cut off by the previous range is completed first.
            return new Utf8Processor().partialIsValidUtf8(state, bytes, index, limit);
        }
        int offset = index;
        // Optimize for interior runs of ASCII bytes.
        while (offset < limit && bytes[offset] >= 0) {
            offset++;
        }
        if (offset >= limit) {
            // Short-circuit the case where the entire array is ASCII.
            return 0;
        }

        while (offset < limit) {
            int byte1 = bytes[offset++];
            if (byte1 >= 0) {
                // One byte, 0xxxxxxx.
                continue;
            } else if (byte1 < (byte) 0xE0) {
                // Two bytes, 110xxxxx.
                if (offset >= limit) {
                    // Incomplete sequence
                    return byte1;
                }
                // Below 0xC2 covers the overlong leads C0 and C1, and also stray continuation
                // bytes 80 to BF, which land in this branch because they are negative and below
                // E0.
                if (byte1 < (byte) 0xC2 || bytes[offset++] > (byte) 0xBF) {
                    // Overlong form or invalid trailing byte
                    return -1;

                }
            } else if (byte1 < (byte) 0xF0) {
                // Three bytes, 1110xxxx.
                if (offset >= limit - 1) {
                    // Incomplete sequence
                    return Utf8Masks.i(bytes, offset, limit);
                }
                int byte2 = bytes[offset++];
                // For the euro sign E2 82 AC, byte2 82 passes because E2 is neither E0 nor ED, and
                // AC is a continuation byte, so the loop moves on.
                if (byte2 > (byte) 0xBF
                        // Overlong form
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        // Surrogate codepoint
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[offset++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four bytes, 11110xxx.
                if (offset >= limit - 2) {
                    // Incomplete sequence
                    return Utf8Masks.i(bytes, offset, limit);
                }
                int byte2 = bytes[offset++];
                if (byte2 > (byte) 0xBF
                        // Code point plane outside 1..16
                        || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
                        || bytes[offset++] > (byte) 0xBF
                        || bytes[offset++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        return 0;
    }

    @Override
    public final int b(CharSequence in, byte[] out, int offset, int length) {
        int inLen = in.length();
        int outLim = length + offset;
        int i;
        // Copy the leading ASCII run directly.
        for (i = 0; i < inLen; i++) {
            int index = i + offset;
            if (index >= outLim) {
                break;
            }
            char c = in.charAt(i);
            if (c >= '\u0080') {
                break;
            }
            out[index] = (byte) c;
        }
        if (i == inLen) {
            return offset + inLen;
        }
        int outIx = offset + i;
        for (; i < inLen; i++) {
            char c = in.charAt(i);
            // An ASCII char with no room left falls through to the branch that throws.
            if (c < '\u0080' && outIx < outLim) {
                out[outIx++] = (byte) c;
            } else if (c < '\u0800' && outIx <= outLim - 2) {
                // The cast keeps the low eight bits, so 0x3c0 acts as the lead marker C0; é
                // (U+00E9) becomes C3 A9.
                out[outIx++] = (byte) (c >>> 6 | 0x3c0);
                out[outIx++] = (byte) (c & 0x3f | 0x80);
            } else if (c >= '\ud800' && '\udfff' >= c || outIx > outLim - 3) {
                // Only a surrogate can arrive here with four bytes free; a valid pair becomes one
                // four-byte sequence and consumes both chars.
                if (outIx <= outLim - 4) {
                    int low = i + 1;
                    if (low != in.length()) {
                        char c2 = in.charAt(low);
                        if (Character.isSurrogatePair(c, c2)) {
                            int codePoint = Character.toCodePoint(c, c2);
                            out[outIx++] = (byte) (codePoint >>> 18 | 0xf0);
                            out[outIx++] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                            out[outIx++] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                            out[outIx++] = (byte) (codePoint & 0x3f | 0x80);
                            i = low;
                            continue;
                        }
                        i = low;
                    }
                    throw new UnpairedSurrogateException(--i, inLen);
                }
                // Even when out of room, an unpaired surrogate is reported as such before the
                // out-of-space error.
                if ('\ud800' <= c && c <= '\udfff') {
                    int low = i + 1;
                    if (low == in.length() || !Character.isSurrogatePair(c, in.charAt(low))) {
                        throw new UnpairedSurrogateException(i, inLen);
                    }
                }
                throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ")
                        .append(c)
                        .append(" at index ")
                        .append(outIx)
                        .toString());
            } else {
                // 0x1e0 truncates to the lead E0; U+20AC gives E2 82 AC.
                out[outIx++] = (byte) (c >>> 12 | 0x1e0);
                out[outIx++] = (byte) (c >>> 6 & 0x3f | 0x80);
                out[outIx++] = (byte) (c & 0x3f | 0x80);
            }
        }
        return outIx;
    }

    @Override
    public final void c(CharSequence sequence, ByteBuffer byteBuffer) {
        // Adds no logic of its own; the static d in the base class does all the ByteBuffer work.
        Utf8Coder.d(sequence, byteBuffer);
    }
}
