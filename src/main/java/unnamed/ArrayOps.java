package unnamed;

/**
 * An interface for array operations.
 *
 * @param <T> The type of array handled by this instance.
 */
public interface ArrayOps<T> {

  /**
   * Returns a tag for identification.
   */
  String getTag();

  /**
   * Returns the element size of the array in bytes.
   */
  int getElementSizeInBytes();

  /**
   * Returns the length of the array.
   */
  int getArrayLength(T thisArray);

  /**
   * Returns a new array with the given length.
   */
  T newArray(int length);
}
