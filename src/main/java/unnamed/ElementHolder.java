/*
 * A mutable Serializable holder for one long, printed as its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class ElementHolder implements Serializable {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
