/*
 * Decodes BER as BERDecoder does, but reads through a DigestedInputStream so the consumed bytes
 * can be fed to message digests. digestStart, digestStop, pushMessageDigest and popMessageDigest
 * only forward to that stream. Which bytes get digested depends on when these are called relative
 * to the decode calls.
 */
package com.lordara.asn1;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 The {@code DigestedBERDecoder} class extends the {@code BERDecoder} class.
 It decodes as ASN.1 specification. And it offer capability to calculate the
 digest message according to the JCE standard.
 */
public class DigestedBERDecoder extends BERDecoder {
    /**
     * The instance of the {@code DigestedInputStream} class to be able to
     * calculate the digest message for the decoded ASN.1 data.
     */
    private DigestedInputStream dis;

    /**
     * Constructs ASN.1 DigestedBERDecoder with the contents of the given byte array.
     *
     * @param get1 byte array to decode
     */
    public DigestedBERDecoder(byte[] get1) {
        this(get1, 0, get1.length);
    }

    /**
     * Each of these delegates to dis, which every constructor sets before returning.
     */
    public boolean digestStart() {
        return dis.digestStart();
    }

    public void digestStop() {
        dis.digestStop();
    }

    public MessageDigest[] popMessageDigest() {
        return dis.popMessageDigest();
    }

    public void pushMessageDigest(MessageDigest[] digests) {
        dis.pushMessageDigest(digests);
    }

    /**
     * Constructs ASN.1 DigestedBERDecoder with the contents of the byte array, set by
     * the starting point and the length of the byte array. The result of this constructor
     * will set the input stream to the {@link ByteArrayInputStream}.
     *
     * @param get1   byte array to decode
     * @param offset starting point on the byte array
     * @param length length of total bytes to be decoded.
     */
    public DigestedBERDecoder(byte[] get1,
                              int offset,
                              int length) {
        super(get1, offset, length);

        // The base class is given the array as well, but input is then replaced by a stream over
        // the same range, so decoding reads through the digesting wrapper.
        ByteArrayInputStream bais = new ByteArrayInputStream(get1, offset, length);
        dis = new DigestedInputStream(new BufferedInputStream(bais), 8);
        input = dis;
    }

    /**
     * Constructs ASN.1 DigestedBERDecoder with the given arguments(@code is).
     * This causes the decoding big data stream class.
     *
     * @param is input data as InputStream
     */
    public DigestedBERDecoder(InputStream is) {
        super(is);

        // The caller's stream is wrapped and installed as input, so that every later read passes
        // through dis.
        dis = new DigestedInputStream(new BufferedInputStream(is), 8);
        input = dis;
    }
}
