package unnamed;

/**
 * Abstract matcher declaring find, full-match, position, and replaceAll operations for subclasses
 * to implement.
 */
public abstract class RegexMatcher {
    public abstract int end();

    public abstract boolean find();

    public abstract boolean find(int i);

    public abstract boolean matches();

    public abstract String replaceAll(String str);

    public abstract int start();
}
