/*
 * Page-size bounds: a minimum of five, kept as both int and string, and a maximum kept as a
 * string.
 */
package unnamed;

public class PageSizes {

    public static final int MIN_PAGE_SIZE_N = 5;
    public static final String MAX_PAGE_SIZE = "30";
    public static final String MIN_PAGE_SIZE = String.valueOf(MIN_PAGE_SIZE_N);

}
