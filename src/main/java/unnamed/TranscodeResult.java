/*
 * Wraps an int status; toString formats it, for example as "Status: 3", with no locale applied.
 */
package unnamed;

import java.util.Locale;

public class TranscodeResult {
    public final int status;

    public TranscodeResult(int status) {
        this.status = status;
    }

    public int getTranscodeStatus() { return status; }

    @Override
    public String toString() {
        return String.format((Locale) null, "Status: %d", status);
    }
}
