/*
 * Holds the header, IV and ciphertext of an encrypted payload and parses serialized payloads back
 * into those fields. parse accepts two layouts: one starting with the 4-byte header and two
 * version bytes, and a headerless one starting directly with the IV length; all lengths are 4-byte
 * big-endian. Malformed input ends in an exception, which isEncrypted relies on.
 */
package com.lordara.keystore;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class KeyStoreBlob {
    public byte[] header;
    public byte[] iv;
    public byte[] encryptedData;

    public KeyStoreBlob() {
        // The four magic bytes that encrypt writes first and parse compares against;
        // getVersionInfo returns this same array.
        header = new byte[]{'I','N','I','K'};
    }

    /**
     * Gets version information.
     *
     * @return version information.
     */
    public byte[] getVersionInfo() {
        return header;
    }

    /**
     * Gets iv.
     *
     * @return iv
     */
    public byte[] getIv() {
        return iv;
    }

    /**
     * Sets iv.
     *
     * @param iv the iv
     */
    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    /**
     * Gets encrypted data.
     *
     * @return encrypted data
     */
    public byte[] getEncryptedData() {
        return encryptedData;
    }

    /**
     * Sets encrypted data.
     *
     * @param encryptedData the encrypted data
     */
    public void setEncryptedData(byte[] encryptedData) {
        this.encryptedData = encryptedData;
    }

    /**
     * Parses the data.
     *
     * @param data the data
     */
    public void parse(byte[] data) throws Exception {
        byte[] buffer;
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        byte[] header = new byte[4];
        // Any read shorter than requested, here or below, means truncated input and throws.
        if (input.read(header) != 4) {
            throw new Exception("Invalid data format for INISAFE KeyStore.");
        }

        // Example: input starting 0,0,0,16 does not match the header, so it is read as headerless
        // with a 16-byte IV.
        if (!Arrays.equals(header, this.header)) {
            // format without header: IV length, IV, data length, data
            input = new ByteArrayInputStream(data);
            buffer = new byte[4];
            if (input.read(buffer) != 4) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            final int ivLength = ByteBuffer.wrap(buffer).getInt();
            if (ivLength != 16) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            buffer = new byte[ivLength];
            if (input.read(buffer) != ivLength) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            this.iv = buffer;

            buffer = new byte[4];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            final int encryptedDataLength = ByteBuffer.wrap(buffer).getInt();
            // A negative length makes the array allocation throw, which still surfaces as an
            // exception.
            buffer = new byte[encryptedDataLength];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            // Bytes after the declared data length are ignored.
            this.encryptedData = buffer;
        } else {
            // format with header and version: header, version, IV length, IV, data length, data
            buffer = new byte[2];
            // The next two bytes are the version; 1,1 matches what encrypt writes from "1.1.3",
            // and any other pair is rejected.
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }

            // Check SDK version
            if (!Arrays.equals(buffer, new byte[]{1, 1})) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }

            // Re-reading from offset 0 and discarding header and version again leaves the stream
            // at offset 6, where the IV length starts.
            input = new ByteArrayInputStream(data);
            buffer = new byte[4];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            buffer = new byte[2];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            buffer = new byte[4];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            final int ivLength = ByteBuffer.wrap(buffer).getInt();
            // Unlike the headerless layout, any IV length is accepted here. Example: 4+2 bytes,
            // then 0,0,0,16, 16 IV bytes, 0,0,0,32 and 32 data bytes gives a 62-byte blob.
            buffer = new byte[ivLength];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            this.iv = buffer;

            buffer = new byte[4];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            final int encryptedDataLength = ByteBuffer.wrap(buffer).getInt();
            buffer = new byte[encryptedDataLength];
            if (input.read(buffer) != buffer.length) {
                throw new Exception("Invalid data format for INISAFE KeyStore.");
            }
            this.encryptedData = buffer;
        }
    }
}
