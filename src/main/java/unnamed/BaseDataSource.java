/*
 * Base for byte sources that report transfer progress to registered listeners. transferStarted
 * stores the DataSpec that bytesTransferred and transferEnded later read and pass to each
 * listener. transferEnded clears it, so the calls must follow the order initializing, started,
 * bytes, ended.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public abstract class BaseDataSource implements ByteSource {
    /**
     * Tracks the list size. It grows only when a new listener is added, and every notification
     * loop runs up to it.
     */
    public int listenerCount;
    public final ArrayList<TransferListener> transferListeners;
    public final boolean isNetwork;
    @Nullable
    public DataSpec dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.transferListeners = new ArrayList<>(1);
    }

    public final void bytesTransferred(int bytes) {
        DataSpec dataSpec = Util2.castNonNull(this.dataSpec);

        for(int i = 0; i < this.listenerCount; ++i) {
            this.transferListeners.get(i).onBytesTransferred(this, dataSpec, this.isNetwork, bytes);
        }

    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Preconditions8.checkNotNull(transferListener);
        // A listener already present is not added again, so each listener hears each event once.
        if(!this.transferListeners.contains(transferListener)) {
            this.transferListeners.add(transferListener);
            ++this.listenerCount;
        }

    }

    public final void transferEnded() {
        DataSpec dataSpec = Util2.castNonNull(this.dataSpec);

        for(int i = 0; i < this.listenerCount; ++i) {
            this.transferListeners.get(i).onTransferEnd(this, dataSpec, this.isNetwork);
        }

        // Cleared so that a later bytesTransferred or transferEnded without a new transferStarted
        // finds no spec.
        this.dataSpec = null;
    }

    public final void transferInitializing(DataSpec dataSpec) {
        for(int i = 0; i < this.listenerCount; ++i) {
            this.transferListeners.get(i).onTransferInitializing(this, dataSpec, this.isNetwork);
        }

    }

    public final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;

        for(int i = 0; i < this.listenerCount; ++i) {
            this.transferListeners.get(i).onTransferStart(this, dataSpec, this.isNetwork);
        }

    }

    @Override
    public abstract void close() throws IOException;

    @Override
    public Map getResponseHeaders() {
        return MapUtils.getEmptyMap(this);
    }

    @Override
    @Nullable
    public abstract Uri getUri();

    @Override
    public abstract long open(DataSpec dataSpec) throws IOException;

    @Override
    public abstract int read(byte[] buffer, int offset, int length) throws IOException;
}
