/*
 * Persists a keyset, plain or encrypted, as a hex string under one key in Android
 * SharedPreferences. The constructor picks the preferences file once and keeps a single editor.
 * Each write serializes the message, hex-encodes it and commits synchronously, so both write
 * methods overwrite the same entry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefKeysetWriter implements KeysetWriter {
    public final String keysetName;
    public final SharedPreferences.Editor editor;

    public SharedPrefKeysetWriter(Context context, String keysetName, String masterKeyUri) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        } else {
            this.keysetName = keysetName;
            context = context.getApplicationContext();
            // A null masterKeyUri selects the app's default preferences. Otherwise it is used as
            // the preferences file name, opened with mode 0, which is Context.MODE_PRIVATE.
            if (masterKeyUri == null) {
                this.editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            } else {
                this.editor = context.getSharedPreferences(masterKeyUri, 0).edit();
            }

        }
    }

    @Override
    public void write(KeysetMessage keysetMessage) throws IOException {
        byte[] serializedKeysetMessage = keysetMessage.toByteArray();
        String serializeKeysetMessage = HexUtils.encode(serializedKeysetMessage);
        // commit writes synchronously and returns whether it succeeded, so a failed write surfaces
        // as an IOException instead of being lost silently.
        boolean result = this.editor.putString(this.keysetName, serializeKeysetMessage).commit();
        if (!result) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void write(EncryptedKeysetMessage encryptedKeysetMessage) throws IOException {
        byte[] serializedEncryptedKeysetMessage = encryptedKeysetMessage.toByteArray();
        String serializeEncryptedKeysetMessage = HexUtils.encode(serializedEncryptedKeysetMessage);
        boolean result = this.editor.putString(this.keysetName, serializeEncryptedKeysetMessage).commit();
        if (!result) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
