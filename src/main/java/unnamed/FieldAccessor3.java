/*
 * Declares three operations on an object at a long offset: read a list, write an object and clear
 * a field. Two shared implementations are exposed through static getters.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor3 {
    public static final FieldAccessor3 reflectionInstance = new DefaultFieldAccessor(null);
    public static final FieldAccessor3 unsafeInstance = new AltFieldAccessor(null);

    public abstract <L> List<L> readList(Object obj, long j);

    public abstract <L> void writeObject(Object obj, Object obj2, long j);

    public abstract void clearField(Object obj, long j);

    public FieldAccessor3() {
    }

    /**
     * The tag is ignored; this just delegates to the no-argument constructor.
     */
    public FieldAccessor3(FieldAccessorTag tag) {
        this();
    }

    public static FieldAccessor3 getDefaultInstance() {
        return reflectionInstance;
    }

    public static FieldAccessor3 getAltInstance() {
        return unsafeInstance;
    }
}
