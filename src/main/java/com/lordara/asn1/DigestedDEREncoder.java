/*
 * Encodes DER into DEREncoder's EncBufTree. Between digestStart and digestStop, each byte passed
 * to putOctet or putOctets is also copied into every pushed MessageDigest array and into a
 * temporary file. Digests are updated before the byte reaches the tree. Constructed tags opened by
 * encodeGenericConstructed are computed with putFlag false and never pass through these methods,
 * so the digests cover only bytes written directly.
 */
package com.lordara.asn1;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Stack;

/**
 * {@code DigestedDEREncoder} class encodes {@code ASN.1} data by DER and
 * calculates the digest according to JCE interface.
 * The {@code push}, {@code pop} method can manage the several digest
 * session.
 */
public class DigestedDEREncoder extends DEREncoder {
    /**
     * Filter stack to manipulate the digest stack for the input ASN.1 data.
     */
    private Stack filterStack = new Stack();

    /**
     * The temporary file opened by digestStart; it is null when the file could not be created, in
     * which case only the digests are updated.
     */
    private FileOutputStream fos;

    /**
     * True between digestStart and digestStop. While false, bytes reach the tree without being
     * digested or copied.
     */
    private boolean flag = false;

    /**
     * Constructs ASN.1 DigestedDEREncoder.
     *
     */
    public DigestedDEREncoder() {
        super();
    }

    /**
     * Starts digesting; the digested bytes are also copied to a private temporary file.
     *
     */
    public boolean digestStart() {
        try {
            // Each call creates a new temporary file with prefix digest and suffix .out. A failure
            // is swallowed, and digesting still starts.
            this.fos = new FileOutputStream(Files.createTempFile("digest", ".out").toFile());

        }
        catch (Exception ex) {
            this.fos = null;
        }
        flag = true;
        // Always returns true, even when no file could be opened.
        return true;
    }

    public void digestStop() {
        try {
            // Any close failure, including fos being null, is ignored; digesting stops either way.
            this.fos.close();
        }
        catch (Exception ex) {
        }
        flag = false;
    }

    /**
     * Gets the given digest stack from filterStack array.
     *
     * @return {@code java.security.MessageDigest[]}
     */
    public MessageDigest[] popMessageDigest() {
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
     * Puts one byte for the DER encoding and, while digesting, feeds it to
     * the update() method of MessageDigest.
     *
     * @param c the value of the byte data
     * @throws ASN1Exception
     */
    public void putOctet(int c) throws ASN1Exception {
        // Digests and the file copy are updated only while flag is set, and before the byte is
        // stored, so a digest failure leaves the tree unchanged.
        if (flag == true) {
            try {
                if (fos != null) {
                    fos.write(c);
                }
                int s = filterStack.size();

                for (int i = 0; i < s; i++) {
                    MessageDigest[] digests = (MessageDigest[]) filterStack.elementAt(
                        i);
                    for (int j = 0; j < digests.length; j++) {
                        digests[j].update((byte) (c & 0xff));
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                throw new ASN1Exception(ex.toString());
            }
        }

        super.putOctet(c);
    }

    /**
     * Puts raw octet for the OCTET STRING encoding to the output stream
     * and feeds input to the update() method of MessageDigest.
     *
     * @param value
     * @param start
     * @param length
     * @throws ASN1Exception
     */
    public void putOctets(byte[] value, int start, int length)
        throws ASN1Exception {
        // Follows the same order as putOctet: the file copy, then every digest in every pushed
        // array, then the tree.
        if (flag == true) {
            try {
                if (fos != null) {
                    fos.write(value, start, length);
                }

                int s = filterStack.size();
                for (int i = 0; i < s; i++) {
                    MessageDigest[] digests = (MessageDigest[]) filterStack.elementAt(
                        i);
                    for (int j = 0; j < digests.length; j++) {
                        digests[j].update(value, start, length);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                throw new ASN1Exception(ex.toString());
            }
        }
        super.putOctets(value, start, length);
    }
}
