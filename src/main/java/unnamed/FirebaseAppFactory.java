/*
 * Supplies a FirebaseApp in Dagger's factory shape by asking the wrapped module for it; get() and
 * the static provider run the same not-null path.
 */
package unnamed;

public final class FirebaseAppFactory implements Factory<FirebaseApp> {
    public final TransportModule module;

    public FirebaseAppFactory(TransportModule module2) {
        this.module = module2;
    }

    public static FirebaseAppFactory create(TransportModule module2) {
        return new FirebaseAppFactory(module2);
    }

    public static FirebaseApp providesFirebaseApp(TransportModule module2) {
        // The module's value goes through a not-null check carrying the usual message for provides
        // methods.
        return Preconditions5.checkNotNull(module2.b(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseApp get() {
        return providesFirebaseApp(this.module);
    }
}
