/*
 * Two int keys; tw__slide_out, set in the static block, is not inlined into callers.
 */
package unnamed;

public final class TwitterAnimIds {
  public static final int tw__accelerate_cubic = 2130772042;
  public static final int tw__slide_out;

  static {
    tw__slide_out = 2130772043;
  }
}
