package unnamed;

/**
 * Supplies a generated component.
 * @param <T> type of the component
 */
public interface GeneratedComponentProvider<T> {
    /**
     * @return the generated component
     */
    T generatedComponent();
}
