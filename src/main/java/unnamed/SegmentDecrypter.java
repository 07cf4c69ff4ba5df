/*
 * Segment-wise decryption contract: init takes a header and a secret; decryptSegment decrypts one
 * segment at a position into output.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface SegmentDecrypter {
    public void init(ByteBuffer headerBuffer, byte[] secret) throws GeneralSecurityException;

    public void decryptSegment(ByteBuffer ciphertext, int position, boolean isLastSegment, ByteBuffer output) throws GeneralSecurityException;
}
