/*
 * Encodes BER to an output stream, as BEREncoder does, while feeding every byte written to a stack
 * of MessageDigest groups. Pushing an array makes its digests include all later bytes, and popping
 * removes and returns the top array. Nested ranges of the output can therefore be hashed at once,
 * each array seeing only the bytes written while it was on the stack.
 */
package com.lordara.asn1;

import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Stack;

/**
 * The {@code DigestedBEREncoder} class takes an {@code OutputStream} object,
 * send the encoded {@code ASN.1} data, and calculate the digest according to
 * JCE interface.
 * The {@code push}, {@code pop} method can manage the several digest
 * session.
 */
public class DigestedBEREncoder extends BEREncoder {
    /**
     * Filter stack to manipulate the digest stack for the input ASN.1 data.
     */
    private Stack filterStack = new Stack();

    /**
     * Constructs ASN.1 DigestedBEREncoder.
     *
     * @param os output stream
     */
    public DigestedBEREncoder(OutputStream os) {
        super(os);
    }

    /**
     * Gets the given digest stack from filterStack array.
     *
     * @return {@code java.security.MessageDigest[]}
     */
    public MessageDigest[] popMessageDigest() {
        // Returns the most recently pushed array; on an empty stack, Stack.pop throws
        // EmptyStackException.
        return (MessageDigest[]) filterStack.pop();

    }

    /**
     * Pushes given digest stacks to filterStack array.
     *
     * @param digests java.security.MessageDigest[]
     */
    public void pushMessageDigest(MessageDigest[] digests) {
        filterStack.push(digests);
    }

    /**
     * Puts one byte octet for the BER encoding to the output stream
     * and make message digest.
     *
     * @param c the value of the 1 byte data
     * @throws ASN1Exception
     */
    public void putOctet(int c) throws ASN1Exception {
        // The byte goes to the stream first, so a write failure throws before any digest is
        // updated.
        super.putOctet(c);

        try {
            int s = filterStack.size();

            // Every pushed array is updated, bottom to top, so outer and inner sessions all
            // include this byte; the mask passes the low 8 bits of c.
            for (int i = 0; i < s; i++) {
                MessageDigest[] digests = (MessageDigest[]) filterStack.elementAt(i);
                for (int j = 0; j < digests.length; j++) {
                    digests[j].update((byte) (c & 0xff));
                }
            }
        }
        catch (Exception ex) {
            // Any digest failure becomes an ASN1Exception that carries only the original
            // exception's toString text.
            ex.printStackTrace();
            throw new ASN1Exception(ex.toString());
        }
    }

    /**
     * Puts octets for the BER encoding to the output stream and make message digest.
     *
     * @param value  buffer to be encoded
     * @param start  starting position from the buffer
     * @param length length of the bytes to be encoded
     * @throws ASN1Exception
     */
    public void putOctets(byte[] value, int start, int length) throws ASN1Exception {
        super.putOctets(value, start, length);

        try {
            int s = filterStack.size();

            for (int i = 0; i < s; i++) {
                MessageDigest[] digests = (MessageDigest[]) filterStack.elementAt(i);
                for (int j = 0; j < digests.length; j++) {
                    // Uses the same range that was written to the stream, so each digest sees
                    // exactly the output bytes.
                    digests[j].update(value, start, length);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new ASN1Exception(ex.toString());
        }
    }
}
