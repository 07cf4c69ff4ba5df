/*
 * Creates a StringBuilder already holding str; a null str appends "null".
 */
package unnamed;

public final class StringBuilders {

  public static StringBuilder newStringBuilder(String str) {
    return new StringBuilder().append(str);
  }
}
