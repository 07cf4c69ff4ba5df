/*
 * Static helpers that check and decode one UTF-8 sequence of two to four bytes into UTF-16 chars
 * at a given array position, throwing invalidUtf8 on malformed input.
 */
package unnamed;

public final class Utf8Decoder2 {
    public static void decodeFourBytes(byte byte0, byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws InvalidProtocolException {
        // byte1 must be a continuation byte before the shift test. The test rejects a lead and
        // second byte whose code point falls below U+10000 or above U+10FFFF. Example: F0 90 gives
        // 0 and passes, F0 8F gives 3 (overlong), and F4 90 gives 1 (too high).
        if (!isNotContinuation(byte1) && ((((byte0 << 28) + (byte1 + 112)) >> 30) & 0x3) == 0 &&
                !isNotContinuation(byte2) && !isNotContinuation(byte3)) {
            int codePoint = ((byte0 & 0x7) << 18) | ((byte1 & 0x3F) << 12) | ((byte2 & 0x3F) << 6) | (byte3 & 0x3F);
            // Writes a surrogate pair, so resultPos + 1 must fit in the array. Example: U+1F600
            // gives 0xF600 >>> 10 = 0x3D, so 0xD83D, and low bits 0x200, so 0xDE00.
            resultArr[resultPos] = (char)(((codePoint - 0x10000) >>> 10) + 0xD800);
            resultArr[resultPos + 1] = (char)((codePoint & 0x3FF) + 0xDC00);
        } else {
            throw InvalidProtocolException.invalidUtf8();
        }
    }

    public static void decodeThreeBytes(byte byte0, byte byte1, byte byte2, char[] resultArr, int resultPos) throws InvalidProtocolException {
        // Byte comparisons are signed. E0 with a second byte of 80 to 9F would be overlong, below
        // U+0800. ED with A0 to BF would encode surrogates U+D800 to U+DFFF.
        if (isNotContinuation(byte1) ||
                (byte0 == (byte) 0xE0 && byte1 < (byte) 0xA0) ||
                (byte0 == (byte) 0xED && byte1 >= (byte) 0xA0) ||
                isNotContinuation(byte2)) {
            throw InvalidProtocolException.invalidUtf8();
        }
        // Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
        resultArr[resultPos] = (char)(((byte0 & 0xF) << 12) | ((byte1 & 0x3F) << 6) | (byte2 & 0x3F));
    }

    public static void decodeTwoBytes(byte byte0, byte byte1, char[] resultArr, int resultPos) throws InvalidProtocolException {
        // Rejects the overlong leads C0 and C1, and continuation bytes 80 to BF used as a lead,
        // since all of these are below (byte) 0xC2 when signed.
        if (byte0 < (byte) 0xC2 || isNotContinuation(byte1)) {
            throw InvalidProtocolException.invalidUtf8();
        }
        // Example: C3 A9 gives 0xC0 | 0x29 = 0xE9.
        resultArr[resultPos] = (char)(((byte0 & 0x1F) << 6) | (byte1 & 0x3F));
    }

    public static boolean isOneByte(byte value) {
        // Non-negative signed bytes are exactly 0x00 to 0x7F.
        return value >= 0;
    }

    public static boolean isNotContinuation(byte value) {
        // Continuation bytes 80 to BF are the only signed values at or below (byte) 0xBF, so any
        // larger value is not a continuation byte.
        return value > (byte) 0xBF;
    }
}
