/*
 * throwUnknownLibrary always throws IllegalArgumentException naming the library, and
 * resolveLibrary returns null.
 */
package unnamed;

public class LibraryErrors {

  public static void throwUnknownLibrary(String library) {
    throw new IllegalArgumentException("Unknown library: " + library);
  }

  public static String resolveLibrary(String library) {
    return null;
  }
}
