/*
 * Lets an object expose its non-null KotlinType through getType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Typed {
    @NotNull
    KotlinType getType();
}
