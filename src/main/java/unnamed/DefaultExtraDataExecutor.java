/*
 * A LoginResultCallback that only stores an optional Bundle. getExtraData returns the same
 * reference that setExtraData stored, and returns null until it is set.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A command that only carries extra data: queued where a caller has no command of its own (opening
 * the talk screen after login), so that the data reaches the login and start-up steps. Running it
 * does nothing.
 */
public class DefaultExtraDataExecutor implements LoginResultCallback {

    @Nullable
    private Bundle extraData;

    /**
     * commandCallback is never invoked, so a caller waiting on it gets no call from here.
     */
    @Override
    public void execute(@Nullable CommandCallback commandCallback) {
        // carries data only
    }

    @Nullable
    @Override
    public Bundle getExtraData() {
        return extraData;
    }

    @Override
    public void setExtraData(@Nullable Bundle bundle) {
        this.extraData = bundle;
    }
}
