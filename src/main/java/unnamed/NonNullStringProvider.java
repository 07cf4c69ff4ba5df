/*
 * Factory for a string that comes from StringValueModule and is checked to be non-null. A single
 * shared instance is kept in a holder class.
 */
package unnamed;

public final class NonNullStringProvider implements Factory<String> {

    /**
     * The holder class defers creating the instance until the first create call.
     */
    public static final class InstanceHolder {
        public static final NonNullStringProvider instance = new NonNullStringProvider();

        public static NonNullStringProvider getInstance() {
            return instance;
        }
    }

    public static NonNullStringProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Throws instead of returning when the module yields null.
        return Preconditions5.checkNotNullFromProvides(StringValueModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
