/*
 * Two outcome hooks for a command; either may receive null for its payload and for tag, so
 * implementers check both.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Told how a queued talk command (a BaseAction run by CommandManager) ended; tag names the
 * command that reports.
 */
public interface CommandCallback {
    void onSuccess(@Nullable Object data, @Nullable String tag);

    void onFail(@Nullable String message, @Nullable String tag);
}
