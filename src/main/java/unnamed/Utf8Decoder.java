/*
 * Checks that bytes from start to end form well-formed UTF-8. It returns 0 when the range is
 * valid, -1 for a malformed sequence, and otherwise a nonzero state when the range stops partway
 * through a sequence.
 */
package unnamed;

public final class Utf8Decoder extends ByteMatcher {
    @Override
    public final int compare(int beginIndex, byte[] bytes, int start, int end) {
        // skip leading ASCII bytes
        while (start < end && bytes[start] >= 0) {
            start++;
        }
        while (start < end) {
            int start2 = start + 1;
            byte lead = bytes[start];
            if (lead < 0) {
                if (lead < -32) {
                    // two-byte sequence
                    if (start2 >= end) {
                        // For a truncated two-byte sequence it returns the lead byte, which is
                        // negative and so never 0.
                        return lead;
                    }
                    // Requiring -62 or above rejects overlong leads and stray continuation bytes;
                    // a following byte at or below -65 is a continuation byte.
                    if (lead >= -62) {
                        start = start2 + 1;
                        if (bytes[start2] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (lead < -16) {
                    // three-byte sequence
                    if (start2 >= end - 1) {
                        return Utf8Helper.incompleteStateFor(bytes, start2, end);
                    }
                    int start3 = start2 + 1;
                    byte second = bytes[start2];
                    // After lead -32 the second byte must be at least -96 (no overlong forms);
                    // after lead -19 it must be below -96 (no surrogates).
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        start = start3 + 1;
                        if (bytes[start3] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // four-byte sequence
                if (start2 >= end - 2) {
                    return Utf8Helper.incompleteStateFor(bytes, start2, end);
                }
                int start4 = start2 + 1;
                int second = bytes[start2];
                if (second > -65) {
                    return -1;
                }
                // Lead -16 shifts to 0, and second -112 adds 0, giving 0 (accepted); second -113
                // gives -1 (rejected, overlong). Lead -12 shifts to 2^30; second -113 gives 0
                // (accepted), while second -112 gives 1 (rejected, too large).
                if (((lead << 28) + (second + 112) >> 30) != 0) {
                    return -1;
                }
                int start5 = start4 + 1;
                if (bytes[start4] > -65) {
                    return -1;
                }
                start2 = start5 + 1;
                if (bytes[start5] > -65) {
                    return -1;
                }
            }
            start = start2;
        }
        return 0;
    }
}
