/*
 * Combines binder access, session opening and an active flag with open and close callbacks.
 */
package unnamed;

import android.os.IBinder;

public interface RemoteSession extends StateListener {

    IBinder getBinder();

    Session openSession(SessionRequest req);

    void setActive(boolean active);

    @Override
    void onOpen();

    @Override
    void onClose();
}
