/*
 * Validates and encodes UTF-8 over byte arrays and direct ByteBuffers, reading and writing memory
 * through UnsafeMemory instead of checked array access. partialIsValidUtf8 walks a byte range and
 * returns 0 when the range ends on a complete character, or -1 on malformed input. For an
 * incomplete trailing sequence it returns a nonzero state, built by decodeTrailing, that a later
 * call can resume from. encodeUtf8 and encodeUtf8Direct share one encoding loop: an ASCII fast
 * path, then a one- to four-byte encoding per char, checking the remaining room against the limit
 * before each multi-byte write. Because the writes bypass array bounds checks, each entry point
 * tests its range before touching memory.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SafeUtf8Coder extends Utf8Coder {

    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // ORing the three values gives a negative result if any one of them is negative. One
        // comparison therefore rejects a negative index, a negative limit, or a limit past the
        // array end. Example: length 10 and limit 12 give 10-12 = -2, so the OR is negative and
        // the method throws.
        if ((index | limit | bytes.length - limit) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", bytes.length, index, limit));
        }
        if (state != 0) {
            // A sequence cut off by the previous range is completed first.
            return new Utf8Processor().partialIsValidUtf8(state, bytes, index, limit);
        }
        // From here the state is 0, so the range starts on a character boundary.
        long offset = index;
        int remaining = (int) (limit - offset);
        int asciiCount;
        // Longer inputs first skip their leading ASCII run
        if (remaining >= 16) {
            long scan = offset;
            asciiCount = 0;
            while (true) {
                // The scan stops at the first byte with its high bit set (negative as a signed
                // byte), or after every remaining byte has proved to be ASCII.
                if (asciiCount >= remaining) {
                    asciiCount = remaining;
                    break;
                }
                long nextScan = scan + 1L;
                if (UnsafeMemory.getArrayByte(bytes, scan) < 0) {
                    break;
                }
                asciiCount++;
                scan = nextScan;
            }
        } else {
            // Short inputs go straight to the main loop, which also steps over ASCII bytes one at
            // a time.
            asciiCount = 0;
        }
        // left counts the unread bytes and position is the offset of the next byte. The two
        // advance together throughout.
        int left = remaining - asciiCount;
        long position = offset + asciiCount;
        while (true) {
            byte first = 0;
            // Consumes ASCII bytes. On a lead byte it stops with position already past that byte,
            // while left still counts it until it is decremented below.
            while (left > 0) {
                long next = position + 1L;
                first = UnsafeMemory.getArrayByte(bytes, position);
                if (first < 0) {
                    position = next;
                    break;
                }
                left--;
                position = next;
            }
            // A left of 0 here means the range ended on ASCII or exactly after a complete
            // sequence, so the result is the complete state 0.
            if (left == 0) {
                return 0;
            }
            left--;
            long next;
            // Signed values below -32 are bytes 0x80-0xDF. This covers both two-byte leads and
            // stray continuation bytes.
            if (first < -32) {
                // two-byte sequence
                if (left == 0) {
                    // Only the lead byte is present, so the lead itself is returned as the nonzero
                    // resume state.
                    return first;
                }
                left--;
                // Leads below -62 (0x80-0xC1) are continuation bytes or overlong two-byte forms,
                // so they are rejected.
                if (first < -62) {
                    return -1;
                }
                next = position + 1L;
                // Continuation bytes are 0x80-0xBF, which is -128..-65 signed. Any greater value
                // is malformed.
                if (UnsafeMemory.getArrayByte(bytes, position) > -65) {
                    return -1;
                }
            } else {
                // Leads -32..-17 (0xE0-0xEF) start three-byte sequences. Leads from -16 up
                // (0xF0-0xFF) fall to the four-byte branch.
                if (first < -16) {
                    // three-byte sequence
                    if (left < 2) {
                        // Fewer than two trailing bytes remain, so the partial sequence becomes a
                        // resume state instead of an error.
                        return decodeTrailing(bytes, first, position, left);
                    }
                    left -= 2;
                    long thirdPosition = position + 1L;
                    byte second = UnsafeMemory.getArrayByte(bytes, position);
                    // Besides being a continuation byte, the second byte must be at least 0xA0
                    // after lead 0xE0, which rules out overlong forms. After lead 0xED it must be
                    // below 0xA0, which rules out the surrogate code points U+D800-U+DFFF.
                    if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                        position = thirdPosition + 1L;
                        if (UnsafeMemory.getArrayByte(bytes, thirdPosition) <= -65) {
                            // continue restarts the outer loop with position already past the
                            // third byte, bypassing the shared position = next step.
                            continue;
                        }
                    }
                    return -1;
                }
                // four-byte sequence
                if (left < 3) {
                    return decodeTrailing(bytes, first, position, left);
                }
                left -= 3;
                long thirdPosition = position + 1L;
                int second = UnsafeMemory.getArrayByte(bytes, position);
                if (second > -65) {
                    return -1;
                }
                // Adding 112 to the second byte and placing the lead's low bits at the top leaves
                // the two top bits zero only for valid pairs. Example: lead 0xF0 shifts to 0, so
                // second byte 0x90 gives 0 and is accepted. Second byte 0x80 gives -16, which
                // shifts to -1 and is rejected as overlong. Lead 0xF4 shifts to 0x40000000: 0x8F
                // gives 0x3FFFFFFF and is accepted, but 0x90 reaches past U+10FFFF and is
                // rejected.
                second += 112;
                if ((first << 28) + second >> 30 != 0) {
                    return -1;
                }
                long fourthPosition = thirdPosition + 1L;
                if (UnsafeMemory.getArrayByte(bytes, thirdPosition) > -65) {
                    return -1;
                }
                next = fourthPosition + 1L;
                if (UnsafeMemory.getArrayByte(bytes, fourthPosition) > -65) {
                    return -1;
                }
            }
            // The two- and four-byte paths both end here, with next just past their last byte.
            position = next;
        }
    }

    // Builds the state for a sequence cut off by the end of the input
    public static int decodeTrailing(byte[] bytes, int first, long offset, int remaining) {
        byte second;
        // remaining is the number of bytes after the lead, 0 to 2, because callers pass it only
        // when fewer bytes exist than the sequence needs. The Utf8Masks helpers pack the lead and
        // any bytes that are present into the state.
        switch(remaining) {
        case 0:
            return Utf8Masks.zeroBytes(first);
        case 1:
            return Utf8Masks.oneByte(first, UnsafeMemory.getArrayByte(bytes, offset));
        case 2:
            second = UnsafeMemory.getArrayByte(bytes, offset);
            return Utf8Masks.twoBytes(first, second, UnsafeMemory.getArrayByte(bytes, offset + 1L));
        default:
            throw new AssertionError();
        }
    }

    @Override
    public final int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length) {
        // limit is the exclusive end, offset + length. Positions are long because UnsafeMemory
        // addresses the array by offset.
        long position = offset;
        long limit = length + position;
        int charCount = sequence.length();
        // Each char needs at least one byte, so more chars than length cannot fit. The second test
        // rejects a window that runs past the array end. The message names the last char and the
        // end index.
        if (charCount > length || bytes.length - length < offset) {
            charCount--;
            char last = sequence.charAt(charCount);
            StringBuilder message = new StringBuilder(37);
            message.append("Failed writing ").append(last).append(" at index ").append(offset + length);
            throw new ArrayIndexOutOfBoundsException(message.toString());
        }
        // The ASCII fast path writes without a limit check, since charCount <= length already
        // guarantees one byte per char.
        int i = 0;
        while (i < charCount) {
            char c = sequence.charAt(i);
            if (c >= 128) {
                break;
            }
            UnsafeMemory.putArrayByte(bytes, position, (byte) c);
            i++;
            position = 1L + position;
        }
        // Returns the index just past the last byte written, not a count. Example: offset 4 and
        // "abc" return 7.
        if (i == charCount) {
            return (int) position;
        }
        for (; i < charCount; i++) {
            char c = sequence.charAt(i);
            if (c < 128 && position < limit) {
                UnsafeMemory.putArrayByte(bytes, position, (byte) c);
                position += 1L;
            } else if (c < 2048 && position <= limit - 2L) {
                long next = position + 1L;
                // 960 is 0x3C0, and the byte cast keeps only 0xC0 | c>>>6, the two-byte lead.
                // Example: 'é' (0xE9) becomes C3 A9.
                UnsafeMemory.putArrayByte(bytes, position, (byte) (960 | c >>> 6));
                UnsafeMemory.putArrayByte(bytes, next, (byte) (128 | c & 63));
                position = next + 1L;
            } else {
                StringBuilder message;
                // Entered for any surrogate, or when fewer than three bytes remain. This catches
                // every char that the branches above could not write.
                if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
                    // A char passes this test only if it is a surrogate with four bytes of room,
                    // since a non-surrogate enters the block only with fewer than three.
                    if (position <= limit - 4L) {
                        int nextIndex = i + 1;
                        if (nextIndex != charCount) {
                            char low = sequence.charAt(nextIndex);
                            // A high surrogate followed by a low one forms a code point above
                            // U+FFFF, written as four bytes, and i skips past the low surrogate.
                            // Example: U+1F600 becomes F0 9F 98 80.
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                long second = position + 1L;
                                UnsafeMemory.putArrayByte(bytes, position, (byte) (240 | codePoint >>> 18));
                                long third = second + 1L;
                                UnsafeMemory.putArrayByte(bytes, second, (byte) (128 | codePoint >>> 12 & 63));
                                long fourth = third + 1L;
                                UnsafeMemory.putArrayByte(bytes, third, (byte) (128 | codePoint >>> 6 & 63));
                                position = fourth + 1L;
                                UnsafeMemory.putArrayByte(bytes, fourth, (byte) (128 | codePoint & 63));
                                i = nextIndex;
                                continue;
                            }
                            i = nextIndex;
                        }
                        i--;
                        throw new UnmatchedSurrogateException(i, charCount);
                    }

                    // Without four bytes of room, an unpaired surrogate is still reported as such.
                    // A valid pair, or any other char, falls through to the out-of-space error.
                    if (55296 <= c && c <= '\udfff') {
                        int nextIndex = i + 1;
                        if (nextIndex == charCount || !Character.isSurrogatePair(c, sequence.charAt(nextIndex))) {
                            throw new UnmatchedSurrogateException(i, charCount);
                        }
                    }

                    message = new StringBuilder(46);
                    message.append("Failed writing ").append(c).append(" at index ").append(position);
                    throw new ArrayIndexOutOfBoundsException(message.toString());
                }

                long second = position + 1L;
                // 480 is 0x1E0, and the byte cast keeps 0xE0 | c>>>12, the three-byte lead.
                // Example: '€' (0x20AC) becomes E2 82 AC.
                UnsafeMemory.putArrayByte(bytes, position, (byte) (480 | c >>> 12));
                long third = second + 1L;
                UnsafeMemory.putArrayByte(bytes, second, (byte) (128 | c >>> 6 & 63));
                UnsafeMemory.putArrayByte(bytes, third, (byte) (128 | c & 63));
                position = third + 1L;
            }
        }
        // Returns the array index just past the last byte written.
        return (int) position;
    }

    @Override
    public final void encodeUtf8Direct(CharSequence sequence, ByteBuffer buffer) {
        // Works on absolute addresses: the buffer's base address plus its position and limit.
        long address = UnsafeMemory.addressOffset(buffer);
        long position = buffer.position() + address;
        long limit = buffer.limit() + address;
        int charCount = sequence.length();
        // Uses the same one-byte-per-char lower bound as the array version, so the ASCII fast path
        // below needs no limit check.
        if (charCount <= limit - position) {
            int i = 0;
            while (i < charCount) {
                char c = sequence.charAt(i);
                if (c >= 128) {
                    break;
                }
                UnsafeMemory.putByte(position, (byte) c);
                i++;
                position += 1L;
            }

            int newPosition;
            if (i == charCount) {
                // Subtracts the base address to turn the absolute address back into a buffer
                // index.
                newPosition = (int) (position - address);
            } else {
                // Same per-char encoding as encodeUtf8, writing to absolute addresses instead of
                // array offsets.
                for (; i < charCount; i++) {
                    char c = sequence.charAt(i);
                    if (c < 128 && position < limit) {
                        UnsafeMemory.putByte(position, (byte) c);
                        position += 1L;
                    } else if (c < 2048 && position <= limit - 2L) {
                        long next = position + 1L;
                        UnsafeMemory.putByte(position, (byte) (960 | c >>> 6));
                        UnsafeMemory.putByte(next, (byte) (128 | c & 63));
                        position = next + 1L;
                    } else {
                        StringBuilder message;
                        if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
                            if (position <= limit - 4L) {
                                int nextIndex = i + 1;
                                if (nextIndex != charCount) {
                                    char low = sequence.charAt(nextIndex);
                                    if (Character.isSurrogatePair(c, low)) {
                                        int codePoint = Character.toCodePoint(c, low);
                                        long second = position + 1L;
                                        UnsafeMemory.putByte(position, (byte) (240 | codePoint >>> 18));
                                        long third = second + 1L;
                                        UnsafeMemory.putByte(second, (byte) (128 | codePoint >>> 12 & 63));
                                        long fourth = third + 1L;
                                        UnsafeMemory.putByte(third, (byte) (128 | codePoint >>> 6 & 63));
                                        UnsafeMemory.putByte(fourth, (byte) (128 | codePoint & 63));
                                        i = nextIndex;
                                        position = fourth + 1L;
                                        continue;
                                    }
                                    i = nextIndex;
                                }
                                i--;
                                throw new UnmatchedSurrogateException(i, charCount);
                            }

                            if (55296 <= c && c <= '\udfff') {
                                int nextIndex = i + 1;
                                if (nextIndex == charCount || !Character.isSurrogatePair(c, sequence.charAt(nextIndex))) {
                                    throw new UnmatchedSurrogateException(i, charCount);
                                }
                            }

                            message = new StringBuilder(46);
                            message.append("Failed writing ").append(c).append(" at index ").append(position);
                            throw new ArrayIndexOutOfBoundsException(message.toString());
                        }

                        long second = position + 1L;
                        UnsafeMemory.putByte(position, (byte) (480 | c >>> 12));
                        long third = second + 1L;
                        UnsafeMemory.putByte(second, (byte) (128 | c >>> 6 & 63));
                        UnsafeMemory.putByte(third, (byte) (128 | c & 63));
                        position = third + 1L;
                    }
                }
                // The buffer position advances only after every char is written. On an exception
                // it stays unchanged, though some bytes may already have been stored.
                newPosition = (int) (position - address);
            }

            ((Buffer) buffer).position(newPosition);
        } else {
            // The error message reports the last char and the buffer's limit.
            charCount -= 1;
            char last = sequence.charAt(charCount);
            int bufferLimit = buffer.limit();
            StringBuilder message = new StringBuilder(37);
            message.append("Failed writing ").append(last).append(" at index ").append(bufferLimit);
            throw new ArrayIndexOutOfBoundsException(message.toString());
        }
    }
}
