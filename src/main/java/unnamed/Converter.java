package unnamed;

/**
 * A function from {@code T} to {@code U}.
 */
public interface Converter<T, U> {

    /**
     * Maps one value of type T to a value of type U.
     */
    U apply(T t);
}
