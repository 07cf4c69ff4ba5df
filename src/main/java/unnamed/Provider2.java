package unnamed;

/**
 * A class can implement the {@code Provider2<T>} interface to serve as a simple provider of
 * instances of {@code T}.
 */
public interface Provider2<T> {

  /** Provides an instance of {@code T}. */
  T get();
}
