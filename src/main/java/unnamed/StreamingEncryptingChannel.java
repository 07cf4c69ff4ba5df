/*
 * Writable channel that encrypts plaintext in segments and forwards ciphertext to a sink. The
 * constructor first writes the encrypter's header; write fills plaintextBuffer and, while more
 * input remains than fits, encrypts the buffer plus a slice of input as a non-final segment; close
 * encrypts what is buffered as the final segment, drains it and closes the sink. Both buffers are
 * shared between the synchronized write and close, and ciphertextBuffer may keep unsent bytes
 * between calls.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

public class StreamingEncryptingChannel implements WritableByteChannel {
   public boolean open = true;
   public WritableByteChannel sink;
   public StreamSegmentEncrypter segmentEncrypter;
   public int plaintextSegmentSize;
   public ByteBuffer plaintextBuffer;
   public ByteBuffer ciphertextBuffer;

   public StreamingEncryptingChannel(StreamingAeadParams params, WritableByteChannel channel, byte[] aad) throws GeneralSecurityException, IOException {
      this.sink = channel;
      this.segmentEncrypter = params.newStreamSegmentEncrypter(aad);
      this.plaintextSegmentSize = params.getPlaintextSegmentSize();
      this.plaintextBuffer = ByteBuffer.allocate(this.plaintextSegmentSize);
      ((Buffer) plaintextBuffer).limit(this.plaintextSegmentSize - params.getCiphertextOffset());
      ciphertextBuffer = ByteBuffer.allocate(params.getCiphertextSegmentSize());
      ciphertextBuffer.put(segmentEncrypter.getHeader());
      ((Buffer) ciphertextBuffer).flip();
      // A sink may accept only part of the header; the rest stays in ciphertextBuffer until the
      // next write or close.
      sink.write(ciphertextBuffer);
   }

   @Override
   public synchronized void close() throws IOException {
      if (!this.open) {
         return;
      }

      // Pending ciphertext must be flushed before the buffer is cleared for the final segment, or
      // those bytes would be lost; a write of zero or fewer bytes counts as failure.
      while (ciphertextBuffer.remaining() > 0) {
         if (sink.write(ciphertextBuffer) <= 0) {
            throw new IOException("Failed to write ciphertext before closing");
         }
      }

      try {
         ((Buffer) ciphertextBuffer).clear();
         ((Buffer) plaintextBuffer).flip();
         segmentEncrypter.encryptSegment(plaintextBuffer, true, ciphertextBuffer);
      } catch (GeneralSecurityException ex) {
         throw new IOException(ex);
      }

      ((Buffer) ciphertextBuffer).flip();
      while (ciphertextBuffer.remaining() > 0) {
         if (sink.write(ciphertextBuffer) <= 0) {
            throw new IOException("Failed to write ciphertext before closing");
         }
      }

      sink.close();

      this.open = false;
   }

   @Override
   public boolean isOpen() {
      return this.open;
   }

   @Override
   public synchronized int write(ByteBuffer pt) throws IOException {
      if (!this.open) {
         throw new ClosedChannelException();
      }

      if (ciphertextBuffer.remaining() > 0) {
         sink.write(ciphertextBuffer);
      }

      int position = pt.position();
      // Input that fits exactly is only buffered, so the final segment is left for close.
      while (pt.remaining() > plaintextBuffer.remaining()) {

         if (ciphertextBuffer.remaining() > 0) {
            // Not all ciphertext has been written yet - return current progress.
            return pt.position() - position;
         }

         // The slice tops up the current segment: with 10 bytes buffered under limit 4096, 4086
         // bytes are taken from pt and pt is advanced past them.
         int numBytesToEncrypt = plaintextBuffer.remaining();
         ByteBuffer slice = pt.slice();
         ((Buffer) slice).limit(numBytesToEncrypt);
         ((Buffer) pt).position(pt.position() + numBytesToEncrypt);
         try {
            ((Buffer) plaintextBuffer).flip();
            ((Buffer) ciphertextBuffer).clear();
            if (slice.remaining() != 0) {
               segmentEncrypter.encryptSegment(plaintextBuffer, slice, false, ciphertextBuffer);
            } else {
               segmentEncrypter.encryptSegment(plaintextBuffer, false, ciphertextBuffer);
            }
         } catch (GeneralSecurityException ex) {
            throw new IOException(ex);
         }
         ((Buffer) ciphertextBuffer).flip();
         // A partial write leaves ciphertext pending, so the next pass returns early with the
         // count consumed so far.
         sink.write(ciphertextBuffer);

         // Reset plaintext buffer for next round
         ((Buffer) plaintextBuffer).clear();
         ((Buffer) plaintextBuffer).limit(this.plaintextSegmentSize);
      }
      // The remaining input now fits, so put copies all of it and the returned count covers every
      // byte consumed.
      plaintextBuffer.put(pt);
      return pt.position() - position;
   }

}
