package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Deque;

/** A ReadableByteChannel that uses StreamingPrimitives to decrypt a ciphertext stream. */
public final class DecryptingReadableChannel implements ReadableByteChannel {
    public ReadableByteChannel candidateChannel;
    public ReadableByteChannel selectedChannel;
    public Deque<StreamingPrimitive> pendingPrimitives;
    public RewindableReadableByteChannel rewindableChannel;
    public byte[] prefix;

    /**
     * Creates a {@code DecryptingReadableChannel} using a set of {@code StreamingPrimitive} primitives. The
     * channel tries to decrypt a ciphertext stream with each primitive until decryption succeeds. Attempts
     * are made in the order the raw entries appear in {@code primitives} iterator.
     */
    public DecryptingReadableChannel(
            PrimitiveSet<StreamingPrimitive> primitives,
            ReadableByteChannel ciphertextSource,
            byte[] associatedData) {
        candidateChannel = null;
        selectedChannel = null;
        pendingPrimitives = new ArrayDeque<StreamingPrimitive>();
        for (PrimitiveSet.Entry<StreamingPrimitive> primitiveEntry : primitives.getRawPrimitives()) {
            pendingPrimitives.add(primitiveEntry.getPrimitive());
        }
        rewindableChannel = new RewindableReadableByteChannel(ciphertextSource);
        // Cloned so later changes to the caller's array do not affect decryption.
        prefix = associatedData.clone();
    }

    /**
     * Tries primitives in queue order and removes each one once tried. A rejected primitive
     * rewinds the stream so the next one starts from the beginning. An empty queue throws at once.
     */
    public final synchronized ReadableByteChannel nextDecryptingChannel() throws IOException {
        while (!pendingPrimitives.isEmpty()) {
            StreamingPrimitive streamingPrimitive = pendingPrimitives.removeFirst();
            try {
                return streamingPrimitive.newDecryptingChannel(rewindableChannel, prefix);
            } catch (GeneralSecurityException ex) {
                rewindableChannel.rewind();
            }
        }
        throw new IOException("No matching key found for the ciphertext in the stream.");
    }

    @Override
    public synchronized void close() throws IOException {
        rewindableChannel.close();
    }

    @Override
    public synchronized boolean isOpen() {
        return rewindableChannel.isOpen();
    }

    /**
     * Reads decrypted bytes into {@code dst}. The first read that returns data fixes the primitive
     * used for the rest of the stream.
     */
    @Override
    public synchronized int read(ByteBuffer dst) throws IOException {
        // An empty buffer returns 0 without trying any primitive.
        if (dst.remaining() == 0) {
            return 0;
        }
        if (selectedChannel != null) {
            return selectedChannel.read(dst);
        }
        if (candidateChannel == null) {
            candidateChannel = nextDecryptingChannel();
        }
        int read = 0;
        boolean keySelected = false;
        while (!keySelected) {
            try {
                read = candidateChannel.read(dst);
                // Nothing read yet, so the key cannot be chosen.
                if (read == 0) {
                    return 0;
                }
                // Any nonzero result fixes the key, including -1 at end of stream.
                keySelected = true;
            } catch (IOException ex) {
                // A read failure moves on to the next primitive; once all are used, the
                // IOException from nextDecryptingChannel leaves read.
                rewindableChannel.rewind();
                candidateChannel = nextDecryptingChannel();
            }
        }
        selectedChannel = candidateChannel;
        candidateChannel = null;
        // After selection, later reads go straight to selectedChannel with no further fallback.
        rewindableChannel.disableRewinding();
        return read;
    }
}
