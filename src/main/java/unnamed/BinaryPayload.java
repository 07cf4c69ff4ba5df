/*
 * Holds a byte array together with a label and a tag in public final fields, set once by the
 * constructor.
 */
package unnamed;

public final class BinaryPayload {

    public final byte[] data;
    public final String label;
    public final String tag;

    public BinaryPayload(byte[] data, String label, String tag) {
        this.data = data;
        this.label = label;
        this.tag = tag;
    }
}
