/*
 * Factory that supplies a String from ExternalStringSource, passed through
 * Preconditions5.checkNotNullFromProvides. create returns one shared instance, held by a nested
 * holder class and built when that class is first used.
 */
package unnamed;

public final class StringProvider2 implements Factory<String> {

    public static final class Holder {
        public static final StringProvider2 INSTANCE = new StringProvider2();

        public static StringProvider2 instance() {
            return INSTANCE;
        }
    }

    public static StringProvider2 create() {
        return Holder.instance();
    }

    public static String provide() {
        return Preconditions5.checkNotNullFromProvides(ExternalStringSource.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
