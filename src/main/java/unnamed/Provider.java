package unnamed;

public interface Provider<T> extends ValueProvider<T> {
    @Override
    T get();
}
