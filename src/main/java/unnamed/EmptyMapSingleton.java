/*
 * Shared instance built from s.of() and 0; readResolve makes deserialization hand back INSTANCE
 * instead of a new copy.
 */
package unnamed;

public class EmptyMapSingleton extends com.google.common.collect.r<Object, Object> {
  private Object readResolve() {
    return INSTANCE;
  }

  public static final EmptyMapSingleton INSTANCE = new EmptyMapSingleton();

  private static final long serialVersionUID = 0;

  public EmptyMapSingleton() {
    super(com.google.common.collect.s.of(), 0);
  }
}
