package unnamed;

/**
 * Constant predicates, useful as defaults where a matcher is required.
 */
public class Predicates {

    /**
     * Returns a predicate that always evaluates to {@code false}.
     */
    public static <T> KeyMatcher<T> False() {
        // A new instance is created on every call; callers must not compare by identity.
        return new KeyMatcher<T>() {
            @Override
            public boolean apply(T matchKey) {
                return false;
            }
        };
    }

    /**
     * Returns a predicate that always evaluates to {@code true}.
     */
    public static <T> KeyMatcher<T> True() {
        return new KeyMatcher<T>() {
            @Override
            public boolean apply(T matchKey) {
                return true;
            }
        };
    }
}
