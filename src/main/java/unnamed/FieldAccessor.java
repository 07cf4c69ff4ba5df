package unnamed;

/**
 * Abstract strategy for copying or clearing a field located by a raw offset. Two shared instances
 * are built once and returned by getUnsafe and getSafe.
 */
public abstract class FieldAccessor {
  public static final FieldAccessor unsafeAccessor = new UnsafeFieldAccessor(null);
  public static final FieldAccessor safeAccessor = new SafeFieldAccessor(null);

  public FieldAccessor() {
  }

  /**
   * The tag-taking constructor only delegates to the no-argument one.
   */
  public FieldAccessor(ConstructorTag tag) {
    this();
  }

  public static FieldAccessor getUnsafe() {
    return unsafeAccessor;
  }

  public static FieldAccessor getSafe() {
    return safeAccessor;
  }

  public abstract <L> void copyField(Object dest, Object src, long offset);

  public abstract void clearField(Object message, long offset);
}
