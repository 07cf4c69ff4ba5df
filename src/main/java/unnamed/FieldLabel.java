/*
 * Lists field labels, each flagged by whether it holds repeated values.
 */
package unnamed;

public enum FieldLabel {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    public final boolean repeated;

    private FieldLabel(boolean repeated) {
        this.repeated = repeated;
    }
}
