/*
 * Factory whose get returns the string from StringSource.provide after a not-null check; create
 * returns one shared instance held in Holder.
 */
package unnamed;

public final class StringProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StringProvider create() {
    return Holder.instance();
  }

  public static String provide() {
    return Preconditions5.checkNotNullFromProvides(StringSource.provide());
  }

  public static final class Holder {
    public static final StringProvider INSTANCE = new StringProvider();

    public static StringProvider instance() {
      return INSTANCE;
    }
  }
}
