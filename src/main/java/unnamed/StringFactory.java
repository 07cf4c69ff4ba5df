/*
 * Factory that supplies a String from StringSourceModule and null-checks it on every get. create
 * returns one shared instance, held in a nested class that is initialised on first use.
 */
package unnamed;

public final class StringFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final StringFactory INSTANCE = new StringFactory();

        public static StringFactory getInstance() {
            return INSTANCE;
        }
    }

    public static StringFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        return Preconditions5.checkNotNullFromProvides(StringSourceModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
