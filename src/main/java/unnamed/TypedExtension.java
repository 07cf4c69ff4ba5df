package unnamed;

/**
 * Typed extension holder; equality and hashing are not supported.
 */
public final class TypedExtension<M extends hyd<M>, T> {
  public Class<T> messageType;

  @Override
  public final boolean equals(Object o) {
    // Any equality check throws, so instances cannot serve as keys in hash-based collections.
    throw new NoSuchMethodError();
  }

  @Override
  public final int hashCode() {
    throw new NoSuchMethodError();
  }
}
