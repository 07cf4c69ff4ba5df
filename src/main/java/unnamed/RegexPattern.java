/*
 * Abstract compiled regular expression: compile and isPcreLike delegate to Patterns2, while
 * subclasses supply matching, the pattern text and flags.
 */
package unnamed;

public abstract class RegexPattern {
    public static RegexPattern compile(String regex) {
        return Patterns2.compile2(regex);
    }

    public abstract RegexMatcher matcher(CharSequence t);

    public abstract String pattern();

    public abstract int flags();

    @Override
    public abstract String toString();

    public static boolean isPcreLike() {
        return Patterns2.isPcreLike2();
    }
}
