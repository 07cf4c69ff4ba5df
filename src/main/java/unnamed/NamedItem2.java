/*
 * Contract for items that expose a non-null ClassIdName name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NamedItem2 {
    @NotNull
    ClassIdName getName();
}
