/*
 * Gets the clipboard service from the given context and sets a single plain-text clip, which
 * replaces the current one. A null context or a missing service makes the call do nothing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /** Puts the text on the clipboard as plain text; null is copied as an empty string. */
    public static void setClipBoardCopy(Context context, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // "text" is the clip's label, not its content.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text != null ? text : ""));
        }
    }
}
