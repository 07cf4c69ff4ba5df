/*
 * Declares a plain read and an encrypted read, each able to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface SecureDataReader {
    EncryptedReadResult readEncrypted() throws IOException;
    ReadResult read() throws IOException;
}
