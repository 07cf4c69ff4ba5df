package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Lets callers check the connection state; the hint may be null.
 */
public interface ClientConnection {
    /**
     * 외부에서 연결 상태를 체크할 수 있도록 한다.
     */
    boolean isConnected();

    /**
     * 연결 힌트
     */
    @Nullable
    Bundle getConnectionHint();
}
