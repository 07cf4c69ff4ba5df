/*
 * Stores one Bundle per action and leaves execute abstract, so each subclass supplies its own work
 * and must accept a null callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base of the talk commands (ChannelOpenAction, ShareMainCommand, ...) that CommandManager queues
 * and runs: each says in execute what it does and carries the extra data Bundle that
 * CommandManager.getExtraCommand hands on.
 */
public abstract class BaseAction implements LoginResultCallback {

    /**
     * Null until setExtraData is called; each call replaces the bundle rather than merging into
     * it.
     */
    @Nullable
    private Bundle extraData;

    @Override
    public abstract void execute(@Nullable CommandCallback commandCallback);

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
