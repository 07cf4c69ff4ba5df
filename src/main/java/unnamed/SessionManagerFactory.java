/*
 * Supplies a SessionManager by calling the given TransportModule's provider method and passing the
 * result through a null check with a fixed message. Callers can either hold a factory and call
 * get, or call the static providesSessionManager directly.
 */
package unnamed;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements Factory<SessionManager> {
    public final TransportModule module;

    public SessionManagerFactory(TransportModule module) {
        this.module = module;
    }

    @Override
    public SessionManager get() {
        return providesSessionManager(module);
    }

    public static SessionManagerFactory create(TransportModule module) {
        return new SessionManagerFactory(module);
    }

    public static SessionManager providesSessionManager(TransportModule instance) {
        return Preconditions5.checkNotNull(
                instance.providesSessionManager(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
